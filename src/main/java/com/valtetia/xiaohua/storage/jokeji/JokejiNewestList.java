/*
 * Holds one page of JokejiNewest items, returned by JokejiNewestHttpRequest.
 */
package com.valtetia.xiaohua.storage.jokeji;

import java.util.ArrayList;

public class JokejiNewestList
{
    public ArrayList<JokejiNewest> data = new ArrayList<JokejiNewest>();
}
