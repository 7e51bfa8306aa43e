/*
 * Wraps loopj's AsyncHttpResponseHandler so that replies reach the subclass's onSuccessResponce
 * and onFailureResponce only while the activity given at construction is not finishing. Replies
 * that arrive after the activity starts finishing are dropped without any callback.
 */
package com.android.healper;

import android.app.Activity;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/** Response handler that drops the reply once its activity is finishing. */
public abstract class AsyncResponseHandler extends AsyncHttpResponseHandler {
    /**
     * Must not be null, because both callbacks call isFinishing on it for every reply.
     */
    private final Activity activity;

    public AsyncResponseHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract void onSuccessResponce(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailureResponce(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        if (!activity.isFinishing()) onSuccessResponce(statusCode, headers, responseBody);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (!activity.isFinishing()) onFailureResponce(statusCode, headers, responseBody, error);
    }
}
