/*
 * Builds the server URLs and request parameters for the start data, the category feed, the step
 * images and the idea images. Every URL goes through getBaseUrl. It reads the base from
 * preferences, with the string resource as the default, and adds a trailing slash. As a side
 * effect it also rewrites each entry of ChangeConstants.Sticker_zipUrl from the matching
 * Sticker_zipName, so any URL call refreshes the sticker pack links. Image URLs prefer a stored
 * local copy and fall back to the server.
 */
package com.android.healper;

import android.content.Context;

import com.android.objects.FrameData;
import com.android.objects.ImageData;
import com.android.utils.ChangeConstants;
import com.android.utils.Utils;
import com.loopj.android.http.RequestParams;
import com.smartmob.how.to.draw.tattoos.R;

import java.io.File;

/** Every server URL of the app, all under one base URL. */
public class DataUrls {
    /** Pref that overrides the string resource server_base_url. */
    public static final String BASE_URL_PREF = "server_base_url";

    /** The base URL (ending in "/"); also refills ChangeConstants.Sticker_zipUrl from it. */
    public static String getBaseUrl(Context context) {
        String base = Utils.getPref(context, BASE_URL_PREF, context.getString(R.string.server_base_url));
        // The slash keeps the path parts appended below from running together, e.g. a base ending
        // in "/api" becomes ".../api/" before "awstart" is added.
        if (!base.endsWith("/")) base += "/";
        // Sticker_zipName is read with the same index, so it must be at least as long as
        // Sticker_zipUrl.
        for (int i = 0; i < ChangeConstants.Sticker_zipUrl.length; i++) {
            ChangeConstants.Sticker_zipUrl[i] = base + "packs/" + ChangeConstants.Sticker_zipName[i];
        }
        return base;
    }

    /** Start data: POST, params from getawstart. */
    public static String getUrlAwstart(Context context) {
        return getBaseUrl(context) + "awstart";
    }

    public static RequestParams getawstart(Context context) {
        RequestParams params = new RequestParams();
        params.put("package_name", context.getPackageName());
        // The installed app's version code is sent as a string.
        params.put("version_code", String.valueOf(Utils.getAppVersionCode(context)));
        return params;
    }

    /** How-to-draw categories: GET. */
    public static String getCategoryUrl(Context context) {
        return getBaseUrl(context) + "categories";
    }

    /** The main category folder under getAllCategoryImageUrl. */
    public static String getCategoryName(Context context) {
        // Returns the same folder whatever context is passed in.
        return "tattoos";
    }

    /** Step images: this + getCategoryName + "/" + drawing name + "/" + file. */
    public static String getAllCategoryImageUrl(Context context) {
        return getBaseUrl(context) + "category_images/";
    }

    /** Idea images page: POST, params from getimages. */
    public static String getUrlAwimages(Context context) {
        return getBaseUrl(context) + "images";
    }

    public static RequestParams getimages(Context context, String offset, String count) {
        RequestParams params = new RequestParams();
        params.put("offset", offset);
        params.put("count", count);
        return params;
    }

    /** The stored copy of an idea image (its sdcardPath when set) if there is one, else the server's: full size, or scaled to size pixels wide. */
    public static String getImageUrl(Context context, ImageData item, int size, boolean full) {
        // A set sdcardPath wins; otherwise Utils.getSDCardPath gives the expected stored path for
        // the image id.
        String stored = item.sdcardPath != null ? item.sdcardPath : Utils.getSDCardPath(context, item.id);
        if (new File(stored).exists()) return "file://" + stored;
        return getBaseUrl(context) + "idea_images/" + item.file + (full ? "" : "?size=" + size);
    }

    /** A saved work, for the image loader. */
    public static String getImageUrl(Context context, FrameData item) {
        return "file://" + item.path;
    }
}
