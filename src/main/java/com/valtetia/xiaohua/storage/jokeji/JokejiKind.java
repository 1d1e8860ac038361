/*
 * Plain holder for one joke category, holding its display name and cid value.
 */
package com.valtetia.xiaohua.storage.jokeji;

public class JokejiKind
{
    public String name;
    public String cid;
}
