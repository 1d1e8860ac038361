/*
 * Preference schema: sourceType reads -1 until written, and both strings default to empty.
 */
package com.valtetia.xiaohua.pref;

import org.androidannotations.annotations.sharedpreferences.DefaultInt;
import org.androidannotations.annotations.sharedpreferences.SharedPref;

@SharedPref(value = SharedPref.Scope.UNIQUE)
public interface OtherPref {
	@DefaultInt(-1)
	int sourceType();
	
	String sourceName();
	
	String sourceUrl(); 
}
