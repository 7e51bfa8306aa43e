package com.android.utils;

import android.app.Activity;

/**
 * Stand-in for the ad SDK set-up, which this build does not have: no ad is loaded or shown,
 * so loading and tearing down do nothing and the app goes straight on.
 */
public class AddUtils {

    /** Would load the ads with the ids the server sent; there is no ad SDK. */
    public static void loadAdd(Activity activity) {
    }

    /** Would destroy the loaded ads; none are ever loaded. */
    public static void addDestory(Activity activity) {
    }
}
