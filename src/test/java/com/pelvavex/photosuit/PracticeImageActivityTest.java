/*
 * Robolectric tests drive PracticeImageActivity through its category tabs, its nine-slot image
 * pages with page dots, opening an image in DashActivity, downloading a sticker pack from a local
 * HTTP server, and its offline, unreachable-server and empty-folder paths. Before each test, setUp
 * points Constant.RootDirPath at a fresh temporary folder, creates its practice subfolder and
 * starts a TestServer; tearDown stops that server. A test fills the practice folder from the
 * bundled practice.zip asset or with synthetic category folders, then opens the screen with
 * open(). It then taps views, idles the main looper and uses TestServer.waitFor for anything that
 * arrives asynchronously. The assertPage, assertDots and assertEmpty helpers check the resulting
 * views by their visibility and tags.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.smartmob.how.to.draw.tattoos.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class PracticeImageActivityTest {
    /**
     * Index-aligned with SLOTS: FRAMES[i] is the container whose visibility says whether slot i+1
     * is used on the current page.
     */
    private static final int[] FRAMES = {R.id.frmImage01, R.id.frmImage02, R.id.frmImage03, R.id.frmImage04, R.id.frmImage05,
            R.id.frmImage06, R.id.frmImage07, R.id.frmImage08, R.id.frmImage09};
    private static final int[] SLOTS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05,
            R.id.image06, R.id.image07, R.id.image08, R.id.image09};

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private File practice;

    @Before
    public void setUp() throws Exception {
        // The root keeps a trailing slash, and the practice folder below it is the one the tests
        // fill and inspect.
        Constant.RootDirPath = tmp.getRoot().getAbsolutePath() + "/";
        practice = new File(tmp.getRoot(), "practice");
        practice.mkdirs();
        // Each test gets its own running server, so tests that need a different one stop it first
        // and start their own.
        server = TestServer.start(app);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    // ---- one test per job ----

    @Test
    public void openingShowsTheCategoryTabsAndTheFirstPageOfTheFirstCategory() throws Exception {
        unpackPracticeAsset();
        PracticeImageActivity screen = open().get();

        assertEquals("Animals", text(screen, R.id.sticker_txt_category_1));
        assertEquals("Flowers", text(screen, R.id.sticker_txt_category_2));
        assertEquals("Skulls", text(screen, R.id.sticker_txt_category_3));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sticker_frm_category_3).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.sticker_frm_category_4).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sticker_indicator_category_1).getVisibility());
        // The animals category holds ten images, so page 1 shows images 1 to 9 in all slots and
        // there are two dots with the first selected.
        assertPage(screen, "01_animals", 1, 9);
        assertDots(screen, 2, 1);
        // The tab thumbnail loads asynchronously, so the test waits for a drawable before checking
        // its type.
        TestServer.waitFor(() -> ((ImageView) screen.findViewById(R.id.sticker_img_category_3)).getDrawable() != null);
        assertTrue(((ImageView) screen.findViewById(R.id.sticker_img_category_3)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void tappingATabShowsThatCategoryFromItsFirstPage() throws Exception {
        unpackPracticeAsset();
        PracticeImageActivity screen = open().get();
        // Moving to page 2 first shows that tapping a tab resets to page 1 rather than keeping the
        // current page.
        next(screen);

        screen.findViewById(R.id.sticker_frm_category_2).performClick();
        assertPage(screen, "02_flowers", 1, 9);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sticker_indicator_category_2).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.sticker_indicator_category_1).getVisibility());
        next(screen);
        screen.findViewById(R.id.sticker_frm_category_1).performClick();
        assertPage(screen, "01_animals", 1, 9);
        assertDots(screen, 2, 1);
    }

    @Test
    public void nextAndPreviousPageThroughTheCategoryAndOnToItsNeighbours() throws Exception {
        unpackPracticeAsset();
        PracticeImageActivity screen = open().get();

        next(screen);
        // Page 2 of animals holds only image 10, so slot 1 shows 10.data and slots 2 to 9 are
        // invisible.
        assertPage(screen, "01_animals", 10, 10);
        assertDots(screen, 2, 2);
        next(screen);
        // Next from the last page of a category moves on to the first page of the following
        // category.
        assertPage(screen, "02_flowers", 1, 9);
        assertDots(screen, 2, 1);
        previous(screen);
        assertPage(screen, "01_animals", 10, 10);
        assertDots(screen, 2, 2);
        previous(screen);
        assertPage(screen, "01_animals", 1, 9);
    }

    @Test
    public void tappingAnImageOpensItInTheEditorAndClosesTheScreen() throws Exception {
        unpackPracticeAsset();
        PracticeImageActivity screen = open().get();
        next(screen);
        View image = screen.findViewById(R.id.image01);
        // The slot only gets a click listener some time after the page opens, so the test waits
        // for it before tapping.
        TestServer.waitFor(image::hasOnClickListeners);

        image.performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DashActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(9824, started.requestCode);
        // After one next, slot 1 shows image 10 of animals, so that is the URI passed to the
        // editor.
        assertEquals("file://" + new File(practice, "01_animals/10.data").getAbsolutePath(), started.intent.getStringExtra("image_uri"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void downloadMoreUnpacksTheServerPackIntoThePracticeFolderAndReloads() throws Exception {
        // The default server is replaced by one serving a data folder inside the temporary root,
        // so the pack can be built here with extra content.
        server.stop(0);
        File pack = new File(tmp.getRoot(), "data/packs/sticker_0");
        for (String f : new String[]{"01_hearts/thumb.data", "01_hearts/01.data", "02_stars/thumb.data", "02_stars/01.data"}) {
            new File(pack, f).getParentFile().mkdirs();
            Files.copy(new File("stubs/server/data/packs/sticker_0", f).toPath(), new File(pack, f).toPath());
        }
        // 3 << 20 gives 3,145,728 random bytes, which make up nearly all of the pack and match the
        // 3.0 MB the dialog is expected to show.
        byte[] noise = new byte[3 << 20];
        new Random(1).nextBytes(noise);
        Files.write(new File(pack, "noise.bin").toPath(), noise);
        server = TestServer.start(app, new File(tmp.getRoot(), "data"));
        unpackPracticeAsset();
        ActivityController<PracticeImageActivity> controller = open();
        PracticeImageActivity screen = controller.get();
        View download = screen.findViewById(R.id.sticker_frm_download_more);
        // The download tab shows only after asynchronous work finishes, so the test waits for it.
        TestServer.waitFor(() -> download.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, download.getVisibility());

        download.performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Download size: 3.0 MB.", text(dialog.findViewById(R.id.txt_msg_mb)));
        dialog.findViewById(R.id.txt_now).performClick();
        // The screen reloads after the download by creating a new activity, which the controller
        // then returns in place of the old one.
        TestServer.waitFor(() -> controller.get() != screen);

        PracticeImageActivity reloaded = controller.get();
        assertNotSame(screen, reloaded);
        assertTrue(new File(practice, "01_hearts/01.data").isFile());
        assertFalse(new File(practice, ChangeConstants.Sticker_zipName[0]).exists());
        // The stored count of 5 equals the files written into the pack: four .data files plus
        // noise.bin.
        assertEquals(5, Utils.getPref(app, ChangeConstants.STICKER_COUNT[0], 0));
        assertEquals("Hearts", text(reloaded, R.id.sticker_txt_category_2));
        assertEquals("Stars", text(reloaded, R.id.sticker_txt_category_4));
        // The stored size string matches the size shown in the dialog.
        assertEquals("3.0", Utils.getPref(app, ChangeConstants.STICKER_ZIP_SIZE[0], ""));
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        unpackPracticeAsset();
        PracticeImageActivity screen = open().get();
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    // ---- rules and error paths ----

    @Test
    public void everyCategoryPagesOnToItsNeighboursWithFiftyCategories() throws Exception {
        // 18 images each: the last page is page 2, full (never an empty page 3).
        for (int c = 1; c <= 50; c++) category(c, 18);
        PracticeImageActivity screen = open().get();
        assertEquals("C50", text(screen, R.id.sticker_txt_category_50));

        // For each category: previous from its first page goes to the last page of the one
        // before, and next from there comes back to its first page (50 and 1 are neighbours).
        for (int c = 1; c <= 50; c++) {
            // Category 1 has category 50 as its previous neighbour, so paging wraps around at both
            // ends.
            int before = c == 1 ? 50 : c - 1;
            screen.findViewById(getId("sticker_frm_category_" + c)).performClick();
            assertPage(screen, name(c), 1, 9);
            previous(screen);
            // With 18 images, the last page of the previous category is page 2, which holds images
            // 10 to 18.
            assertPage(screen, name(before), 10, 18);
            assertDots(screen, 2, 2);
            assertEquals(View.VISIBLE, screen.findViewById(getId("sticker_indicator_category_" + before)).getVisibility());
            next(screen);
            assertPage(screen, name(c), 1, 9);
            assertDots(screen, 2, 1);
            assertEquals(View.VISIBLE, screen.findViewById(getId("sticker_indicator_category_" + c)).getVisibility());
        }
    }

    @Test
    public void anEmptyPracticeFolderShowsNoTabsAndNoImagesAndSettles() throws Exception {
        // Going offline keeps the screen from reaching the network while the practice folder is
        // empty.
        setOffline();
        PracticeImageActivity screen = open().get();
        assertEquals(View.GONE, screen.findViewById(R.id.sticker_frm_category_1).getVisibility());
        assertEmpty(screen);
        // A category folder with no images yields a visible tab, but still no images and no second
        // tab.
        new File(practice, "01_empty").mkdirs();
        screen = open().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sticker_frm_category_1).getVisibility());
        assertEmpty(screen);
        // Paging on an empty category must also leave every slot unbound.
        next(screen);
        assertEmpty(screen);
    }

    @Test
    public void aStoredPackOfTheServersSizeHidesTheDownloadTab() throws Exception {
        category(1, 1);
        // The stored size "0.0" is the one this test treats as the server's size, so the screen
        // must hide the download tab.
        Utils.setPref(app, ChangeConstants.STICKER_ZIP_SIZE[0], "0.0");
        PracticeImageActivity screen = open().get();
        // The check is only meaningful once the loading overlay is gone.
        TestServer.waitFor(() -> !busy(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.sticker_frm_download_more).getVisibility());
    }

    @Test
    public void downloadOfflineShowsTheNoConnectionDialog() throws Exception {
        category(1, 1);
        setOffline();
        PracticeImageActivity screen = open().get();
        View download = screen.findViewById(R.id.sticker_frm_download_more);
        assertEquals(View.VISIBLE, download.getVisibility());

        download.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With no connection, the dialog has no size to show, so its size line is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_msg_mb).getVisibility());
        dialog.findViewById(R.id.txt_now).performClick();
        Dialog noConnection = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, noConnection);
        assertTrue(noConnection.isShowing());
        // The no-connection dialog shows its text in the standard android.R.id.message view.
        assertEquals(app.getString(R.string.connection_not_available), text(noConnection.findViewById(android.R.id.message)));
        assertFalse(new File(practice, ChangeConstants.Sticker_zipName[0]).exists());
    }

    @Test
    public void downloadWithTheServerUnreachableShowsTheDialogWithoutASize() throws Exception {
        category(1, 1);
        // With the server stopped, the size request cannot succeed, so the dialog must open
        // without a size line.
        server.stop(0);
        PracticeImageActivity screen = open().get();
        TestServer.waitFor(() -> !busy(screen));

        screen.findViewById(R.id.sticker_frm_download_more).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_msg_mb).getVisibility());
    }

    @Test
    public void aSlotImageWhoseLoadFailsAsAShorterCategoryIsTappedLeavesThatCategoryShown() throws Exception {
        category(1, 2);
        category(2, 1);
        ImageLoader loader = Utils.initImageLoaderWithCacheFolder(app);
        // Pausing the loader holds back every slot load until the image file has been deleted.
        loader.pause();
        try {
            PracticeImageActivity screen = open().get();
            // The second image goes missing before it loads, so slot 2's load fails.
            assertTrue(new File(practice, name(1) + "/02.data").delete());
            loader.resume();
            // The loader threads finish without the main looper running, so the failed load's
            // result stays queued on it.
            waitForImageLoaderThreads();

            // The failure is already waiting on the main looper when the tab is tapped.
            screen.findViewById(R.id.sticker_frm_category_2).performClick();
            // Idling runs the queued failure after the tap, and the page of category 2 must still
            // show its single image.
            shadowOf(Looper.getMainLooper()).idle();
            assertPage(screen, name(2), 1, 1);
        } finally {
            // Resuming again in finally keeps a failing assertion from leaving the loader paused
            // for later tests.
            loader.resume();
        }
    }

    // ---- helpers ----

    private ActivityController<PracticeImageActivity> open() throws Exception {
        // setup() takes the activity through create, start, resume and visible, and idling then
        // runs whatever those steps posted to the main looper.
        ActivityController<PracticeImageActivity> controller = Robolectric.buildActivity(PracticeImageActivity.class,
                new Intent(app, PracticeImageActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private void unpackPracticeAsset() throws Exception {
        // Entries are written under the practice folder using their own relative paths.
        try (ZipInputStream in = new ZipInputStream(app.getAssets().open("practice/practice.zip"))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File target = new File(practice, e.getName());
                // Directory entries are skipped because each file's parent folders are created
                // before it is written.
                if (e.isDirectory()) continue;
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[4096];
                    // Copies the current entry until read returns -1 at the entry's end, writing
                    // only the n bytes read each time.
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
        }
    }

    /** Category folder number c holding images 01.data .. NN.data and its thumbnail, all tiny PNGs. */
    private void category(int c, int images) throws Exception {
        // Every image and thumbnail reuses the bytes of one stub pack image.
        byte[] png = Files.readAllBytes(new File("stubs/server/data/packs/sticker_0/01_hearts/01.data").toPath());
        File folder = new File(practice, name(c));
        folder.mkdirs();
        Files.write(new File(folder, name(c) + "_thumb.data").toPath(), png);
        for (int i = 1; i <= images; i++) Files.write(new File(folder, String.format("%02d.data", i)).toPath(), png);
    }

    private static String name(int c) {
        // For example, c = 7 gives "07_c07".
        return String.format("%02d_c%02d", c, c);
    }

    private int getId(String name) {
        // Looks up numbered view ids such as sticker_frm_category_12 or dot3 by resource name,
        // since they cannot be picked by index.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /** The visible slots show images first..last of the category, in order; the rest are hidden. */
    private void assertPage(PracticeImageActivity screen, String category, int first, int last) {
        for (int i = 0; i < 9; i++) {
            // Slot i shows image first + i: for first = 10 and last = 10, only slot 1 is visible
            // and it holds 10.data.
            int image = first + i;
            if (image <= last) {
                assertEquals("slot " + (i + 1), View.VISIBLE, screen.findViewById(FRAMES[i]).getVisibility());
                assertEquals("file://" + new File(practice, category + String.format("/%02d.data", image)).getAbsolutePath(),
                        screen.findViewById(SLOTS[i]).getTag());
            } else {
                assertEquals("slot " + (i + 1), View.INVISIBLE, screen.findViewById(FRAMES[i]).getVisibility());
            }
        }
    }

    private void assertEmpty(PracticeImageActivity screen) throws Exception {
        waitForImageLoaderThreads(); // an earlier test's loads may still be arriving
        shadowOf(Looper.getMainLooper()).idle();
        // The pause gives late callbacks time to be posted, so an empty screen that keeps
        // scheduling work fails the idle check.
        Thread.sleep(300);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertFalse(busy(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.sticker_frm_category_2).getVisibility());
        // A null tag on every slot means no image was bound to any slot.
        for (int slot : SLOTS) assertEquals(null, screen.findViewById(slot).getTag());
    }

    /** The first count dots are shown and dot number selected is marked. */
    private void assertDots(PracticeImageActivity screen, int count, int selected) {
        // All ten dots are checked, so extra dots past count must be GONE.
        for (int d = 1; d <= 10; d++) {
            ImageView dot = screen.findViewById(getId("dot" + d));
            assertEquals("dot " + d, d <= count ? View.VISIBLE : View.GONE, dot.getVisibility());
        }
        assertEquals(R.drawable.selected_dots, shadowOf(((ImageView) screen.findViewById(getId("dot" + selected))).getDrawable()).getCreatedFromResId());
    }

    private static void next(PracticeImageActivity screen) {
        screen.findViewById(R.id.sticker_frm_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void previous(PracticeImageActivity screen) {
        screen.findViewById(R.id.sticker_frm_previous).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits, without running the main looper, until no image loader thread is loading (their results then wait there). */
    private static void waitForImageLoaderThreads() throws InterruptedException {
        // Polls every 50 ms for at most 200 rounds, about 10 seconds, and stops after two polls in
        // a row find no thread in LoadAndDisplayImageTask.
        for (int i = 0, idle = 0; i < 200 && idle < 2; i++) {
            Thread.sleep(50);
            boolean loading = Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream)
                    .anyMatch(frame -> frame.getClassName().endsWith("LoadAndDisplayImageTask"));
            // Any poll that finds a loading thread resets the idle streak.
            idle = loading ? 0 : idle + 1;
        }
    }

    /** The loading overlay BaseActivity lays over the window. */
    private static boolean busy(PracticeImageActivity screen) {
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        // Takes the window's last decor child as the overlay when it is a ViewGroup holding
        // exactly one ProgressBar.
        return last instanceof ViewGroup && ((ViewGroup) last).getChildCount() == 1 && ((ViewGroup) last).getChildAt(0) instanceof ProgressBar;
    }

    private static String text(PracticeImageActivity screen, int id) {
        return text(screen.findViewById(id));
    }

    private static String text(View view) {
        // Gives a clear failure when the view is missing, instead of a NullPointerException from
        // the cast.
        assertNotNull(view);
        return ((TextView) view).getText().toString();
    }

    private void setOffline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the screen see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
