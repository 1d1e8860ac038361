/*
 * Collects categories as more are loaded; clear() empties them and sets start back to 0.
 */
package com.valtetia.xiaohua.storage.jokeji;

import java.util.ArrayList;

public class JokejiKindListStorage
{
    public ArrayList<JokejiKind> data = new ArrayList<JokejiKind>();
    public int start;//此参数用于分页

    public void clear()
    {
        data.clear();
        start = 0;
    }
}
