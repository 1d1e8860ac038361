// Stand-in for Umeng share SDK's UMYXHandler: the Yixin share handler, or Yixin Moments
// after setToCircle(true).
package com.umeng.socialize.yixin.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

public class UMYXHandler extends UMSsoHandler {

    public UMYXHandler(Context context, String appId) {
        super(SHARE_MEDIA.YIXIN);
    }

    public void setToCircle(boolean toCircle) {
        platform = toCircle ? SHARE_MEDIA.YIXIN_CIRCLE : SHARE_MEDIA.YIXIN;
    }
}
