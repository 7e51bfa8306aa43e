/*
 * Shared static storage paths, preference key names and request codes used across the app.
 */
package com.android.utils;

public class Constant {
    // Storage roots, set by StartActivity.onCreate. RootDirPath ends with "/".
    public static String RootDirPath;
    /**
     * While this is null, Utils.SaveFinalEffectImage falls back to the cache folder and
     * DeleteTempImageArray does nothing.
     */
    public static String storagePath;

    // Pref keys
    public static final String DISABLE_ACCOUNT = "DISABLE_ACCOUNT";
    public static final String DISABLE_AD = "DISABLE_AD";
    /**
     * Keys under which the ad ids are stored; each one matches the ChangeConstants field of the
     * same name.
     */
    public static final String addUnitOpenadsId = "addUnitOpenadsId";
    public static final String addUnitBannerId = "addUnitBannerId";
    public static final String addUnitInterstitialId = "addUnitInterstitialId";
    public static final String addUnitFbBannerId = "addUnitFbBannerId";
    public static final String addUnitFbInterstitialId = "addUnitFbInterstitialId";
    public static final String FbNativeAd = "FbNativeAd";

    // Permission and activity request codes
    public static final int READ_WRITE_PERMISSION = 1001;
    public static final int READ_WRITE_PERMISSION_TATTOOIDES = 1002;
    public static final int READ_WRITE_PERMISSION_MYWORKS = 1003;
    public static final int READ_WRITE_PERMISSION_CAMERA = 1004;
    public static final int READ_WRITE_PERMISSION_GALLERY = 1005;
    public static final int READ_WRITE_PERMISSION_PRACTICE = 1006;
}
