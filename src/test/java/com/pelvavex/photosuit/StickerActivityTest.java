/*
 * Drives the sticker picker screen under Robolectric against sticker folders written into a
 * temporary root, checking its category tabs, nine-slot pages, page dots, paging wrap-around, the
 * hand-off to the editor and pack downloads. Each test builds categories with category(), which
 * copies one PNG as a thumbnail and as numbered stickers, then opens the screen with open(). Taps
 * go through click(), which also drains the main looper, so asserts see the screen after its
 * handlers and posted work have run. Download tests start the local HTTP server through
 * TestServer, which stores its address in preferences, and tearDown stops any server a test left
 * in the server field. Per-pack counts live in preferences under ChangeConstants.STICKER_COUNT and
 * are read back with Utils.getPref.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Utils;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest {
    /**
     * Passed as image_path and expected back unchanged in the editor's intent; nothing is written
     * at this path, and the tests only check that it is passed through.
     */
    private static final String IMAGE = "/photos/history_1.png";
    /**
     * The nine grid slots in page order: slot s of a page shows sticker number first + s, and
     * assertPage reads each slot's visibility from its parent.
     */
    private static final int[] SLOTS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05,
            R.id.image06, R.id.image07, R.id.image08, R.id.image09};

    /**
     * A fresh root per test, so categories and downloaded packs from one test never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private File stickers;
    private byte[] png;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Set by StartActivity in the app.
        Constant.RootDirPath = tmp.getRoot().getAbsolutePath() + "/";
        // The folder category() writes into and the screen lists, under the RootDirPath set just
        // above; it is only created once the first category is written.
        stickers = new File(tmp.getRoot(), "stickers");
        // The path is relative to the working directory, so the tests must run from the project
        // root; this one PNG is reused for every thumbnail and sticker.
        png = Files.readAllBytes(new File("stubs/server/data/packs/sticker_0/01_hearts/01.data").toPath());
    }

    @After
    public void tearDown() {
        // A delay of 0 closes the server at once; tests that never start one leave the field null.
        if (server != null) server.stop(0);
    }

    @Test
    public void openingShowsPacksAsTabsAndFirstCategoryNineAPage() throws Exception {
        // 12 stickers make two pages, 1–9 and 10–12, which is why two dots are expected below.
        category("01_love", 12);
        category("02_cats", 3);
        Activity a = open().get();

        assertEquals("Love", text(a, R.id.sticker_txt_category_1));
        assertEquals("Cats", text(a, R.id.sticker_txt_category_2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_frm_category_2).getVisibility());
        // Only as many tabs are shown as there are category folders, here two.
        assertEquals(View.GONE, a.findViewById(R.id.sticker_frm_category_3).getVisibility());
        // Thumbnails load off the main thread, so the test waits for the second tab's image before
        // checking the first one.
        TestServer.waitFor(() -> ((ImageView) a.findViewById(R.id.sticker_img_category_2)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) a.findViewById(R.id.sticker_img_category_1)).getDrawable() instanceof BitmapDrawable);
        assertEquals("Love", text(a, R.id.tv_title));
        // The selected tab is painted white; the other tabs get 0xFF424242, as the next test
        // checks.
        assertEquals(0xFFFFFFFF, background(a, R.id.sticker_frm_category_1));
        assertPage(a, "01_love", 1, 9);
        assertDots(a, 2, 0);
    }

    @Test
    public void tabShowsItsCategoryFromTheFirstPage() throws Exception {
        category("01_love", 12);
        category("02_cats", 3);
        Activity a = open().get();

        // Switching tabs selects Cats' first page, which holds all three of its stickers, so only
        // one dot shows.
        click(a, R.id.sticker_frm_category_2);
        assertEquals("Cats", text(a, R.id.tv_title));
        assertPage(a, "02_cats", 1, 3);
        assertEquals(0xFFFFFFFF, background(a, R.id.sticker_frm_category_2));
        assertEquals(0xFF424242, background(a, R.id.sticker_frm_category_1));
        assertDots(a, 1, 0);

        click(a, R.id.sticker_frm_category_1);
        // Love is moved to its second page before its tab is tapped again; the tab must still open
        // page 1, not the page last seen.
        click(a, R.id.sticker_frm_next);
        click(a, R.id.sticker_frm_category_1);
        assertPage(a, "01_love", 1, 9);
        assertDots(a, 2, 0);
    }

    @Test
    public void aStickerFailingToLoadAfterATabTapLeavesTheTappedCategoryShown() throws Exception {
        // With 10 stickers the second page holds sticker 10 alone, so deleting that file makes the
        // whole page fail to load.
        category("01_love", 10);
        category("02_cats", 1);
        Activity a = open().get();
        ImageView first = a.findViewById(R.id.image01);
        TestServer.waitFor(() -> first.getDrawable() instanceof BitmapDrawable);
        // The one sticker of love's second page cannot be read.
        new File(stickers, "01_love/10.data").delete();

        a.findViewById(R.id.sticker_frm_next).performClick();
        // Its failed load is queued for the screen before the tab tap is handled.
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(50);
        click(a, R.id.sticker_frm_category_2);

        assertEquals("Cats", text(a, R.id.tv_title));
        assertPage(a, "02_cats", 1, 1);
        // The first slot must end up with a Cats bitmap, showing that the late failure from Love's
        // page did not replace the tapped category.
        TestServer.waitFor(() -> first.getDrawable() instanceof BitmapDrawable);
        assertTrue(first.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void nextAndPreviousPageThroughCategoriesAndWrapWithAFullLastPage() throws Exception {
        // 18 stickers: the last page is page 2, full (never an empty page 3).
        category("01_love", 18);
        // Together with 18 Love stickers this gives three pages in all: Love 1–9, Love 10–18 and
        // Cats 1–3.
        category("02_cats", 3);
        Activity a = open().get();

        click(a, R.id.sticker_frm_next);
        assertEquals("Love", text(a, R.id.tv_title));
        assertPage(a, "01_love", 10, 9);
        assertDots(a, 2, 1);
        click(a, R.id.sticker_frm_next);
        assertEquals("Cats", text(a, R.id.tv_title));
        assertPage(a, "02_cats", 1, 3);
        click(a, R.id.sticker_frm_previous);
        assertEquals("Love", text(a, R.id.tv_title));
        assertPage(a, "01_love", 10, 9);
        assertDots(a, 2, 1);
        click(a, R.id.sticker_frm_previous);
        assertPage(a, "01_love", 1, 9);
        // Previous on the very first page wraps to the last category, and next on the last page
        // wraps back to Love's first page.
        click(a, R.id.sticker_frm_previous);
        assertEquals("Cats", text(a, R.id.tv_title));
        click(a, R.id.sticker_frm_next);
        assertEquals("Love", text(a, R.id.tv_title));
        assertPage(a, "01_love", 1, 9);
    }

    @Test
    public void everyOfFiftyCategoriesIsReachedByTabNextAndPrevious() throws Exception {
        // Fifty categories named 01_pack01 to 50_pack50, one sticker each, fill every tab the
        // layout has.
        for (int i = 1; i <= 50; i++) category(name(i), 1);
        Activity a = open().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_frm_category_50).getVisibility());

        for (int i = 1; i <= 50; i++) {
            // Tab ids are numbered sticker_frm_category_1 to _50, so they are looked up by name
            // instead of being listed.
            click(a, a.getResources().getIdentifier("sticker_frm_category_" + i, "id", a.getPackageName()));
            assertShows(a, i);
        }
        click(a, R.id.sticker_frm_category_1);
        for (int i = 1; i <= 50; i++) {
            click(a, R.id.sticker_frm_next);
            // Starting on category 1, the i-th next shows i % 50 + 1; for i = 50 that is 50 % 50 +
            // 1 = 1, the wrap back to the first category.
            assertShows(a, i % 50 + 1);
        }
        // After the wrap the screen is on category 1, so previous first shows 50 and then counts
        // down to 1.
        for (int i = 50; i >= 1; i--) {
            click(a, R.id.sticker_frm_previous);
            assertShows(a, i);
        }
    }

    @Test
    public void tappingAStickerOpensTheEditorAndClosesThePicker() throws Exception {
        category("01_love", 12);
        Activity a = open().get();
        // Page 2 of Love starts at sticker 10, so its second slot holds sticker 11.
        click(a, R.id.sticker_frm_next);
        ImageView slot = a.findViewById(R.id.image02);
        // The slot's click listener is attached only once the slot has loaded, so the test waits
        // for it before tapping.
        TestServer.waitFor(() -> shadowOf(slot).getOnClickListener() != null);

        slot.performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(StickerEditActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(555, started.requestCode);
        assertEquals(sticker("01_love", 11), started.intent.getStringExtra("sticker_path"));
        assertEquals(IMAGE, started.intent.getStringExtra("image_path"));
        // The picker finishes itself right after starting the editor.
        assertTrue(a.isFinishing());
    }

    @Test
    public void downloadTabFetchesThePackUnpacksItAndReloads() throws Exception {
        server = TestServer.start(app);
        // Only 05_love is on disk before the download; afterwards the tabs run in folder-name
        // order, which puts the two downloaded categories ahead of it.
        category("05_love", 2);
        ActivityController<StickerActivity> controller = open();
        Activity a = controller.get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_frm_download_more).getVisibility());

        click(a, R.id.sticker_frm_download_more);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView size = dialog.findViewById(R.id.txt_msg_mb);
        assertEquals(View.VISIBLE, size.getVisibility());
        // The size line is the localised message, a space, a decimal number and " MB.", matched as
        // a pattern because the exact size depends on the pack.
        assertTrue(size.getText().toString(), size.getText().toString().matches(a.getString(R.string.download_sub_mb_msg) + " \\d+\\.\\d+ MB\\."));
        dialog.findViewById(R.id.txt_now).performClick();
        // After unpacking, the screen reloads by being recreated, so the controller's activity
        // changes; the test waits for that.
        TestServer.waitFor(() -> controller.get() != a);

        Activity reloaded = controller.get();
        assertNotSame(a, reloaded);
        assertEquals("Hearts", text(reloaded, R.id.sticker_txt_category_1));
        assertEquals("Stars", text(reloaded, R.id.sticker_txt_category_2));
        assertEquals("Love", text(reloaded, R.id.sticker_txt_category_3));
        assertEquals("Hearts", text(reloaded, R.id.tv_title));
        assertPage(reloaded, "01_hearts", 1, 9);
        // The stored count for pack 0 becomes 3, the number of categories on disk after the
        // download.
        assertEquals(3, Utils.getPref(app, ChangeConstants.STICKER_COUNT[0], 0));
        // The downloaded archive is removed once it has been unpacked.
        assertFalse(new File(stickers, "sticker_0.zip").exists());
    }

    @Test
    public void packSizeIsShownInMegabytes() throws Exception {
        // The server data folder for this test alone; no local category is written, so the screen
        // has no stickers and offers the download tab.
        File data = tmp.newFolder("server");
        File big = new File(data, "packs/sticker_0/01_big");
        big.mkdirs();
        // 1572864 bytes is 1.5 × 1048576, so the dialog must read 1.5 MB; random bytes seeded with
        // 1 keep the pack near that size even if it is compressed.
        byte[] noise = new byte[1572864];
        new Random(1).nextBytes(noise);
        Files.write(new File(big, "01.data").toPath(), noise);
        server = TestServer.start(app, data);
        Activity a = open().get();

        click(a, R.id.sticker_frm_download_more);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Download size: 1.5 MB.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg_mb)).getText().toString());
    }

    @Test
    public void anUnreachableServerGivesTheDownloadDialogNoSize() throws Exception {
        category("01_love", 2);
        // The server is stopped straight after its address is stored, so the size request finds no
        // listener and the size line stays hidden.
        TestServer.start(app).stop(0);
        Activity a = open().get();

        click(a, R.id.sticker_frm_download_more);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg_mb).getVisibility());
    }

    @Test
    public void offlineTheDownloadDialogLeadsToTheNoConnectionDialog() throws Exception {
        category("01_love", 2);
        // No active network makes the screen treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity a = open().get();

        click(a, R.id.sticker_frm_download_more);
        // Offline, the dialog appears without waiting for any network reply.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_msg_mb).getVisibility());
        dialog.findViewById(R.id.txt_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(a.getString(R.string.connection_title), shadowOf(alert).getTitle().toString());
        // Only 01_love is still in the stickers folder, so nothing was downloaded.
        assertEquals(1, stickers.list().length);
    }

    @Test
    public void storedPackCountsDecideTheDownloadTabAndTheNextPack() throws Exception {
        category("01_love", 1);
        category("02_cats", 1);
        // Far short of a stored count (packs deleted): the tab shows and every count is reset.
        Utils.setPref(app, ChangeConstants.STICKER_COUNT[0], 10);
        Utils.setPref(app, ChangeConstants.STICKER_COUNT[1], 10);
        assertEquals(View.VISIBLE, open().get().findViewById(R.id.sticker_frm_download_more).getVisibility());
        assertEquals(0, Utils.getPref(app, ChangeConstants.STICKER_COUNT[0], -1));
        assertEquals(0, Utils.getPref(app, ChangeConstants.STICKER_COUNT[1], -1));
        // Every pack present: no tab.
        Utils.setPref(app, ChangeConstants.STICKER_COUNT[0], 2);
        Utils.setPref(app, ChangeConstants.STICKER_COUNT[1], 2);
        assertEquals(View.GONE, open().get().findViewById(R.id.sticker_frm_download_more).getVisibility());

        // Only the first pack present: the tab downloads the second.
        Utils.setPref(app, ChangeConstants.STICKER_COUNT[1], 0);
        server = TestServer.start(app);
        ActivityController<StickerActivity> controller = open();
        Activity a = controller.get();
        click(a, R.id.sticker_frm_download_more);
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_now).performClick();
        TestServer.waitFor(() -> controller.get() != a);

        Activity reloaded = controller.get();
        assertEquals("Flowers", text(reloaded, R.id.sticker_txt_category_3));
        // After the second pack is unpacked its count becomes 3, and with both counts set the tab
        // is hidden again.
        assertEquals(3, Utils.getPref(app, ChangeConstants.STICKER_COUNT[1], 0));
        assertEquals(View.GONE, reloaded.findViewById(R.id.sticker_frm_download_more).getVisibility());
    }

    @Test
    public void withoutStickersTheScreenShowsItsEmptyStateWithoutReloading() throws Exception {
        int[] filterRuns = {0};
        // Every background task run is counted, and a fourth run throws, so a screen that keeps
        // reloading itself fails the test.
        ShadowPausedAsyncTask.overrideExecutor(r -> {
            if (++filterRuns[0] > 3) throw new IllegalStateException("reload loop");
            r.run();
        });
        Activity a = open().get();
        assertEquals(View.GONE, a.findViewById(R.id.sticker_frm_category_1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sticker_frm_download_more).getVisibility());
        assertEquals(a.getString(R.string.ed_stickers_title), text(a, R.id.tv_title));
        click(a, R.id.sticker_frm_next);
        // With no stickers, paging does nothing and the first slot stays untagged.
        assertNull(a.findViewById(R.id.image01).getTag());

        // A pack folder holding only its thumbnail.
        category("01_love", 0);
        Activity b = open().get();
        assertEquals("Love", text(b, R.id.tv_title));
        assertNull(b.findViewById(R.id.image01).getTag());
        // One background task run across both openings in all, so neither screen reloaded itself.
        assertEquals(1, filterRuns[0]);
    }

    @Test
    public void thePickerClosesOnTheEditorsBroadcastAndOnBack() throws Exception {
        category("01_love", 2);
        Activity a = open().get();
        // The editor sends this action when it is done; idling the looper delivers it to the
        // picker's receiver.
        app.sendBroadcast(new Intent("ACTION_STICKER_FINISH"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());

        Activity b = open().get();
        b.onBackPressed();
        assertTrue(b.isFinishing());
    }

    private ActivityController<StickerActivity> open() {
        // As DashActivity starts it (request 333), with the newest history image.
        ActivityController<StickerActivity> controller = Robolectric.buildActivity(StickerActivity.class,
                new Intent(app, StickerActivity.class).putExtra("image_path", IMAGE)).setup();
        // setup() runs the screen through create, start and resume; idling then runs the work
        // those steps posted.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private void category(String name, int count) throws Exception {
        File dir = new File(stickers, name);
        dir.mkdirs();
        Files.write(new File(dir, "thumb.data").toPath(), png);
        // Stickers are named 01.data, 02.data and so on, two digits each, so they sort by number;
        // a count of 0 writes none.
        for (int i = 1; i <= count; i++) Files.write(new File(dir, String.format("%02d.data", i)).toPath(), png);
    }

    private static String name(int i) {
        // For example 7 gives "07_pack07", whose tab title assertShows expects as "Pack07".
        return String.format("%02d_pack%02d", i, i);
    }

    private String sticker(String category, int n) {
        return "file://" + new File(stickers, category + String.format("/%02d.data", n)).getAbsolutePath();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int background(Activity a, int id) {
        // The cast fails the test if the view's background is not a plain colour.
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    /** The grid shows count stickers of category, from number first on, and hides the other slots. */
    private void assertPage(Activity a, String category, int first, int count) {
        for (int s = 0; s < 9; s++) {
            View slot = a.findViewById(SLOTS[s]);
            // For example first 10 and count 3: slots 1–3 are tagged stickers 10–12 and slots 4–9
            // are hidden as INVISIBLE, not GONE.
            boolean shown = s < count;
            assertEquals("slot " + (s + 1), shown ? View.VISIBLE : View.INVISIBLE, ((View) slot.getParent()).getVisibility());
            if (shown) assertEquals(sticker(category, first + s), slot.getTag());
        }
    }

    private void assertShows(Activity a, int i) {
        assertEquals(String.format("Pack%02d", i), text(a, R.id.tv_title));
        // Each of these categories holds a single sticker, so the first slot must show sticker 01
        // of that category.
        assertEquals(sticker(name(i), 1), a.findViewById(R.id.image01).getTag());
    }

    /** The first `pages` dots are shown and the one at `selected` is marked. */
    private static void assertDots(Activity a, int pages, int selected) {
        // Ten dots are checked; any beyond the page count must be GONE, and the selected dot is
        // told apart by the drawable resource it was created from.
        for (int d = 0; d < 10; d++) {
            ImageView dot = a.findViewById(a.getResources().getIdentifier("dot" + (d + 1), "id", a.getPackageName()));
            assertEquals("dot " + (d + 1), d < pages ? View.VISIBLE : View.GONE, dot.getVisibility());
            if (d < pages) {
                assertEquals("dot " + (d + 1), d == selected ? R.drawable.selected_dots : R.drawable.unselected_dots,
                        shadowOf(dot.getDrawable()).getCreatedFromResId());
            }
        }
    }
}
