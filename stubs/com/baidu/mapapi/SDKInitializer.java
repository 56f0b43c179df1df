/*
 * Stand-in for SDKInitializer of Baidu's map SDK, a native, device-bound library that is not
 * served. The stand-in trace service (com.baidu.trace) needs no native part, so there is nothing
 * to load.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
