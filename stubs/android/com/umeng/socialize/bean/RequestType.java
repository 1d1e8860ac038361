// Stand-in for Umeng share SDK's RequestType: only the kind the app asks for.
package com.umeng.socialize.bean;

public enum RequestType {
    SOCIAL
}
