/*
 * Plain holder for one source-list entry: name, type code, icon resource and URL.
 */
package com.valtetia.xiaohua.storage;

public class Source
{
    public String name;
    public int type;
    public int icon;
    public String url;
}
