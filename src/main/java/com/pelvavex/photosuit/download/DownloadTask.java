/*
 * Fetches one photo in the background and reports back on the main thread. The listener hears
 * onTaskStarted before the work, onTaskRunning at each attempt and onTaskCompleted last.
 * onTaskCompleted comes after the callback has received the result along with the same MyQueue.
 */
package com.pelvavex.photosuit.download;

import android.app.Activity;
import android.os.AsyncTask;

import com.android.healper.DataUrls;
import com.android.objects.MyQueue;
import com.android.utils.Debug;
import com.android.utils.Utils;

import java.io.File;

/**
 * Downloads the photo of a MyQueue from the server into its stored-image path
 * (Utils.getSDCardPath), trying up to attempts times; a photo stored already counts as done. On the main thread it then tells the
 * callback whether the file is stored, and the listener that the task is over.
 */
public class DownloadTask extends AsyncTask<Void, Void, Boolean> {

    public interface TaskListener {
        void onTaskStarted();

        void onTaskRunning();

        void onTaskCompleted();
    }

    private final Activity activity;
    private final MyQueue task;
    private final int attempts;
    private final DownloadCallback callback;
    private final TaskListener listener;

    public DownloadTask(Activity activity, MyQueue task, int attempts, DownloadCallback callback, TaskListener listener) {
        this.activity = activity;
        this.task = task;
        this.attempts = attempts;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        File target = new File(Utils.getSDCardPath(activity, task.photo.id));
        // A photo that is already stored returns at once, with no progress reported and no request
        // made.
        if (target.exists()) {
            return true;
        }
        // At least one attempt is made even when attempts is zero or negative. With attempts 3,
        // the tries are 0, 1 and 2.
        for (int attempt = 0; attempt < Math.max(1, attempts); attempt++) {
            publishProgress();
            try {
                target.getParentFile().mkdirs();
                Utils.download(DataUrls.getImageUrl(activity, task.photo, 0, true), target);
                return true;
            } catch (Exception e) {
                Debug.PrintException(e);
                // A failed try removes any partly written file, so the exists check never mistakes
                // it for a stored photo.
                target.delete();
            }
        }
        return false;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        listener.onTaskRunning();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // The callback runs before onTaskCompleted, so a listener that reacts to the end finds the
        // result already handled.
        callback.onDownloadResult(success, task);
        listener.onTaskCompleted();
    }
}
