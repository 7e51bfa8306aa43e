/*
 * Logs an uncaught throwable together with the thread name, then passes it on to whichever handler
 * was the default before this one. The constructor only records that earlier handler; the instance
 * takes effect once it is set as the default handler.
 */
package com.android.utils;

import android.content.Context;
import android.util.Log;

/** Logs an uncaught exception, then hands it to the handler that was installed before. */
public class CustomExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    public CustomExceptionHandler(Context context) {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Installing again (a new StartActivity) must not stack handlers.
        previous = current instanceof CustomExceptionHandler ? ((CustomExceptionHandler) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CustomExceptionHandler", "Uncaught in " + thread.getName(), throwable);
        // With no earlier handler, the exception is only logged.
        if (previous != null) previous.uncaughtException(thread, throwable);
    }
}
