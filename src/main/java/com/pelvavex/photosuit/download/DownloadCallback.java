/*
 * Declares the single callback a DownloadTask reports its result through.
 */
package com.pelvavex.photosuit.download;

import com.android.objects.MyQueue;

/** Told on the main thread whether a DownloadTask stored its photo. */
public interface DownloadCallback {
    void onDownloadResult(Boolean success, MyQueue task);
}
