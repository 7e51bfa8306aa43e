/*
 * Thin wrappers over android.util.Log; String.valueOf turns a null message or throwable into the
 * text "null" instead of passing null to Log.
 */
package com.android.utils;

import android.content.Context;
import android.util.Log;

/** Logging helpers. */
public class Debug {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void PrintException(Throwable t) {
        Log.e("Exception", String.valueOf(t), t);
    }

    public static void printStackTrace(Context context, String tag, Throwable t) {
        Log.e(tag, String.valueOf(t), t);
    }
}
