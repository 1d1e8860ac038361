/*
 * Collects detail entries across pages; clear() empties them and sets page back to 1, not 0.
 */
package com.valtetia.xiaohua.storage.jokeji;

import java.util.ArrayList;

public class JokejiKindDetailListStorage
{
    public ArrayList<JokejiKindDetail> data = new ArrayList<JokejiKindDetail>();
    public int page;

    public void clear()
    {
        data.clear();
        page = 1;
    }
}
