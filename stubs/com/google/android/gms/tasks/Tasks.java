// Stand-in for Google Play services' Tasks helper (play-services-tasks, not served here).
package com.google.android.gms.tasks;

public final class Tasks {
    /** A task that has already completed successfully with {@code result}. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result);
    }
}
