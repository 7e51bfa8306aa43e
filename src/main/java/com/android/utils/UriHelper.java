/*
 * Turns a picked file or content URI into a readable file path. It tries the cheap routes first
 * and copies the data only as a last resort.
 */
package com.android.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UriHelper {
    /** A file path for a picked image: file:// as is, content:// by its _data column or else a copy in the cache. Null on failure. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            // The _data path is used only if the file it names can be read; otherwise the copy
            // below is made.
            if (c != null && c.moveToFirst() && c.getString(0) != null && new File(c.getString(0)).canRead()) return c.getString(0);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        // Every fallback call writes a new file in the cache folder, named by timestamp; nothing
        // here deletes it.
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            // If openInputStream returns null, copy throws and the catch returns null.
            Utils.copy(in, out);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            Debug.PrintException(e);
            return null;
        }
    }
}
