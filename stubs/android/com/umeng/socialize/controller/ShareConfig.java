// Stand-in for the Umeng share SDK's controller config: the platform order and the sso
// handlers set on one controller.
package com.umeng.socialize.controller;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareConfig {

    private final List<SHARE_MEDIA> order = new ArrayList<SHARE_MEDIA>();
    private final List<UMSsoHandler> ssoHandlers = new ArrayList<UMSsoHandler>();

    ShareConfig() {
    }

    public void setPlatformOrder(SHARE_MEDIA... platforms) {
        order.clear();
        order.addAll(Arrays.asList(platforms));
    }

    public void setSsoHandler(UMSsoHandler handler) {
        for (int i = 0; i < ssoHandlers.size(); i++) {
            if (ssoHandlers.get(i).getPlatform() == handler.getPlatform()) {
                ssoHandlers.set(i, handler);
                return;
            }
        }
        ssoHandlers.add(handler);
    }

    public UMSsoHandler getSsoHandler(int requestCode) {
        for (UMSsoHandler handler : ssoHandlers) {
            if (handler.getRequestCode() == requestCode) {
                return handler;
            }
        }
        return null;
    }

    /** The configured platforms (added to the SDK or set as sso handler), in platform order. */
    public List<SHARE_MEDIA> getConfiguredPlatforms() {
        List<SHARE_MEDIA> result = new ArrayList<SHARE_MEDIA>();
        for (SHARE_MEDIA platform : order) {
            if (UMSsoHandler.isAddedToSocialSDK(platform) || hasSsoHandler(platform)) {
                result.add(platform);
            }
        }
        return result;
    }

    private boolean hasSsoHandler(SHARE_MEDIA platform) {
        for (UMSsoHandler handler : ssoHandlers) {
            if (handler.getPlatform() == platform) {
                return true;
            }
        }
        return false;
    }
}
