/*
 * Plain holder for one newest-list joke, filled by JokejiNewestHttpRequest.
 */
package com.valtetia.xiaohua.storage.jokeji;

public class JokejiNewest
{
    public String title;
    public String content;
    public String id;
    public String date;

    public boolean isExpandContent;

}
