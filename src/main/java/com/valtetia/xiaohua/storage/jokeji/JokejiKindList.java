/*
 * Wraps a list of JokejiKind categories returned together as one result.
 */
package com.valtetia.xiaohua.storage.jokeji;

import java.util.ArrayList;

public class JokejiKindList
{
    public ArrayList<JokejiKind> data = new ArrayList<JokejiKind>();
}
