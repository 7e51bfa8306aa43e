/*
 * Checks the stored-images gallery as the grid's gallery button starts it. Three pictures are
 * copied into the stored-image folder before each test. The tests walk the pictures, delete them
 * one by one, return a picture in pick mode, close on an empty folder, and use the stored file for
 * set-as and share. The other screen tests share these static helpers for the shown picture, the
 * dimmed arrows, the share chooser, and pointing external storage at the public Pictures folder.
 */
package com.app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;


import com.android.utils.Utils;
import com.pelvavex.photosuit.TestServer;
import com.smartmob.how.to.draw.tattoos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailsGalleryActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private Activity gallery;

    @Before
    public void setUp() throws Exception {
        // Done first, so FileProvider's roots are rebuilt for this test's external storage.
        shareFromPublicPictures();
        for (int i = 1; i <= 3; i++) {
            File stored = stored(i);
            stored.getParentFile().mkdirs();
            Files.copy(new File("stubs/server/data/idea_images/idea_0" + i + ".png").toPath(), stored.toPath());
            // Modification times of 1,000,000, 2,000,000 and 3,000,000 ms rise with i. That
            // matches the order the gallery is expected to show, with stored(1) first.
            stored.setLastModified(1000000L * i);
        }
        // As the grid's gallery button starts it.
        Intent intent = new Intent(app, ImageDetailsGalleryActivity.class).putExtra("action", Intent.ACTION_PICK).putExtra("isHandleimage", false);
        gallery = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, intent).setup().get();
    }

    @Test
    public void galleryShowsTheStoredImagesOneByOne() throws Exception {
        assertShows(gallery, stored(1));
        assertEquals(app.getString(R.string.title_downloaded), ((TextView) gallery.findViewById(R.id.txt_title)).getText().toString());
        // In this mode the download button shows the delete icon.
        assertEquals(R.drawable.btn_delete, shadowOf(((ImageView) gallery.findViewById(R.id.imgDownload)).getDrawable()).getCreatedFromResId());
        assertTrue(dimmed(gallery, R.id.img_previous));

        gallery.findViewById(R.id.frm_next).performClick();
        assertShows(gallery, stored(2));
        gallery.findViewById(R.id.frm_next).performClick();
        assertShows(gallery, stored(3));
        assertTrue(dimmed(gallery, R.id.img_next));
        gallery.findViewById(R.id.frm_previous).performClick();
        assertShows(gallery, stored(2));
    }

    @Test
    public void deleteRemovesTheStoredFileAndShowsANeighbourUntilNoneIsLeft() throws Exception {
        assertShows(gallery, stored(1));
        gallery.findViewById(R.id.frmDownload).performClick();
        // Deleting the first picture removes its file and moves on to the next one.
        assertFalse(stored(1).exists());
        assertShows(gallery, stored(2));

        gallery.findViewById(R.id.frm_next).performClick();
        assertShows(gallery, stored(3));
        gallery.findViewById(R.id.frmDownload).performClick();
        assertFalse(stored(3).exists());
        // Deleting the last picture falls back to the one before it.
        assertShows(gallery, stored(2));

        gallery.findViewById(R.id.frmDownload).performClick();
        // Deleting the only picture left closes the gallery, and 9876 is the result code it
        // finishes with.
        TestServer.waitFor(gallery::isFinishing);
        assertFalse(stored(2).exists());
        assertTrue(gallery.isFinishing());
        assertEquals(9876, shadowOf(gallery).getResultCode());
    }

    @Test
    public void inHandleImageModeSaveReturnsTheShownImage() throws Exception {
        // A copy of the gallery's intent with isHandleimage true opens the gallery in pick mode.
        Intent pick = new Intent(gallery.getIntent()).putExtra("isHandleimage", true);
        Activity picker = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, pick).setup().get();
        assertShows(picker, stored(1));
        assertEquals(R.drawable.ic_save, shadowOf(((ImageView) picker.findViewById(R.id.imgDownload)).getDrawable()).getCreatedFromResId());

        // Save in pick mode keeps the file and returns its path as the sdcardPath extra, with
        // RESULT_OK.
        picker.findViewById(R.id.frmDownload).performClick();
        TestServer.waitFor(picker::isFinishing);
        assertTrue(stored(1).exists());
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(stored(1).getPath(), shadowOf(picker).getResultIntent().getStringExtra("sdcardPath"));
    }

    @Test
    public void withNothingStoredTheGalleryCloses() {
        for (int i = 1; i <= 3; i++) assertTrue(stored(i).delete());
        // With all three files gone, creating the gallery ends with it finishing, with the same
        // result code as after the last delete.
        Activity empty = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, gallery.getIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(empty.isFinishing());
        assertEquals(9876, shadowOf(empty).getResultCode());
    }

    @Test
    @Config(shadows = CompletingScanner.class)
    public void setAsWallpaperAndShareUseTheStoredFile() throws Exception {
        assertShows(gallery, stored(1));
        gallery.findViewById(R.id.frmSetAsWallpaper).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Set-as scans the shown picture's stored path. It then builds an ATTACH_DATA intent
        // inside a chooser, whose data is the uri the scan returned.
        assertEquals(stored(1).getPath(), CompletingScanner.scanned);
        Intent chooser = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(CompletingScanner.MEDIA_URI, setAs.getData());

        gallery.findViewById(R.id.frmShare).performClick();
        assertSharing(gallery);
    }

    /** The media scanner as on a device: the scan completes with the file's media uri. */
    @Implements(MediaScannerConnection.class)
    public static class CompletingScanner {
        /**
         * The uri handed back for every scan.
         */
        static final Uri MEDIA_URI = Uri.parse("content://media/external/images/media/1");
        /**
         * Static, so it keeps the last path scanned until another scan replaces it.
         */
        static String scanned;

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            // Only the first path is recorded, and the callback runs at once on the calling
            // thread, not later.
            scanned = paths[0];
            callback.onScanCompleted(paths[0], MEDIA_URI);
        }
    }

    /**
     * As on a device, the public Pictures folder lies under the external storage root (the
     * provider's external-path). FileProvider keeps its roots in a static cache, which would still
     * hold an earlier test's folders.
     */
    static void shareFromPublicPictures() throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        TestServer.clearFileProviderRoots();
    }

    static void assertSharing(Activity activity) {
        // Takes the next started activity off the queue, so each share can be checked only once.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM));
    }

    private File stored(int i) {
        // The stored path for idea_01 to idea_03, the same names the served ideas use.
        return new File(Utils.getSDCardPath(app, "idea_0" + i));
    }

    /** Waits for the full-screen view to show the picture of the file. */
    static void assertShows(Activity activity, File picture) throws Exception {
        assertShows(activity, R.id.imgFullPhoto, picture);
    }

    /** Waits for the image view to show the picture of the file. */
    static void assertShows(Activity activity, int id, File picture) throws Exception {
        ImageView view = activity.findViewById(id);
        // The expected pixels come from decoding the file itself. Bitmap.sameAs compares size,
        // configuration and pixels.
        Bitmap expected = BitmapFactory.decodeFile(picture.getPath());
        TestServer.waitFor(() -> expected.sameAs(shownBitmap(view)));
        // Checked again after the wait, so a failure names the picture's file.
        assertTrue("shows " + picture.getName(), expected.sameAs(shownBitmap(view)));
    }

    private static Bitmap shownBitmap(ImageView view) {
        Drawable shown = view.getDrawable();
        // Any drawable that is not a BitmapDrawable gives null, which sameAs never matches.
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap() : null;
    }

    static boolean dimmed(Activity activity, int id) {
        // True only when the arrow carries exactly this multiply filter. An arrow with no filter
        // gives null and is not dimmed.
        return new PorterDuffColorFilter(0xFF424242, PorterDuff.Mode.MULTIPLY).equals(((ImageView) activity.findViewById(id)).getColorFilter());
    }
}
