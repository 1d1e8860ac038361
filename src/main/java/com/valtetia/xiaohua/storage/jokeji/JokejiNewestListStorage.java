/*
 * Collects newest items across pages; clear() empties them and sets page back to 1.
 */
package com.valtetia.xiaohua.storage.jokeji;

import java.util.ArrayList;

public class JokejiNewestListStorage
{
    public ArrayList<JokejiNewest> data = new ArrayList<JokejiNewest>();
    public int page;

    public void clear()
    {
        data.clear();
        page = 1;
    }
}
