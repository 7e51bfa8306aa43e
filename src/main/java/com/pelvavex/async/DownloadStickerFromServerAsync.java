/*
 * Fetches one sticker pack zip on a worker thread, unpacks it into its folder, then records the
 * pack's size in preferences. The constructor resolves the server URLs and picks the target
 * folder. doInBackground runs the download, the unzip and the size write in that order and turns
 * any exception into false. onPostExecute closes the dialog and reports the result to the
 * listener.
 */
package com.pelvavex.async;

import android.content.Context;
import android.os.AsyncTask;

import com.android.healper.DataUrls;
import com.android.progressview.MaterialProgressDialog;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.pelvavex.photosuit.PracticeImageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads pack packIndex (ChangeConstants.Sticker_zipUrl) as RootDirPath + folder +
 * Sticker_zipName and unpacks it into that folder: "practice/" when started by the practice
 * screen, "stickers/" otherwise, and stores the pack's size in MB under STICKER_ZIP_SIZE. The
 * zip is left for the caller to delete. The listener hears started, running (download done,
 * unpacking) and then completed or fail, on the main thread.
 */
public class DownloadStickerFromServerAsync extends AsyncTask<Void, Void, Boolean> {

    /**
     * All four methods are called from AsyncTask callbacks, so they run on the main thread.
     */
    public interface OnTaskStateListner {
        void onTaskStarted();

        void onTaskRunning();

        void onTaskFail();

        void onTaskCompleted();
    }

    private final Context context;
    private final int packIndex;
    private final OnTaskStateListner listener;
    private final File folder;
    /**
     * Null unless showProgress was true; every use checks for null.
     */
    private MaterialProgressDialog progressDialog;

    public DownloadStickerFromServerAsync(Context context, boolean showProgress, int packIndex, OnTaskStateListner listener) {
        this.context = context;
        this.packIndex = packIndex;
        this.listener = listener;
        // Fills ChangeConstants.Sticker_zipUrl from the current server base URL.
        DataUrls.getBaseUrl(context);
        // Chosen once, from the type of the context passed in: only a PracticeImageActivity gets
        // practice/.
        folder = new File(Constant.RootDirPath + (context instanceof PracticeImageActivity ? "practice/" : "stickers/"));
        if (showProgress) {
            progressDialog = new MaterialProgressDialog(context);
        }
    }

    @Override
    protected void onPreExecute() {
        if (progressDialog != null) {
            progressDialog.run();
        }
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // packIndex must lie within Sticker_zipName, Sticker_zipUrl and STICKER_ZIP_SIZE. This
        // line runs before the try.
        File zip = new File(folder, ChangeConstants.Sticker_zipName[packIndex]);
        try {
            // The result of mkdirs is ignored; an existing folder is fine.
            folder.mkdirs();
            Utils.download(ChangeConstants.Sticker_zipUrl[packIndex], zip);
            // Through onProgressUpdate, tells the listener the download is done before unzipping
            // starts.
            publishProgress();
            unzip(zip, folder);
            // The pack's size in MB, written as the screens print the server's size, so they can
            // tell whether the stored pack is the server's.
            float sizeInMB = new BigDecimal(zip.length() / 1024f / 1024f).setScale(2, RoundingMode.HALF_EVEN).floatValue();
            // Stored as a string and written only after the unzip succeeded: 3,670,016 bytes is
            // 3.5 MB, saved as "3.5".
            Utils.setPref(context, ChangeConstants.STICKER_ZIP_SIZE[packIndex], "" + sizeInMB);
            return true;
        } catch (Exception e) {
            Debug.PrintException(e);
            // Any failure, including one in unzip, deletes the zip so a partial download is not
            // kept; files already unpacked stay.
            zip.delete();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        listener.onTaskRunning();
    }

    @Override
    protected void onPostExecute(Boolean success) {
        closeProgress();
        // True only when the download, the unzip and the size write all finished.
        if (success) {
            listener.onTaskCompleted();
        } else {
            listener.onTaskFail();
        }
    }

    @Override
    protected void onCancelled() {
        // A cancelled task never reaches onPostExecute, so the dialog is closed here and the
        // listener hears nothing.
        closeProgress();
    }

    private void closeProgress() {
        if (progressDialog != null) {
            progressDialog.ClosePD();
        }
    }

    /** Extracts every entry of zip under dir, refusing entries that would land outside it. */
    private static void unzip(File zip, File dir) throws IOException {
        // The trailing separator stops a sibling such as ".../stickers2" from passing the prefix
        // check for ".../stickers".
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File target = new File(dir, entry.getName());
                // Canonical paths resolve ".." and links, so an entry such as "../x.png" ends up
                // outside root and aborts the whole unzip.
                if (!target.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Zip entry outside the folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                } else {
                    // A file's entry may come without a directory entry before it, so its parents
                    // are created for each file.
                    target.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(target)) {
                        // ZipInputStream yields only the current entry's data until the next
                        // getNextEntry call, so each file gets exactly its own bytes.
                        Utils.copy(in, out);
                    }
                }
            }
        }
    }
}
