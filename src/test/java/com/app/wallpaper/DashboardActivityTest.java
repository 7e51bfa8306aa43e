/*
 * Drives the ideas grid against a local HTTP test server and checks what its six image slots hold.
 * Each slot's tag is the ImageData bound to it, so a null tag means an empty slot. The first
 * slot's tag turning non-null marks a page as arrived. The tests cover paging by six, pages held
 * versus fetched, failed and empty responses and a disabled account. They also cover opening the
 * detail and gallery screens, and reloading after connectivity changes or after returning from
 * other screens.
 */
package com.app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;


import com.android.objects.ImageData;
import com.android.utils.Constant;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.TestServer;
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
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    /**
     * The grid's slots in display order. A page holds one idea per slot, so six at a time.
     */
    private static final int[] SLOTS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06};
    /**
     * The filter the grid puts on a previous or next arrow that has nowhere to go.
     */
    private static final PorterDuffColorFilter DIMMED = new PorterDuffColorFilter(0xFF424242, PorterDuff.Mode.MULTIPLY);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(app);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void ideaGridShowsTheFirstPageOfServerImages() throws Exception {
        // FlickerGrid is a DashboardActivity subclass, and it loads the same first page.
        Activity grid = loadedGrid(FlickerGrid.class).get();

        assertSlots(grid, "idea_01", "idea_02", "idea_03", "idea_04", "idea_05", "idea_06");
        ImageDetailsGalleryActivityTest.assertShows(grid, R.id.image06, new File("stubs/server/data/idea_images/idea_06.png"));
        assertEquals(View.GONE, grid.findViewById(R.id.imgNoMedia).getVisibility());
        // Reading with a default of true proves the grid wrote false, rather than leaving the
        // preference unset.
        assertFalse(Utils.getPref(app, Constant.DISABLE_ACCOUNT, true));
        // The default server holds eight ideas. The total is kept whole, while the held list has
        // only the first page's six.
        assertEquals(8, ((MyApplication) app).getTotalCount());
        assertEquals(6, ((MyApplication) app).getImageList().size());
        // On the first page previous is dimmed. Next is not, since 8 > 6 leaves a second page.
        assertTrue(dimmed(grid, R.id.img_previous));
        assertFalse(dimmed(grid, R.id.img_next));
    }

    @Test
    public void nextAndPreviousAskTheServerOnlyForPagesNotHeld() throws Exception {
        Activity grid = loadedGrid(DashboardActivity.class).get();

        grid.findViewById(R.id.frm_next).performClick();
        // Pressing next empties every slot at once, before the second page has arrived.
        assertSlots(grid, null, null, null, null, null, null);
        TestServer.waitFor(() -> grid.findViewById(R.id.image01).getTag() != null);
        // Page two of eight holds ideas 7 and 8. The four remaining slots stay empty, and next is
        // dimmed.
        assertSlots(grid, "idea_07", "idea_08", null, null, null, null);
        assertTrue(dimmed(grid, R.id.img_next));
        assertFalse(dimmed(grid, R.id.img_previous));

        grid.findViewById(R.id.frm_previous).performClick();
        // There is no wait here because page one comes back from memory. A request is made only
        // for pages not yet held.
        assertSlots(grid, "idea_01", "idea_02", "idea_03", "idea_04", "idea_05", "idea_06");
        grid.findViewById(R.id.frm_next).performClick();
        assertSlots(grid, "idea_07", "idea_08", null, null, null, null);
        grid.findViewById(R.id.frm_next).performClick();
        // Next on the last page changes nothing.
        assertSlots(grid, "idea_07", "idea_08", null, null, null, null);
    }

    @Test
    public void exactlyOneFullPageHasNoNextPage() throws Exception {
        serveIdeas(6);
        Activity grid = loadedGrid(DashboardActivity.class).get();

        // With six ideas, the first page is filled exactly, so there is no second page and next is
        // dimmed.
        assertTrue(dimmed(grid, R.id.img_next));
        grid.findViewById(R.id.frm_next).performClick();
        assertSlots(grid, "idea_01", "idea_02", "idea_03", "idea_04", "idea_05", "idea_06");
    }

    @Test
    public void nextPressedTwiceBeforeThePageArrivesShowsTheNextPage() throws Exception {
        serveIdeas(14);
        Activity grid = loadedGrid(DashboardActivity.class).get();

        grid.findViewById(R.id.frm_next).performClick();
        grid.findViewById(R.id.frm_next).performClick();
        TestServer.waitFor(() -> grid.findViewById(R.id.image01).getTag() != null);
        // The second press came while page two was still loading, and it does not skip ahead: page
        // two shows, not page three.
        assertSlots(grid, "idea_07", "idea_08", "idea_09", "idea_10", "idea_11", "idea_12");
        grid.findViewById(R.id.frm_next).performClick();
        TestServer.waitFor(() -> grid.findViewById(R.id.image01).getTag() != null);
        // Fourteen ideas give pages of 6, 6 and 2, so the third page holds idea_13 and idea_14.
        assertSlots(grid, "idea_13", "idea_14", null, null, null, null);
    }

    @Test
    public void aFailedPageRequestKeepsThePageShownAndNextWorksAgain() throws Exception {
        Activity grid = loadedGrid(DashboardActivity.class).get();

        // With the server down the page request fails. The wait ends when the grid has bound page
        // one again.
        server.stop(0);
        grid.findViewById(R.id.frm_next).performClick();
        TestServer.waitFor(() -> grid.findViewById(R.id.image01).getTag() != null);
        assertSlots(grid, "idea_01", "idea_02", "idea_03", "idea_04", "idea_05", "idea_06");

        server = TestServer.start(app);
        // After the server restarts, next fetches page two normally, so the failure did not block
        // later requests.
        grid.findViewById(R.id.frm_next).performClick();
        TestServer.waitFor(() -> grid.findViewById(R.id.image01).getTag() != null);
        assertSlots(grid, "idea_07", "idea_08", null, null, null, null);
    }

    @Test
    public void noImagesOrDisabledAccountShowTheEmptyView() throws Exception {
        server.stop(0);
        // An empty idea_images folder makes the server list no ideas.
        tmp.newFolder("data", "idea_images");
        server = TestServer.start(app, new File(tmp.getRoot(), "data"));
        Activity grid = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        View empty = grid.findViewById(R.id.imgNoMedia);
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertSlots(grid, null, null, null, null, null, null);
        // The empty response alone leaves the account enabled.
        assertFalse(Utils.getPref(app, Constant.DISABLE_ACCOUNT, false));

        // The account is disabled on the server.
        Files.write(new File(tmp.getRoot(), "data/settings.json").toPath(), "{\"statuscode\": 3}".getBytes(StandardCharsets.UTF_8));
        // This page request goes to the server again and picks up the new settings file, while the
        // grid stays empty.
        grid.findViewById(R.id.frm_next).performClick();
        TestServer.waitFor(() -> Utils.getPref(app, Constant.DISABLE_ACCOUNT, false));
        assertTrue(Utils.getPref(app, Constant.DISABLE_ACCOUNT, false));
        assertEquals(View.VISIBLE, empty.getVisibility());
        // Besides storing the preference, the grid tells the user in a dialog.
        assertEquals(app.getString(R.string.no_service_available), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void tappingAnIdeaOpensItsDetailAndBackReloadsTheGrid() throws Exception {
        ActivityController<DashboardActivity> controller = loadedGrid(DashboardActivity.class);
        DashboardActivity grid = controller.get();
        grid.findViewById(R.id.image04).performClick();

        ShadowActivity.IntentForResult started = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(ImageDetailsDashActivity.class.getName(), started.intent.getComponent().getClassName());
        // The intent carries the expected request code, start and total. Start is the zero-based
        // index of the fourth slot, and total is 8.
        assertEquals(9876, started.requestCode);
        assertEquals("3", started.intent.getStringExtra("start"));
        assertEquals("8", started.intent.getStringExtra("total"));
        // The tapped idea travels as ImageData JSON under Category.
        assertEquals("idea_04", new Gson().fromJson(started.intent.getStringExtra("Category"), ImageData.class).id);
        assertFalse(started.intent.getBooleanExtra("isHandleimage", true));

        Activity detail = Robolectric.buildActivity(ImageDetailsDashActivity.class, started.intent).setup().get();
        detail.onBackPressed();
        // Backing out of the detail and passing its result to the grid must make the grid recreate
        // itself and load page one afresh.
        shadowOf(grid).receiveResult(started.intent, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertReloaded(controller, grid);
    }

    @Test
    public void galleryButtonOpensTheStoredImages() throws Exception {
        DashboardActivity grid = loadedGrid(DashboardActivity.class).get();
        grid.findViewById(R.id.gallery).performClick();

        ShadowActivity.IntentForResult started = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(ImageDetailsGalleryActivity.class.getName(), started.intent.getComponent().getClassName());
        // The gallery is started for result with code 9824. The pick action travels as a plain
        // string extra, not as the intent's action.
        assertEquals(9824, started.requestCode);
        assertEquals(Intent.ACTION_PICK, started.intent.getStringExtra("action"));
        assertFalse(started.intent.getBooleanExtra("isHandleimage", true));
    }

    @Test
    public void connectivityChangeAndReturnFromSettingsReloadTheGrid() throws Exception {
        ActivityController<DashboardActivity> controller = loadedGrid(DashboardActivity.class);
        DashboardActivity grid = controller.get();
        // A connectivity broadcast records Internet_Connected and recreates the grid.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Utils.getPref(app, "Internet_Connected", false));
        assertReloaded(controller, grid);

        setOnline(false);
        // A grid created while offline shows the connection dialog.
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        grid = controller.get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.connection_not_available), shadowOf(dialog).getMessage().toString());
        // The dialog's positive button starts a screen for result with code 111.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(111, settings.requestCode);
        // Going back online before the result arrives lets the reload fetch page one. Even a
        // cancelled result reloads.
        setOnline(true);
        shadowOf(grid).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertReloaded(controller, grid);
    }

    /** Serves count idea images, idea_01 onwards (the stand-in's pictures, repeated past the eighth). */
    private void serveIdeas(int count) throws Exception {
        // Stops the default server and restarts it on a fresh data folder under the temporary
        // folder. TemporaryFolder.newFolder fails if the folder already exists, so this runs at
        // most once per test.
        server.stop(0);
        File images = tmp.newFolder("data", "idea_images");
        for (int i = 1; i <= count; i++) {
            // File names cycle through the eight stub pictures. For i = 9, (8 % 8) + 1 = 1, so
            // idea_09.png is a copy of idea_01.png; %02d keeps two digits, as in idea_14.
            Files.copy(new File("stubs/server/data/idea_images/idea_0" + ((i - 1) % 8 + 1) + ".png").toPath(), new File(images, String.format("idea_%02d.png", i)).toPath());
        }
        // The server root is the data folder, the parent of idea_images.
        server = TestServer.start(app, images.getParentFile());
    }

    private <T extends DashboardActivity> ActivityController<T> loadedGrid(Class<T> type) throws Exception {
        // setup() creates, starts and resumes the activity. The wait then holds until the first
        // slot is bound.
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        TestServer.waitFor(() -> controller.get().findViewById(R.id.image01).getTag() != null);
        return controller;
    }

    private void assertReloaded(ActivityController<? extends Activity> controller, Activity old) throws Exception {
        // Idling the main looper lets a posted recreate run. The new instance must differ from the
        // old one and show page one.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(old, controller.get());
        TestServer.waitFor(() -> controller.get().findViewById(R.id.image01).getTag() != null);
        assertSlots(controller.get(), "idea_01", "idea_02", "idea_03", "idea_04", "idea_05", "idea_06");
    }

    private void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline here is a disconnected WiFi network info, rather than no network at all.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private static boolean dimmed(Activity grid, int id) {
        // PorterDuffColorFilter compares colour and mode, so any equal filter counts as dimmed.
        return DIMMED.equals(((ImageView) grid.findViewById(id)).getColorFilter());
    }

    private static void assertSlots(Activity grid, String... ids) {
        // Expects one id per slot, in SLOTS order. A null id means the slot must have no ImageData
        // tag.
        for (int i = 0; i < SLOTS.length; i++) {
            ImageData tag = (ImageData) grid.findViewById(SLOTS[i]).getTag();
            if (ids[i] == null) assertNull(tag);
            else assertEquals(ids[i], tag.id);
        }
    }
}
