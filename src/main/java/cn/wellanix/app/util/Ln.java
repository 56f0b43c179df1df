/*
 * Logging wrapper that puts one fixed tag on every message and formats the message only when
 * arguments are given.
 */
package cn.wellanix.app.util;

import android.util.Log;

public final class Ln {

    private static final String TAG = "wellanix";

    private Ln() {
    }

    public static int d(Object message, Object... args) {
        return Log.d(TAG, format(message, args));
    }

    public static int e(Throwable throwable, Object message, Object... args) {
        return Log.e(TAG, format(message, args), throwable);
    }

    private static String format(Object message, Object... args) {
        // With no args the message is used literally, so a stray % in it cannot make String.format
        // throw.
        return args.length == 0 ? String.valueOf(message) : String.format(String.valueOf(message), args);
    }
}
