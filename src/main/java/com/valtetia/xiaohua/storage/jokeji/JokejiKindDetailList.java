/*
 * Wraps a list of JokejiKindDetail entries, one page's worth at a time.
 */
package com.valtetia.xiaohua.storage.jokeji;

import java.util.ArrayList;

public class JokejiKindDetailList
{
    public ArrayList<JokejiKindDetail> data = new ArrayList<JokejiKindDetail>();
}
