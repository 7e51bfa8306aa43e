/*
 * Opens the idea detail screen the way the grid does: it taps the fourth slot and starts the
 * detail with the intent the grid sent. It then checks what the detail shows and does. The detail
 * browses the list the grid held. Download, set-as and share each store the idea under its
 * stored-image path first.
 */
package com.app.wallpaper;

import static com.app.wallpaper.ImageDetailsGalleryActivityTest.assertSharing;
import static com.app.wallpaper.ImageDetailsGalleryActivityTest.assertShows;
import static com.app.wallpaper.ImageDetailsGalleryActivityTest.dimmed;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.Utils;
import com.pelvavex.photosuit.TestServer;
import com.smartmob.how.to.draw.tattoos.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ImageDetailsDashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private Activity detail;

    @Before
    public void setUp() throws Exception {
        // Called before anything starts, so the share FileProvider sees the public Pictures folder
        // under external storage.
        ImageDetailsGalleryActivityTest.shareFromPublicPictures();
        server = TestServer.start(app);
        Activity grid = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Waits until the grid has bound the fourth slot, so the tap has an idea to open.
        TestServer.waitFor(() -> grid.findViewById(R.id.image04).getTag() != null);
        grid.findViewById(R.id.image04).performClick();
        // getNextStartedActivity also takes the intent off the grid's queue.
        detail = Robolectric.buildActivity(ImageDetailsDashActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void ideaDetailShowsTheTappedIdeaAndBrowsesTheGridList() throws Exception {
        assertShows(detail, served("idea_04"));
        assertEquals(app.getString(R.string.title_ideas), ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(R.drawable.ic_save, shadowOf(((ImageView) detail.findViewById(R.id.imgDownload)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.frmShare).getVisibility());
        ImageView photo = detail.findViewById(R.id.imgFullPhoto);
        // This is the picture's scale once it is fitted to the view. A double tap must grow it by
        // more than half again.
        float fitted = scale(photo);
        doubleTap(photo);
        assertTrue("a double tap zooms in", scale(photo) > fitted * 1.5f);

        detail.findViewById(R.id.frm_next).performClick();
        assertShows(detail, served("idea_05"));
        detail.findViewById(R.id.frm_next).performClick();
        assertShows(detail, served("idea_06"));
        // The grid held only its first page of six, so idea_06 is the end of what the detail can
        // browse, even though the server has eight.
        assertTrue(dimmed(detail, R.id.img_next));
        detail.findViewById(R.id.frm_previous).performClick();
        assertShows(detail, served("idea_05"));
    }

    @Test
    public void downloadStoresTheIdeaAmongTheStoredImages() throws Exception {
        assertShows(detail, served("idea_04"));
        detail.findViewById(R.id.frmDownload).performClick();
        TestServer.waitFor(() -> ShadowToast.getLatestToast() != null);

        assertEquals(app.getString(R.string.Downloaded_successfully), ShadowToast.getTextOfLatestToast());
        // The saved file is byte for byte the served one.
        assertArrayEquals(Files.readAllBytes(served("idea_04").toPath()), Files.readAllBytes(new File(Utils.getSDCardPath(app, "idea_04")).toPath()));
        // The download is listed among the stored images.
        assertEquals("idea_04", Utils.getFromSdcard().get(0).id);
        // In this screen the icon stays ic_save after downloading.
        assertEquals(R.drawable.ic_save, shadowOf(((ImageView) detail.findViewById(R.id.imgDownload)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void setAsWallpaperAndShareDownloadTheIdeaFirst() throws Exception {
        assertShows(detail, served("idea_04"));
        File stored = new File(Utils.getSDCardPath(app, "idea_04"));
        setOnline(false);
        detail.findViewById(R.id.frmSetAsWallpaper).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Offline, set-as stops at a toast and nothing is written.
        assertEquals("Internet is not Connected.", ShadowToast.getTextOfLatestToast());
        assertFalse(stored.exists());

        setOnline(true);
        detail.findViewById(R.id.frmSetAsWallpaper).performClick();
        // Online, set-as downloads the idea and then asks the media scanner for the stored path.
        TestServer.waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().contains(stored.getPath()));
        assertTrue(stored.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(stored.getPath()));

        detail.findViewById(R.id.frm_next).performClick();
        assertShows(detail, served("idea_05"));
        detail.findViewById(R.id.frmShare).performClick();
        // Share on idea_05 stores it too before the chooser is checked.
        TestServer.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertTrue(new File(Utils.getSDCardPath(app, "idea_05")).exists());
        assertSharing(detail);
    }

    private static void doubleTap(View view) {
        // Two taps 100 ms apart at the same point fall within the double-tap window. Each tap is
        // lifted 20 ms after it goes down.
        long t = SystemClock.uptimeMillis();
        for (long at : new long[]{t, t + 100}) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 100, 100, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 20, MotionEvent.ACTION_UP, 100, 100, 0));
        }
        // Idling for a second lets any zoom animation finish before the scale is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Horizontal scale of the picture on screen. */
    private static float scale(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline here means no active network at all, unlike the disconnected network info the
        // grid test uses.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    private static File served(String id) {
        // The path is relative to the working directory the tests run in. These are the pictures
        // the default server serves.
        return new File("stubs/server/data/idea_images/" + id + ".png");
    }
}
