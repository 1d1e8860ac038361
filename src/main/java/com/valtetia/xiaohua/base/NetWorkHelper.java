package com.valtetia.xiaohua.base;

/**
 * Network helper bound app-wide by BaseModule; no screen calls it yet.
 */
public class NetWorkHelper {
}
