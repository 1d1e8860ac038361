// Stand-in for Baidu's AdView: ads are not rebuilt; registering the app id and secret does
// nothing.
package com.baidu.mobads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    /**
     * Does nothing here; in Baidu's SDK it sets the app id used for ads.
     */
    public static void setAppSid(Context context, String sid) {
    }

    public static void setAppSec(Context context, String sec) {
    }
}
