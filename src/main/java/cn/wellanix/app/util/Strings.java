/*
 * Null-or-empty check; a string of spaces counts as not empty.
 */
package cn.wellanix.app.util;

public final class Strings {

    private Strings() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
