// Stand-in for Play In-App Review's ReviewInfo (com.google.android.play:review), an app-store
// service not available here. It is an opaque token passed from requestReviewFlow to launchReviewFlow.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
