/*
 * Checks the category grid as a user meets it. The grid shows six categories a page from a feed
 * served by a local HTTP server, with arrows tinted dim at either end. A tap opens the steps
 * screen, and a return shortcut reopens a stored step. The grid also reacts to connectivity
 * changes and to server status messages relayed by local broadcast. Tests replace the feed by
 * writing folders of step images into a temporary folder and restarting the server over it. They
 * go offline and online by setting the shadow connectivity manager's active network to null and
 * back.
 */
package com.pelvavex.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.objects.CategoryInfoClass;
import com.android.utils.Constant;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.pelvavex.photosuit.TestServer;
import com.smartmob.how.to.draw.tattoos.R;
import com.sun.net.httpserver.HttpServer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Multiplying by dark grey darkens an arrow, and multiplying by white leaves it as is; the
     * tests compare the arrow images' filters against these two to tell a dimmed end from an
     * active arrow.
     */
    private static final PorterDuffColorFilter DIM = new PorterDuffColorFilter(Color.parseColor("#424242"), PorterDuff.Mode.MULTIPLY);
    private static final PorterDuffColorFilter LIT = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private HttpServer server;
    /**
     * The network info active at setup is kept so a test can go offline with null and come back
     * online with the same object.
     */
    private ConnectivityManager connectivity;
    private NetworkInfo online;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.start(app);
        connectivity = app.getSystemService(ConnectivityManager.class);
        online = connectivity.getActiveNetworkInfo();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Starts the grid as the start screen does (no extras) and waits for the feed. */
    private ActivityController<MainActivity> start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        TestServer.waitFor(() -> text(controller.get(), R.id.txt_category_name1).length() > 0);
        return controller;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Joins name, step count and level with "|" so one assertion checks a whole slot, e.g.
     * "Dragon|3 Steps|Easy".
     */
    private static String slot(Activity activity, int name, int steps, int level) {
        return text(activity, name) + "|" + text(activity, steps) + "|" + text(activity, level);
    }

    private static PorterDuffColorFilter tint(Activity activity, int id) {
        return (PorterDuffColorFilter) ((ImageView) activity.findViewById(id)).getColorFilter();
    }

    @Test
    public void showsCategoriesSixAPage() throws Exception {
        MainActivity activity = start().get();

        // Folder names become titles, as "2-dragon_wings" becomes "Dragon Wings". The assertions
        // pair prefix 1 with Easy, 2 with Medium and 3 with Hard, and the step count equals the
        // number of step images.
        assertEquals("Dragon|3 Steps|Easy", slot(activity, R.id.txt_category_name1, R.id.txt_category_step1, R.id.txt_category_level1));
        assertEquals("Dragon Wings|2 Steps|Medium", slot(activity, R.id.txt_category_name4, R.id.txt_category_step4, R.id.txt_category_level4));
        assertEquals("Rose|3 Steps|Hard", slot(activity, R.id.txt_category_name6, R.id.txt_category_step6, R.id.txt_category_level6));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_category_item6).getVisibility());
        // the thumbnail (16 px, the steps are 32 px) comes from the server
        ImageView thumb = activity.findViewById(R.id.img_category1);
        TestServer.waitFor(() -> thumb.getDrawable() instanceof BitmapDrawable);
        assertEquals(16, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void pagesWithArrowsDimmedAtTheEnds() throws Exception {
        MainActivity activity = start().get();
        // Page one has nothing before it, so the previous arrow starts dimmed.
        assertEquals(DIM, tint(activity, R.id.img_previous));

        activity.findViewById(R.id.frm_next).performClick();
        // Page two holds the one remaining category in slot 1; slot 2 is INVISIBLE rather than
        // GONE, so it keeps its place in the layout.
        assertEquals("Tribal Sun|2 Steps|Hard", slot(activity, R.id.txt_category_name1, R.id.txt_category_step1, R.id.txt_category_level1));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.lay_category_item2).getVisibility());
        assertEquals(DIM, tint(activity, R.id.img_next));
        assertEquals(LIT, tint(activity, R.id.img_previous));

        // Next on the last page changes nothing.
        activity.findViewById(R.id.frm_next).performClick();
        assertEquals("Tribal Sun", text(activity, R.id.txt_category_name1));

        activity.findViewById(R.id.frm_previous).performClick();
        assertEquals("Dragon", text(activity, R.id.txt_category_name1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_category_item2).getVisibility());
        assertEquals(DIM, tint(activity, R.id.img_previous));
        assertEquals(LIT, tint(activity, R.id.img_next));
    }

    @Test
    public void aFullLastPageHasNoEmptyPageAfterIt() throws Exception {
        // Exactly six entries fill one page, so no second page may follow.
        File data = tmp.newFolder();
        for (int i = 1; i <= 6; i++) {
            File folder = new File(data, "category_images/tattoos/1-entry" + i);
            assertTrue(folder.mkdirs());
            Files.write(new File(folder, "1.png").toPath(), new byte[0]);
        }
        server.stop(0);
        server = TestServer.start(app, data);
        MainActivity activity = start().get();
        assertEquals(DIM, tint(activity, R.id.img_next));

        activity.findViewById(R.id.frm_next).performClick();
        // A tap on the dimmed next arrow leaves page one in place, with all six slots still shown.
        assertEquals("Entry1", text(activity, R.id.txt_category_name1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_category_item6).getVisibility());
    }

    @Test
    public void tapOpensTheCategorySteps() throws Exception {
        MainActivity activity = start().get();
        // A step index stored before the tap shows that opening a category resets it to 0.
        Utils.setPref(app, "category_page", 2);

        activity.findViewById(R.id.lay_category_item4).performClick();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DashboardActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(333, started.requestCode);
        assertEquals("tattoos", started.intent.getStringExtra("main_category_name"));
        // The category travels as JSON in the categoryInfoClass extra; decoding it shows slot 4 is
        // "2-dragon_wings" with its two images in order.
        CategoryInfoClass category = new Gson().fromJson(started.intent.getStringExtra("categoryInfoClass"), CategoryInfoClass.class);
        assertEquals("2-dragon_wings", category.name);
        assertEquals("[1.png, 2.png]", category.steps.images.toString());
        assertEquals(0, Utils.getPref(app, "category_page", -1));
    }

    /** Loading spinners the user sees. */
    private static int spinners(View view) {
        // isShown is true only when the view and all its ancestors are visible, so hidden spinners
        // are not counted; the recursion walks every child of each ViewGroup.
        int count = view instanceof ProgressBar && view.isShown() ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += spinners(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void returnShortcutReopensTheStoredStep() throws Exception {
        ActivityController<MainActivity> grid = start();
        MainActivity activity = grid.get();
        // No step has been stored yet, so the shortcut is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.rl_return).getVisibility());

        // open "Dragon", step to its last page and finish there
        activity.findViewById(R.id.lay_category_item1).performClick();
        IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        grid.pause().stop();
        DashboardActivity steps = Robolectric.buildActivity(DashboardActivity.class, opened.intent).setup().get();
        steps.findViewById(R.id.iv_next).performClick();
        steps.findViewById(R.id.iv_next).performClick();
        steps.findViewById(R.id.iv_finish_next).performClick();
        assertTrue(steps.isFinishing());

        // The steps screen was opened for a result, so the grid gets a canceled result and
        // restarts; after that the shortcut shows and no loading spinner is left visible.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        grid.restart().resume();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_return).getVisibility());
        assertEquals(0, spinners(activity.getWindow().getDecorView()));

        activity.findViewById(R.id.rl_return).performClick();
        IntentForResult reopened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(333, reopened.requestCode);
        DashboardActivity resumed = Robolectric.buildActivity(DashboardActivity.class, reopened.intent).setup().get();
        // Posted work up to 100 ms is run before the page label is read, since the reopened screen
        // reaches the stored step only after setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("3/3", text(resumed, R.id.tv_pagenumber));
        assertEquals(View.VISIBLE, resumed.findViewById(R.id.iv_finish_next).getVisibility());
    }

    /** Writes a feed entry with the given number of step images into a data folder for the server stand-in. */
    private static void category(File data, String name, int steps) throws Exception {
        // mkdirs is asserted so a reused name fails at once; the step files are empty and named
        // 1.png up to the given count.
        File folder = new File(data, "category_images/tattoos/" + name);
        assertTrue(folder.mkdirs());
        for (int i = 1; i <= steps; i++) {
            Files.write(new File(folder, i + ".png").toPath(), new byte[0]);
        }
    }

    /** Opens the category in a slot, finishes it on its last step and comes back to the grid. */
    private static void finishOnLastStep(ActivityController<MainActivity> grid, int slot) {
        MainActivity activity = grid.get();
        activity.findViewById(slot).performClick();
        IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        grid.pause().stop();
        ActivityController<DashboardActivity> steps = Robolectric.buildActivity(DashboardActivity.class, opened.intent).setup();
        // Next stays visible until the last step, so the loop reaches it whatever the number of
        // steps.
        while (steps.get().findViewById(R.id.iv_next).getVisibility() == View.VISIBLE) {
            steps.get().findViewById(R.id.iv_next).performClick();
        }
        steps.get().findViewById(R.id.iv_finish_next).performClick();
        // The steps screen is destroyed before the grid resumes, so only one activity is left
        // running.
        steps.pause().stop().destroy();
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        grid.restart().resume();
    }

    /** Taps the return shortcut and opens the steps screen it starts. */
    private static DashboardActivity reopen(MainActivity activity) {
        activity.findViewById(R.id.rl_return).performClick();
        DashboardActivity steps = Robolectric.buildActivity(DashboardActivity.class, shadowOf(activity).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return steps;
    }

    @Test
    public void returnShortcutTellsTwoLevelsOfOneTitleApart() throws Exception {
        File data = tmp.newFolder();
        category(data, "1-rose", 2);
        category(data, "3-rose", 3);
        server.stop(0);
        server = TestServer.start(app, data);
        ActivityController<MainActivity> grid = start();
        assertEquals("Rose|3 Steps|Hard", slot(grid.get(), R.id.txt_category_name2, R.id.txt_category_step2, R.id.txt_category_level2));

        finishOnLastStep(grid, R.id.lay_category_item2);
        assertEquals("3/3", text(reopen(grid.get()), R.id.tv_pagenumber));
    }

    @Test
    public void returnShortcutStaysWithinACategoryThatGotShorter() throws Exception {
        // Finishing on the last of Dragon's three steps stores index 2.
        ActivityController<MainActivity> grid = start();
        finishOnLastStep(grid, R.id.lay_category_item1);

        // the feed now has "Dragon" in two steps; the grid reloads it when the connection comes back
        File data = tmp.newFolder();
        category(data, "1-dragon", 2);
        server.stop(0);
        server = TestServer.start(app, data);
        // Going offline first makes the later broadcast a reconnection, which is what makes the
        // grid fetch the new feed.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestServer.waitFor(() -> text(grid.get(), R.id.txt_category_step1).equals("2 Steps"));

        DashboardActivity steps = reopen(grid.get());
        // The stored index 2 lies past the end of a two-step category, and the screen opens on its
        // last step, "2/2", instead.
        assertEquals("2/2", text(steps, R.id.tv_pagenumber));
        assertEquals(View.GONE, steps.findViewById(R.id.iv_next).getVisibility());
        assertEquals(View.VISIBLE, steps.findViewById(R.id.iv_finish_next).getVisibility());
    }

    @Test
    public void offlineDialogOpensSettingsAndReloadsOnReturn() throws Exception {
        // The network is gone before the grid is created, so the offline dialog shows during
        // setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.connection_not_available), shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        // The positive button opens the wireless settings for a result with request code 111.
        assertEquals(111, settings.requestCode);

        // The network is back before the settings result arrives, and that result, though
        // canceled, makes the grid load the feed.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        TestServer.waitFor(() -> text(activity, R.id.txt_category_name1).length() > 0);
        assertEquals("Dragon", text(activity, R.id.txt_category_name1));
    }

    @Test
    public void connectivityChangeReloadsTheGrid() throws Exception {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<MainActivity> grid = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // While offline the grid shows no category names.
        assertEquals("", text(grid.get(), R.id.txt_category_name1));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestServer.waitFor(() -> text(grid.get(), R.id.txt_category_name1).length() > 0);
        assertEquals("Dragon", text(grid.get(), R.id.txt_category_name1));
        // Reconnecting also stores Internet_Connected as true.
        assertTrue(Utils.getPref(app, "Internet_Connected", false));
    }

    private void relay(String json) {
        // Both the action and the extra key are prefixed with the package name; the message goes
        // through the local broadcast manager and is delivered on the next idle.
        Intent intent = new Intent(app.getPackageName() + ".UPDATE_ACTION").putExtra(app.getPackageName() + ".SPLASH_DATA", json);
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statusRelayDisablesTheAccount() throws Exception {
        start();
        // Status code 3 disables the account and brings up the no-service dialog.
        relay("{\"statuscode\":3}");
        assertTrue(Utils.getPref(app, Constant.DISABLE_ACCOUNT, false));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.no_service_available), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void statusRelayAppliesAdFlagAndOffersANewerVersionOnly() throws Exception {
        start();
        // Setting the account flag first shows that status code 1 clears it.
        Utils.setPref(app, Constant.DISABLE_ACCOUNT, true);
        relay("{\"statuscode\":1,\"disabled_ad\":1,\"meta_values\":{\"update_app\":1,\"current_version_code\":0}}");
        assertEquals(false, Utils.getPref(app, Constant.DISABLE_ACCOUNT, true));
        assertTrue(Utils.getPref(app, Constant.DISABLE_AD, false));
        // The first message carries version code 0 and brings no dialog; none was shown earlier in
        // the test either, so the latest dialog is null.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        // Status code 2 with disabled_ad 0 turns ads back on, and version code 999 brings the
        // update dialog.
        relay("{\"statuscode\":2,\"disabled_ad\":0,\"meta_values\":{\"update_app\":2,\"current_version_code\":999}}");
        assertEquals(false, Utils.getPref(app, Constant.DISABLE_AD, true));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(app.getString(R.string.update_message), shadowOf(dialog).getMessage().toString());
    }
}
