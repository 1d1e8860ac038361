// Stand-in for Umeng's UmengUpdateAgent: there is no update server, so there is never an update.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {

    public static void update(Context context) {
    }
}
