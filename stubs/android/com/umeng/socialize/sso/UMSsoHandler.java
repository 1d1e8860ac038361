// Stand-in for Umeng share SDK's UMSsoHandler: a share platform's handler. addToSocialSDK
// adds its platform to the SDK-wide set of configured platforms; sign-in is not rebuilt.
package com.umeng.socialize.sso;

import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

public class UMSsoHandler {

    private static final Set<SHARE_MEDIA> added = EnumSet.noneOf(SHARE_MEDIA.class);

    protected SHARE_MEDIA platform;

    protected UMSsoHandler(SHARE_MEDIA platform) {
        this.platform = platform;
    }

    public static synchronized boolean isAddedToSocialSDK(SHARE_MEDIA platform) {
        return added.contains(platform);
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    /** The share board hands on text only, so the link is not kept. */
    public void setTargetUrl(String url) {
    }

    public void addToSocialSDK() {
        synchronized (UMSsoHandler.class) {
            added.add(platform);
        }
    }

    /** One request code per platform. */
    public int getRequestCode() {
        return 5650 + platform.ordinal();
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
