/*
 * Static helpers shared by the screens: preferences in the default shared-preferences file, device
 * and network checks, server request headers, text and date formatting, stream copying and
 * downloads. It also manages three file areas: undo-history PNGs under Constant.storagePath,
 * finished works in the public Pictures folder, and downloaded idea images in its Ideas subfolder,
 * each named by id. The listing helpers read those folders back sorted by modification time. Every
 * save or delete of a work is followed by a media scan, so the gallery sees the change.
 */
package com.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Toast;

import com.android.healper.DataUrls;
import com.android.objects.FrameData;
import com.android.objects.ImageData;
import com.loopj.android.http.AsyncHttpClient;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.smartmob.how.to.draw.tattoos.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Utils {
    // Saved works go to Pictures/APP_FOLDER, downloaded idea images to Pictures/APP_FOLDER/Ideas.
    private static final String APP_FOLDER = "HowToDrawTattoos";

    // ---- preferences (the default shared preferences file) ----

    private static SharedPreferences prefs(Context context) {
        // packageName + "_preferences" is the file that PreferenceManager's default preferences
        // use, so values set either way are shared.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void setPref(Context context, String key, int value) {
        // apply writes to disk in the background but updates the in-memory values at once, so an
        // immediate getPref sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setPref(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void setPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void setPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getPref(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static long getPref(Context context, String key, long def) {
        return prefs(context).getLong(key, def);
    }

    public static boolean getPref(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static String getPref(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static void incrementCommonCounter(Context context) {
        // A missing counter reads as 0, so the first call stores 1.
        setPref(context, "Common_Counter", getPref(context, "Common_Counter", 0) + 1);
    }

    public static boolean IsAdViewDisabled(Context context) {
        // Returns false until DISABLE_AD has been stored as true.
        return getPref(context, Constant.DISABLE_AD, false);
    }

    // ---- device and app ----

    /** Also refreshes the pack URLs (ChangeConstants.Sticker_zipUrl): every pack download is preceded by this check. */
    public static boolean isInternetConnected(Context context) {
        // Called for its side effect even when offline, so the pack URLs are rebuilt before any
        // download.
        DataUrls.getBaseUrl(context);
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no active network, which counts as not
        // connected.
        return info != null && info.isConnected();
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for a version that could not be read.
            return 0;
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isDeviceSupportCamera(Context context) {
        // FEATURE_CAMERA_ANY is true for a camera facing either way, or for an external camera.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** Sends the headers every request to the app's server carries. */
    public static void AddHeaderParamater(Context context, AsyncHttpClient client) {
        client.addHeader("package_name", context.getPackageName());
        // The headers are added to the client itself, so every later request through that client
        // carries them.
        client.addHeader("version_code", String.valueOf(getAppVersionCode(context)));
    }

    // ---- UI ----

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** An AppCompat-themed context for dialogs. */
    public static Context GetDialogContext(Context context) {
        return new ContextThemeWrapper(context, R.style.AppTheme);
    }

    public static Typeface getBold(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getNormal(Context context) {
        return Typeface.DEFAULT;
    }

    /** The universal image loader, initialised once with a disk cache in cacheDir/imageloader. */
    public static ImageLoader initImageLoaderWithCacheFolder(Context context) {
        ImageLoader loader = ImageLoader.getInstance();
        // The loader is a process-wide singleton; only the first call configures it, and later
        // calls reuse that cache folder and those options.
        if (!loader.isInited()) {
            DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
            loader.init(new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .diskCache(new UnlimitedDiskCache(new File(context.getCacheDir(), "imageloader")))
                    .defaultDisplayImageOptions(options).build());
        }
        return loader;
    }

    // ---- text and dates ----

    public static String toTitleCase(String text) {
        StringBuilder sb = new StringBuilder();
        // split drops trailing empty parts but keeps inner ones, so "hello  WORLD" becomes "Hello
        // World", while a leading space is lost: " ab" gives "Ab".
        for (String word : text.split(" ")) {
            if (sb.length() > 0) sb.append(' ');
            if (!word.isEmpty()) sb.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1).toLowerCase(Locale.US));
        }
        return sb.toString();
    }

    public static String format(long time, String pattern) {
        // Locale.US keeps digits and month names the same on every device; a new formatter is made
        // per call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(time));
    }

    /** Rewrites a date from one pattern to another; the input is returned if it does not parse. */
    public static String format(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern, Locale.US).format(new SimpleDateFormat(fromPattern, Locale.US).parse(date));
        } catch (Exception e) {
            // This also covers a bad pattern, which throws IllegalArgumentException.
            return date;
        }
    }

    /** Whole days from one yyyy-MM-dd date to another; 0 if either does not parse. */
    public static int getDayDifference(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            // Dates are parsed in the device time zone, and toDays truncates toward zero, so the
            // 1st to the 3rd of a month gives 2 and the reverse gives -2.
            return (int) TimeUnit.MILLISECONDS.toDays(f.parse(to).getTime() - f.parse(from).getTime());
        } catch (Exception e) {
            return 0;
        }
    }

    public static <T> List<T> shuffleList(List<T> list) {
        // Shuffles a copy, so the caller's list keeps its order.
        List<T> copy = new ArrayList<>(list);
        Collections.shuffle(copy);
        return copy;
    }

    // ---- streams ----

    /** Saves what url serves as file (15 s to connect, 60 s per read). */
    public static void download(String url, File file) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        // The read timeout applies to each blocking read, not to the whole transfer.
        connection.setReadTimeout(60000);
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
        }
    }

    /** Copies the rest of in to out; closes neither. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // read returns -1 only at end of stream; each chunk is written with its actual length,
        // which may be under 8192.
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
    }

    // ---- bitmaps and the editor's undo history (storagePath/history) ----

    /** Draws the view into a bitmap of its size; null while it has no size. */
    public static Bitmap getCacheBitMap(View view) {
        // A view that has not been laid out yet has zero size, and createBitmap would throw on it.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes a history image named name.png and returns its path, or null. */
    public static String SaveFinalEffectImage(Context context, Bitmap bitmap, String name) {
        // Falls back to the cache folder if StartActivity has not set storagePath, and stores that
        // choice for later calls.
        if (Constant.storagePath == null) Constant.storagePath = context.getCacheDir().getAbsolutePath();
        File dir = new File(Constant.storagePath, "history");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        // Reusing a name overwrites the earlier history image; PNG is lossless, so the quality of
        // 100 has no effect on it.
        return write(bitmap, file, Bitmap.CompressFormat.PNG, 100) ? file.getAbsolutePath() : null;
    }

    /** Deletes the history images. */
    public static void DeleteTempImageArray() {
        if (Constant.storagePath == null) return;
        File[] files = new File(Constant.storagePath, "history").listFiles();
        // listFiles is null when the history folder does not exist.
        if (files != null) for (File f : files) f.delete();
    }

    private static boolean write(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false if the bitmap cannot be encoded, and any exception also
            // yields false.
            return bitmap.compress(format, quality, out);
        } catch (Exception e) {
            Debug.PrintException(e);
            return false;
        }
    }

    // ---- saved works (Pictures/APP_FOLDER) ----

    private static File picturesDir(String sub) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), sub);
    }

    /** Saves a finished picture as name.format ("jpg" gives JPEG, anything else PNG) among the works; returns its path or null. */
    public static String savePicture(Context context, Bitmap bitmap, String name, int quality, String format) {
        File dir = picturesDir(APP_FOLDER);
        dir.mkdirs();
        File file = new File(dir, name + "." + format);
        // Only "jpg" or "jpeg", in any case, choose JPEG; "png" or even "webp" produce PNG data
        // under the given extension.
        boolean jpeg = format.equalsIgnoreCase("jpg") || format.equalsIgnoreCase("jpeg");
        if (!write(bitmap, file, jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, quality)) return null;
        // The scan makes the new file show up in gallery apps.
        refreshGallery(context, file);
        return file.getAbsolutePath();
    }

    /** The saved works, newest first; never null. */
    public static ArrayList<FrameData> getMyWorksFromSdcard(Context context) {
        ArrayList<FrameData> works = new ArrayList<>();
        // Only plain files directly in the folder are listed, so the Ideas subfolder is skipped;
        // inserting each file at index 0 turns the oldest-first order into newest-first.
        for (File f : sortedFiles(picturesDir(APP_FOLDER))) {
            FrameData frame = new FrameData();
            frame.path = f.getAbsolutePath();
            works.add(0, frame);
        }
        return works;
    }

    // ---- downloaded idea images (Pictures/APP_FOLDER/Ideas, file "<id>.jpg") ----

    /** Creates the app's picture folders; returns the ideas download folder (forDownload) or the works folder, "" on failure. */
    public static String CreateDir(Context context, boolean forDownload) {
        File ideas = picturesDir(APP_FOLDER + "/Ideas");
        File dir = forDownload ? ideas : picturesDir(APP_FOLDER);
        // mkdirs returns false when the folder already exists, hence the isDirectory check; making
        // Ideas also makes the works folder above it, so either path is returned once Ideas
        // exists.
        return ideas.mkdirs() || ideas.isDirectory() ? dir.getAbsolutePath() : "";
    }

    public static String getSDCardPath(Context context, String id) {
        // Builds the path whether or not the file exists, so id "42" maps to Ideas/42.jpg.
        return picturesDir(APP_FOLDER + "/Ideas").getAbsolutePath() + "/" + id + ".jpg";
    }

    public static boolean isPhotoExistInSDCard(Context context, String id) {
        return new File(getSDCardPath(context, id)).exists();
    }

    /** The downloaded idea images, oldest first, with id, file and sdcardPath set; never null. */
    public static ArrayList<ImageData> getFromSdcard() {
        ArrayList<ImageData> images = new ArrayList<>();
        for (File f : sortedFiles(picturesDir(APP_FOLDER + "/Ideas"))) {
            ImageData image = new ImageData();
            image.file = f.getName();
            // Only a lowercase .jpg suffix is stripped: "42.jpg" gives id "42", while "42.JPG" or
            // "a.png" keep the full name as the id.
            image.id = image.file.endsWith(".jpg") ? image.file.substring(0, image.file.length() - 4) : image.file;
            image.sdcardPath = f.getAbsolutePath();
            images.add(image);
        }
        return images;
    }

    public static boolean deletefromSDCard(Context context, File file) {
        boolean deleted = file.delete();
        // Scans only after a successful delete, so the media store drops the entry.
        if (deleted) refreshGallery(context, file);
        return deleted;
    }

    /** Tells the media store about a new or removed file. */
    public static void refreshGallery(Context context, File file) {
        // With null MIME types and no callback, the scan runs in the background and its result is
        // not reported.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /** Plain files of a folder, oldest first (then by name). */
    private static List<File> sortedFiles(File dir) {
        File[] files = dir.listFiles(File::isFile);
        if (files == null) return new ArrayList<>();
        // Equal modification times fall back to name order, so the order is stable between calls.
        Arrays.sort(files, (a, b) -> a.lastModified() != b.lastModified() ? Long.compare(a.lastModified(), b.lastModified()) : a.getName().compareTo(b.getName()));
        // Arrays.asList gives a fixed-size list backed by the array, so callers may read or
        // replace elements but not add or remove them.
        return Arrays.asList(files);
    }
}
