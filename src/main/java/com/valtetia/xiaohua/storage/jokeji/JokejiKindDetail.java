/*
 * Plain holder for one joke entry, plus a UI expand flag.
 */
package com.valtetia.xiaohua.storage.jokeji;

public class JokejiKindDetail
{
    public String title;
    public String date;
    public String content;
    public String id;
    public boolean isExpandContent;//列表展开，折叠图标

}
