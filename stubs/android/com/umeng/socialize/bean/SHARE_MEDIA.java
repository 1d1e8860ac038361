// Stand-in for Umeng share SDK's SHARE_MEDIA: the share platforms, each with a display name.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    QQ("QQ"),
    QZONE("QQ空间"),
    SINA("新浪微博"),
    YIXIN("易信"),
    YIXIN_CIRCLE("易信朋友圈"),
    SMS("短信"),
    EMAIL("邮件");

    private final String displayName;

    SHARE_MEDIA(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
