// Stand-in for Play In-App Review's ReviewManagerFactory (com.google.android.play:review), an
// app-store service not available here. Its manager completes both steps at once and successfully,
// and shows no UI (as the real flow may also do, e.g. when the quota is used up).
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The context is ignored here, while the library's manager uses it to reach the Play Store app.
 */
public final class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forResult(new ReviewInfo());
            }

            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                return Tasks.forResult(null);
            }
        };
    }
}
