/*
 * Answers whether one back press may close the app; it always refuses.
 */
package com.android.utils;

public class ExitStrategy {
    /** Never exits on the first back press; StartActivity then asks for a second press. */
    public static boolean canExit() {
        return false;
    }
}
