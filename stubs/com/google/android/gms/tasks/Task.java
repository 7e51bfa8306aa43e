// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks), which is
// not served here. Only completed, successful tasks exist: they come from Tasks.forResult, and a
// completion listener is called at once on the caller's thread.
package com.google.android.gms.tasks;

/**
 * The real Task can also be pending or failed, and it posts completion listeners to the main
 * thread instead of calling them straight away.
 */
public class Task<TResult> {
    private final TResult result;

    Task(TResult result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public TResult getResult() {
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
