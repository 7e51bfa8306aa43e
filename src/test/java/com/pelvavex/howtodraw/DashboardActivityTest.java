/*
 * Drives the step-by-step drawing screen along the path a user takes. The category grid loads its
 * feed from a local HTTP server, and a tap on slot 1 produces the launch intent. That intent then
 * starts the steps screen. The tests check the "current/total" page label, which of next or finish
 * shows, and the category name and step index kept in preferences. They also check that the screen
 * closes when started without a category or when the connection drops. Each test gets a fresh
 * server in setUp, stopped in tearDown; a test that needs other feed data stops it and starts one
 * over a temporary folder.
 */
package com.pelvavex.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.Utils;
import com.android.views.NestingViewPager;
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

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Application app;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.start(app);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Opens the first category ("Dragon", three steps, in the stand-in's data) as the user does: a tap on its slot in the grid, which then goes to the background. */
    private DashboardActivity open() throws Exception {
        ActivityController<MainActivity> grid = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // The feed arrives asynchronously, so the test waits for slot 1 to show a name; a click
        // before that would have no category to open.
        TestServer.waitFor(() -> ((TextView) grid.get().findViewById(R.id.txt_category_name1)).length() > 0);
        grid.get().findViewById(R.id.lay_category_item1).performClick();
        // The grid starts the steps screen for a result, and the intent captured here carries the
        // category the tap chose.
        Intent intent = shadowOf(grid.get()).getNextStartedActivityForResult().intent;
        // Pausing and stopping the grid puts it in the background before the steps screen is
        // created, as on a device.
        grid.pause().stop();
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /**
     * The label reads "current/total" with current counted from 1, so the first of three steps is
     * "1/3".
     */
    private static String page(DashboardActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_pagenumber)).getText().toString();
    }

    @Test
    public void stepsOneAtATimeAndFinishStoresTheStep() throws Exception {
        DashboardActivity activity = open();
        NestingViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals("1/3", page(activity));
        // Opening stores the category's feed folder name with its numeric prefix, not the shown
        // title "Dragon".
        assertEquals("1-dragon", Utils.getPref(app, "category_NAME", ""));
        // the step image (32 px) comes from the server; a swipe does not page
        ImageView step = (ImageView) pager.getChildAt(0);
        TestServer.waitFor(() -> step.getDrawable() instanceof BitmapDrawable);
        assertEquals(32, ((BitmapDrawable) step.getDrawable()).getBitmap().getWidth());
        long now = SystemClock.uptimeMillis();
        // A false return for ACTION_DOWN means the pager takes no touches, so only the arrow
        // buttons change the step.
        assertFalse(pager.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0)));

        activity.findViewById(R.id.iv_next).performClick();
        activity.findViewById(R.id.iv_next).performClick();
        assertEquals("3/3", page(activity));
        // On the last step, next is GONE and finish shows in its place; stepping back below
        // reverses the swap.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_next).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_finish_next).getVisibility());

        activity.findViewById(R.id.iv_prev).performClick();
        assertEquals("2/3", page(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_finish_next).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_next).getVisibility());

        activity.findViewById(R.id.iv_next).performClick();
        activity.findViewById(R.id.iv_finish_next).performClick();
        // The stored page is the 0-based index of the step shown: finishing on "3/3" stores 2.
        assertEquals(2, Utils.getPref(app, "category_page", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSingleStepCanBeFinished() throws Exception {
        // A single entry with one empty step file; the page count follows the number of step
        // files, not their content.
        File folder = new File(tmp.getRoot(), "category_images/tattoos/1-circle");
        assertTrue(folder.mkdirs());
        Files.write(new File(folder, "1.png").toPath(), new byte[0]);
        // The default server is stopped before one over the temporary folder starts, so the feed
        // holds only this entry and slot 1 opens it.
        server.stop(0);
        server = TestServer.start(app, tmp.getRoot());
        DashboardActivity activity = open();
        assertEquals("1/1", page(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_next).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_finish_next).getVisibility());

        // there is no other step to go back to, so prev changes nothing
        activity.findViewById(R.id.iv_prev).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.iv_next).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_finish_next).getVisibility());

        activity.findViewById(R.id.iv_finish_next).performClick();
        // The default of -1 makes this pass only if finishing wrote index 0.
        assertEquals(0, Utils.getPref(app, "category_page", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWithoutACategory() {
        // The intent has no extras, so no category reaches the screen and it finishes during
        // setup.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class, new Intent(app, DashboardActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closesWhenTheConnectionDrops() throws Exception {
        // Starting from a stored true means the final false can only come from handling the drop.
        Utils.setPref(app, "Internet_Connected", true);
        DashboardActivity activity = open();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The broadcast receiver runs on the main looper, so idling delivers it before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // A null active network is how the test goes offline; the next broadcast then finds no
        // connection.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(Utils.getPref(app, "Internet_Connected", true));
    }
}
