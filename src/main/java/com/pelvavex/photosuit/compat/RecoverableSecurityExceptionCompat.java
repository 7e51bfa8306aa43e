package com.pelvavex.photosuit.compat;

import android.app.RecoverableSecurityException;
import android.app.RemoteAction;

/** Reaches RecoverableSecurityException.getUserAction (API 29) from code built for older levels. */
public class RecoverableSecurityExceptionCompat {

    public static RemoteAction getUserAction(RecoverableSecurityException e) {
        return e.getUserAction();
    }
}
