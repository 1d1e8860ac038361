/*
 * Distinct int codes 1 through 10, one per named TYPE_ value, for other code to compare against;
 * OtherPref's sourceType default of -1 matches none of them.
 */
package com.valtetia.xiaohua.base;

public class Constant {
	public static final int TYPE_JOKEJI = 1;
	public static final int TYPE_BUDEJIE = 2;
	public static final int TYPE_QIUSHIBAIKE = 3;
	public static final int TYPE_PENGFU = 4;
	public static final int TYPE_MAHUA = 5;
	public static final int TYPE_BAOZOUMANHUA = 6;
	public static final int TYPE_KELEPUZI = 7;
	public static final int TYPE_WALXH = 8;
	public static final int TYPE_QQ = 9;
	public static final int TYPE_SSO56 = 10;
}
