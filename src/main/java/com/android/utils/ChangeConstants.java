/*
 * Holds shared static state that other classes read and write: the ad ids and the per-pack
 * download tables. It also opens store pages and share sheets. Store links first try the market
 * scheme and fall back to the web store page with the same query. Shares send an image file as a
 * FileProvider content URI, with read permission granted to the receiving app.
 */
package com.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ChangeConstants {
    // Ad unit ids, replaced by the start data (StartActivity); "" until then.
    public static String addUnitOpenadsId = "";
    public static String addUnitBannerId = "";
    public static String addUnitInterstitialId = "";
    public static String addUnitFbBannerId = "";
    public static String addUnitFbInterstitialId = "";
    public static String FbNativeAd = "";

    // Downloadable packs, one entry per pack in each array.
    public static String[] Sticker_zipName = {"sticker_0.zip", "sticker_1.zip"};
    // base URL + "packs/" + Sticker_zipName[i]; refilled by every DataUrls.getBaseUrl call.
    public static String[] Sticker_zipUrl = new String[Sticker_zipName.length];
    // Pref keys: int folder count after pack i was downloaded; String size of pack i.
    public static String[] STICKER_COUNT = {"STICKER_COUNT_0", "STICKER_COUNT_1"};
    /**
     * Must stay the same length as Sticker_zipName and STICKER_COUNT, because index i in each of
     * them describes pack i.
     */
    public static String[] STICKER_ZIP_SIZE = {"STICKER_ZIP_SIZE_0", "STICKER_ZIP_SIZE_1"};

    /**
     * Used as the publisher name in the store search query.
     */
    private static final String DEVELOPER_NAME = "Tattoo Drawing Apps";

    /** Store page of this app. */
    public static void openMarketLink(Context context) {
        openMarketLink(context, context.getPackageName());
    }

    /** Store page of the package. */
    public static void openMarketLink(Context context, String packageName) {
        openStore(context, "details?id=" + packageName);
    }

    /** The developer's list of apps in the store. */
    public static void openMoreAppsMarketLink(Context context) {
        openStore(context, "search?q=pub:" + DEVELOPER_NAME);
    }

    private static void openStore(Context context, String query) {
        try {
            // NEW_TASK lets this start from a context that is not an Activity; if no app handles
            // the market scheme, the catch retries with the web store page.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // This fallback is not caught, so an ActivityNotFoundException here reaches the
            // caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + query)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Shares the image file straight to one app. */
    public static void shareImageDialog(Context context, String path, String title, String packageName) {
        // setPackage limits the share to that one app; if it is not installed, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(shareIntent(context, path, title).setPackage(packageName));
    }

    /** Shares the image file through the system chooser. */
    public static void shareImageDialog(Context context, String path, String title) {
        context.startActivity(Intent.createChooser(shareIntent(context, path, title), title));
    }

    private static Intent shareIntent(Context context, String path, String title) {
        File file = new File(path.startsWith("file://") ? path.substring(7) : path);
        // The authority must match a FileProvider declared for this package, and the file must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        // The read grant lets the receiving app open the content URI without needing a storage
        // permission of its own.
        return new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_SUBJECT, title).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Width to request for a full idea image: the screen width in pixels. */
    public static int getDefaultThumbImageWidth(Context context) {
        // Follows the current orientation, so the value differs between portrait and landscape.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
