/*
 * Robolectric tests that drive StartActivity through its launch, its photo menu and its layout
 * buttons, with a local HTTP server that serves the start settings, the category feed and the
 * more-apps icons. They check the preferences the screen writes, the activities it starts and
 * their request codes, and the toasts and alert dialogs it shows. setUp clears process-wide state
 * before starting the server, and tearDown stops the server and resets a static the tests change.
 * When a result depends on background work, the test waits for a preference or view state and then
 * idles the main looper so that posted callbacks run before the assertions.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;


import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Utils;
import com.app.wallpaper.FlickerGrid;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.howtodraw.MainActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each test gets a fresh Robolectric application and preferences. Static fields such as
 * Constant.RootDirPath and ChangeConstants.addUnitOpenadsId are not reset this way, which is why
 * setUp and tearDown reset some of them by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Gives each test its own directory, removed afterwards. It holds rewritten settings folders
     * and picked files, so no test sees another test's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The Robolectric application. Permissions, package-manager features, connectivity and
     * preferences are all set through it.
     */
    private Application app;
    /**
     * serveSettings replaces this server, so tearDown always stops whichever server is current at
     * the end of the test.
     */
    private HttpServer server;

    /** StartActivity that counts the review prompts it starts (the Play review stand-in runs as usual). */
    public static class ReviewCountingStart extends StartActivity {
        /**
         * Starts at zero for each instance. The review tests compare it with the number of prompts
         * they expect.
         */
        int reviews;

        @Override
        public void checkForReviewPrompt() {
            // The count goes up before the real method runs, so a call is recorded even when the
            // prompt itself shows nothing.
            reviews++;
            super.checkForReviewPrompt();
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Cleared before each test so that provider roots registered by an earlier test do not
        // carry over into this one.
        TestServer.clearFileProviderRoots();
        // Glide and UIL are process-wide singletons, which an earlier test may have bound to its application.
        Glide.tearDown();
        // The loader is destroyed only when it was initialised. The next launch then initialises
        // it again against this test's application.
        if (ImageLoader.getInstance().isInited()) ImageLoader.getInstance().destroy();
        // The server starts after the singletons are reset, so the launch's first requests reach a
        // fresh server.
        server = TestServer.start(app);
    }

    @After
    public void tearDown() {
        // A delay of zero stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
        // startDataUpdateDialogAndAdSettings stores "open-7" in this static field. Resetting it
        // here keeps the value out of later tests.
        ChangeConstants.addUnitOpenadsId = "";
    }

    // ---- helpers ----

    private static Intent launchIntent() {
        // Mimics a launch from the home screen. Callers add extras such as notify_open to the
        // returned intent.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private <T extends StartActivity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume. Any work the activity posts
        // or starts in the background during launch is still pending when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private StartActivity launch() {
        return launch(StartActivity.class, launchIntent());
    }

    /** Serves settings.json with each (from, to) text pair replaced, from a data folder of its own. */
    private void serveSettings(String... replacements) throws Exception {
        // Reads the settings.json file bundled with the test data, with the path taken relative to
        // the working directory.
        String json = new String(Files.readAllBytes(new File("stubs/server/data/settings.json").toPath()), StandardCharsets.UTF_8);
        // Arguments are read as (from, to) pairs, and String.replace changes every occurrence. For
        // example, ("\"statuscode\": 1", "\"statuscode\": 3") rewrites the status. An odd number
        // of arguments throws ArrayIndexOutOfBoundsException on the last pair.
        for (int i = 0; i < replacements.length; i += 2) json = json.replace(replacements[i], replacements[i + 1]);
        File data = tmp.newFolder();
        Files.write(new File(data, "settings.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // The old server is stopped before a new one starts on the rewritten folder. Only launches
        // made after this call see the changed reply.
        server.stop(0);
        server = TestServer.start(app, data);
    }

    private void grant() {
        // Only this media permission is granted. Tests that skip grant() take the
        // permission-request path instead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    private void offline() {
        // With no active network info, the activity's connectivity check reports offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    private void idle() {
        // Runs the tasks already queued on the main looper without moving the clock forward. The
        // tests use idleFor when a delayed post has to fire.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String today() {
        // Uses the same day format the activity stores, so the assertions can compare the strings
        // directly.
        return Utils.format(new Date().getTime(), "dd-MM-yyyy");
    }

    private Dialog openPhotoDialog(StartActivity a) {
        // Clicking lyStart opens the photo dialog with its camera, gallery and practice rows. The
        // returned dialog must be showing.
        a.findViewById(R.id.lyStart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private ShadowActivity.IntentForResult nextForResult(Activity a) {
        // Each call removes the entry it returns, so repeated calls walk through the started
        // activities in order. It returns null when nothing else was started, and many assertions
        // rely on that null.
        return shadowOf(a).getNextStartedActivityForResult();
    }

    /**
     * Depth-first search for the first Button whose text matches exactly. It returns null when
     * none matches, and clickButton would then throw a NullPointerException.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void clickButton(Activity a, int textId) {
        // Buttons are found by their localized label from the layout rather than by id, starting
        // from the window's decor view.
        button(a.getWindow().getDecorView(), a.getString(textId)).performClick();
    }

    private String latestAlertMessage() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null both when no alert exists and when the latest one is dismissed, so
        // assertNull means no alert is visible.
        return alert != null && alert.isShowing() ? shadowOf(alert).getMessage().toString() : null;
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // ---- job 1: launch ----

    @Test
    public void launchBookkeeping() {
        // A notify_open extra of "yes" records the open as coming from a notification, which sets
        // notification_open to 1.
        launch(StartActivity.class, launchIntent().putExtra("notify_open", "yes"));
        // RootDirPath ends with a slash, so the practice tests append relative paths straight onto
        // it.
        assertEquals(app.getExternalCacheDir().getAbsolutePath() + "/", Constant.RootDirPath);
        assertEquals(app.getCacheDir().getAbsolutePath(), Constant.storagePath);
        assertEquals(1, Utils.getPref(app, "app_open_count", 0));
        // Matches a value of the form " (W X H Dpi-D)" with a leading space, for example " (480 X
        // 800 Dpi-240)".
        assertTrue(Utils.getPref(app, "screen_information", "").matches(" \\(\\d+ X \\d+ Dpi-\\d+\\)"));
        assertEquals(today(), Utils.getPref(app, "last_user_ad_update_date", ""));
        // The default of -5 tells an unwritten key apart from a stored 0.
        assertEquals(1, Utils.getPref(app, "notification_open", -5));
        assertEquals(today(), Utils.getPref(app, "last_user_update", ""));
    }

    @Test
    public void launchBookkeepingRules() {
        // Six days in milliseconds is 6 × 86,400,000 = 518,400,000. The L suffix keeps the sum in
        // long arithmetic with getTime().
        String sixDaysAgo = Utils.format(new Date().getTime() - 6L * 86400000L, "dd-MM-yyyy");
        // An open count of -1 is not incremented by a launch. The rate-us button writes the same
        // -1 value.
        Utils.setPref(app, "app_open_count", -1);
        Utils.setPref(app, "last_user_ad_update_date", "01-01-2020");
        // A last_user_update only six days old is kept, and so is the older ad update date set
        // above.
        Utils.setPref(app, "last_user_update", sixDaysAgo);
        Utils.setPref(app, "notification_open", 1);
        launch();
        assertEquals(-1, Utils.getPref(app, "app_open_count", 0));
        assertEquals("01-01-2020", Utils.getPref(app, "last_user_ad_update_date", ""));
        assertEquals(sixDaysAgo, Utils.getPref(app, "last_user_update", ""));
        assertEquals(1, Utils.getPref(app, "notification_open", -5));
        // Other extras without "notify_open" record a normal open.
        launch(StartActivity.class, launchIntent().putExtra("other", 1));
        assertEquals(0, Utils.getPref(app, "notification_open", -5));
    }

    // ---- job 2: camera ----

    @Test
    public void cameraPhotoOpensEditor() throws Exception {
        grant();
        // Without this feature the camera row shows camera_not_found instead of starting a
        // capture.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        StartActivity a = launch();
        openPhotoDialog(a).findViewById(R.id.ll_select_from_camera).performClick();
        ShadowActivity.IntentForResult capture = nextForResult(a);
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
        // The capture request code is asserted as a literal.
        assertEquals(191, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra("output");
        assertEquals("content", output.getScheme());
        // The output is a content URI under the app's own provider authority, the package name
        // plus ".provider".
        assertEquals(app.getPackageName() + ".provider", output.getAuthority());
        // The capture is simulated by creating the file named by the URI's last segment in
        // filesDir, which is where the result handler looks for it.
        File photo = new File(app.getFilesDir(), output.getLastPathSegment());
        assertTrue(photo.createNewFile());
        // The result carries no data. The activity goes by the output location it chose, and hands
        // the editor an absolute path under the request code asserted below.
        shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult edit = nextForResult(a);
        assertEquals(DashActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(photo.getAbsolutePath(), edit.intent.getStringExtra("image_uri"));
        assertEquals(9824, edit.requestCode);
    }

    @Test
    public void noCameraCancelledOrNoFile() {
        grant();
        StartActivity a = launch();
        openPhotoDialog(a).findViewById(R.id.ll_select_from_camera).performClick();
        assertEquals(a.getString(R.string.camera_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(nextForResult(a));

        // The camera is enabled again on the same activity, so the dialog can be reopened and a
        // capture actually started.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        openPhotoDialog(a).findViewById(R.id.ll_select_from_camera).performClick();
        Intent capture = nextForResult(a).intent;
        // A cancelled capture starts nothing.
        shadowOf(a).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(nextForResult(a));
        // The camera reported a photo but wrote no file.
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        assertNull(nextForResult(a));
        assertEquals(a.getString(R.string.Picture_not_exist_in_memory_card), ShadowToast.getTextOfLatestToast());
    }

    // ---- job 3: gallery ----

    @Test
    public void galleryPictureOpensEditor() throws Exception {
        grant();
        StartActivity a = launch();
        openPhotoDialog(a).findViewById(R.id.ll_select_from_gallery).performClick();
        ShadowActivity.IntentForResult pick = nextForResult(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(292, pick.requestCode);
        File picture = tmp.newFile("picked.png");
        // A file URI returned by the gallery reaches the editor as its plain absolute path.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent edit = nextForResult(a).intent;
        assertEquals(DashActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(picture.getAbsolutePath(), edit.getStringExtra("image_uri"));
    }

    @Test
    public void galleryContentUriAndMissingFile() throws Exception {
        grant();
        StartActivity a = launch();
        openPhotoDialog(a).findViewById(R.id.ll_select_from_gallery).performClick();
        Intent pick = nextForResult(a).intent;
        // A content URI has no file behind it. The resolver serves the bundled PNG's bytes, and
        // the activity copies them, so equal lengths show the whole stream was copied.
        Uri content = Uri.parse("content://media.example/images/7");
        File picture = new File("stubs/server/data/idea_images/idea_01.png");
        shadowOf(app.getContentResolver()).registerInputStream(content, new FileInputStream(picture));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(content));
        Intent edit = nextForResult(a).intent;
        assertEquals(picture.length(), new File(edit.getStringExtra("image_uri")).length());
        // The editor shows the copy.
        ImageView shown = Robolectric.buildActivity(DashActivity.class, edit).setup().get().findViewById(R.id.img_main_background);
        TestServer.waitFor(() -> shown.getDrawable() != null);
        assertNotNull(shown.getDrawable());

        // A fresh screen (no earlier pick) given a file that is not there.
        StartActivity b = launch();
        openPhotoDialog(b).findViewById(R.id.ll_select_from_gallery).performClick();
        Intent pick2 = nextForResult(b).intent;
        // A file URI pointing to a file that does not exist takes the same toast path as the
        // camera case.
        shadowOf(b).receiveResult(pick2, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(tmp.getRoot(), "gone.png"))));
        assertNull(nextForResult(b));
        assertEquals(b.getString(R.string.Picture_not_exist_in_memory_card), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableGalleryPickDoesNotReuseTheCameraPhoto() throws Exception {
        grant();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        StartActivity a = launch();
        openPhotoDialog(a).findViewById(R.id.ll_select_from_camera).performClick();
        ShadowActivity.IntentForResult capture = nextForResult(a);
        Uri output = capture.intent.getParcelableExtra("output");
        // The camera file is created so the first result really opens the editor and the screen
        // has a stored camera path.
        assertTrue(new File(app.getFilesDir(), output.getLastPathSegment()).createNewFile());
        shadowOf(a).receiveResult(capture.intent, Activity.RESULT_OK, null);
        // Back from the editor without saving.
        shadowOf(a).receiveResult(nextForResult(a).intent, Activity.RESULT_CANCELED, null);

        openPhotoDialog(a).findViewById(R.id.ll_select_from_gallery).performClick();
        Intent pick = nextForResult(a).intent;
        // No input stream is registered for this URI, so it cannot be read. The assertions below
        // show that the stored camera photo is not opened in its place.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media.example/images/8")));
        assertNull(nextForResult(a));
        assertEquals(a.getString(R.string.Picture_not_exist_in_memory_card), ShadowToast.getTextOfLatestToast());
    }

    // ---- job 4: practice ----

    @Test
    public void practiceUnpacksAssetsThenOpens() throws Exception {
        grant();
        StartActivity a = launch();
        openPhotoDialog(a).findViewById(R.id.ll_select_from_practice).performClick();
        // Unpacking happens off the main thread. peek does not remove the entry, so the following
        // nextForResult still returns it.
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult practice = nextForResult(a);
        assertEquals(PracticeImageActivity.class.getName(), practice.intent.getComponent().getClassName());
        assertEquals(Constant.READ_WRITE_PERMISSION_TATTOOIDES, practice.requestCode);
        // Files from several folders exist and the zip is gone, which means the pack was extracted
        // and the archive deleted afterwards.
        assertTrue(new File(Constant.RootDirPath + "practice/01_animals/01.data").isFile());
        assertTrue(new File(Constant.RootDirPath + "practice/03_skulls/03_skulls_thumb.data").isFile());
        assertFalse(new File(Constant.RootDirPath + "practice.zip").exists());
        // The first unpack turns off firstTimeHelp1.
        assertFalse(Utils.getPref(app, "firstTimeHelp1", true));

        // With the folder already present, the screen opens straight away, without waiting.
        openPhotoDialog(a).findViewById(R.id.ll_select_from_practice).performClick();
        assertEquals(PracticeImageActivity.class.getName(), nextForResult(a).intent.getComponent().getClassName());

        // The folder gone later: it is unpacked again before the screen opens.
        File folder = new File(Constant.RootDirPath + "practice");
        assertTrue(folder.renameTo(new File(Constant.RootDirPath + "practice_old")));
        openPhotoDialog(a).findViewById(R.id.ll_select_from_practice).performClick();
        // Nothing is started at the click itself, which shows the re-unpack runs before the
        // practice screen opens.
        assertNull(shadowOf(a).peekNextStartedActivityForResult());
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        assertEquals(PracticeImageActivity.class.getName(), nextForResult(a).intent.getComponent().getClassName());
        assertTrue(new File(folder, "02_flowers/10.data").isFile());
    }

    @Test
    public void practiceCopyFailureIsCopiedAgainOnTheNextStart() throws Exception {
        grant();
        StartActivity a = launch();
        // Set after the launch, this makes AsyncTask work started by the clicks below run inline,
        // so idle() is enough and no polling is needed.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The pack can't be written: a folder stands where it goes.
        File blocked = new File(Constant.RootDirPath + "practice.zip");
        // A directory at the zip's path stops the pack from being written. mkdirs returns true
        // only when it creates that directory.
        assertTrue(blocked.mkdirs());
        openPhotoDialog(a).findViewById(R.id.ll_select_from_practice).performClick();
        idle();
        assertNull(nextForResult(a));
        File folder = new File(Constant.RootDirPath + "practice");
        // The failed copy leaves no half-made practice folder behind.
        assertFalse(folder.exists());

        // Once the blocking directory is removed, the next click copies and unpacks the pack again
        // and opens the practice screen.
        assertTrue(blocked.delete());
        openPhotoDialog(a).findViewById(R.id.ll_select_from_practice).performClick();
        idle();
        assertEquals(PracticeImageActivity.class.getName(), nextForResult(a).intent.getComponent().getClassName());
        assertTrue(new File(folder, "01_animals/01.data").isFile());
    }

    // ---- jobs 5, 6: ideas, my works ----

    @Test
    public void ideasOpensFlickerGridOrWallpaperDashboard() {
        grant();
        StartActivity a = launch();
        a.findViewById(R.id.lyIdeas).performClick();
        // With flickr_img at its stored default, Ideas opens FlickerGrid through a plain start,
        // not a start for result, and increments Common_Counter.
        assertEquals(FlickerGrid.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Utils.getPref(app, "Common_Counter", 0));
        // A flickr_img of 0 switches the same click to the wallpaper dashboard, opened for result.
        Utils.setPref(app, "flickr_img", 0);
        a.findViewById(R.id.lyIdeas).performClick();
        ShadowActivity.IntentForResult dash = nextForResult(a);
        assertEquals(com.app.wallpaper.DashboardActivity.class.getName(), dash.intent.getComponent().getClassName());
        assertEquals(Constant.READ_WRITE_PERMISSION_TATTOOIDES, dash.requestCode);
    }

    @Test
    public void myWorksOpens() {
        grant();
        StartActivity a = launch();
        a.findViewById(R.id.lymywork).performClick();
        ShadowActivity.IntentForResult works = nextForResult(a);
        assertEquals(MyWorksActivity.class.getName(), works.intent.getComponent().getClassName());
        assertEquals(Constant.READ_WRITE_PERMISSION_MYWORKS, works.requestCode);
    }

    // ---- job 7: layout-wired buttons ----

    @Test
    public void layoutButtonsOpenMailStoreAndHowToDraw() {
        StartActivity a = launch();
        clickButton(a, R.string.splash_feedback);
        ShadowActivity.IntentForResult mail = nextForResult(a);
        assertEquals(Intent.ACTION_SEND, mail.intent.getAction());
        // The feedback mail uses the literal request code 108 and addresses the support_address
        // string.
        assertEquals(108, mail.requestCode);
        assertEquals(Arrays.asList(a.getString(R.string.support_address)), Arrays.asList(mail.intent.getStringArrayExtra(Intent.EXTRA_EMAIL)));
        assertTrue(mail.intent.getStringExtra(Intent.EXTRA_SUBJECT).contains(a.getString(R.string.app_name)));

        clickButton(a, R.string.splash_rate_us);
        // Rate us stores -1 as the open count, the value the review rules treat as already rated.
        assertEquals(-1, Utils.getPref(app, "app_open_count", 0));
        assertEquals("market://details?id=" + app.getPackageName(), nextForResult(a).intent.getDataString());

        clickButton(a, R.string.splash_more_apps);
        Intent store = nextForResult(a).intent;
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // More apps opens a store search for the publisher. The publisher name itself is not
        // checked.
        assertTrue(store.getDataString().startsWith("market://search?q=pub:"));

        clickButton(a, R.string.splash_how_to_draw);
        ShadowActivity.IntentForResult draw = nextForResult(a);
        assertEquals(MainActivity.class.getName(), draw.intent.getComponent().getClassName());
        assertEquals(Constant.READ_WRITE_PERMISSION_MYWORKS, draw.requestCode);
    }

    @Test
    public void layoutButtonsOfflineAndGmailPick() {
        StartActivity a = launch();
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // Two mail handlers resolve for a plain-text send. The activity points the intent at the
        // com.google.android.gm compose class rather than leaving the choice open.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, resolveInfo("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, resolveInfo("com.other.mail", "com.other.mail.Compose"));
        clickButton(a, R.string.splash_feedback);
        assertEquals("com.google.android.gm.ComposeActivityGmail", nextForResult(a).intent.getComponent().getClassName());

        offline();
        // An open count of 3 lets the test prove that rate us does not write -1 while offline.
        Utils.setPref(app, "app_open_count", 3);
        for (int textId : new int[]{R.string.splash_feedback, R.string.splash_rate_us, R.string.splash_more_apps, R.string.splash_how_to_draw}) {
            // Toasts are cleared on each pass, so every button must produce its own connection
            // toast.
            ShadowToast.reset();
            clickButton(a, textId);
            assertEquals(a.getString(R.string.connection_not_available), ShadowToast.getTextOfLatestToast());
        }
        // The earlier mail intent was already taken, so null here means none of the offline clicks
        // started anything.
        assertNull(nextForResult(a));
        assertEquals(3, Utils.getPref(app, "app_open_count", 0));
    }

    private static ResolveInfo resolveInfo(String pkg, String name) {
        // Only the package and class names are filled in, which is all the mail chooser reads in
        // this test.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = pkg;
        info.activityInfo.name = name;
        return info;
    }

    // ---- job 8: more-apps slots ----

    @Test
    public void moreAppsFromStartReplyOpenMarket() throws Exception {
        // The more-apps section is shown only when this preference is true. Otherwise it stays
        // GONE, as moreAppsSlotRules checks.
        Utils.setPref(app, "moreeapp_show", true);
        StartActivity a = launch();
        assertEquals(View.VISIBLE, a.findViewById(R.id.fm_allmoreaappp).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_1).getVisibility());
        // The slot names come from the server reply, which arrives asynchronously.
        TestServer.waitFor(() -> "Draw Cars".equals(text(a, R.id.txt_moreapps_2)));
        assertEquals("Draw Faces", text(a, R.id.txt_moreapps_3));
        // The icon comes from the server (16 px) through the image loader.
        ImageView image = a.findViewById(R.id.img_moreapps_2);
        // The width of 16 shows the drawable is the icon served by the server, not a placeholder.
        TestServer.waitFor(() -> image.getDrawable().getIntrinsicWidth() == 16);
        assertEquals(16, image.getDrawable().getIntrinsicWidth());
        // The image and the name both open the store details page for the package held in the
        // slot.
        image.performClick();
        assertEquals("market://details?id=com.example.draw.cars", shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.txt_moreapps_3).performClick();
        assertEquals("market://details?id=com.example.draw.faces", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void moreAppsSlotRules() throws Exception {
        StartActivity hidden = launch();
        assertEquals(View.GONE, hidden.findViewById(R.id.fm_allmoreaappp).getVisibility());
        assertEquals(View.GONE, hidden.findViewById(R.id.tv_2).getVisibility());

        // More than three apps: three different ones, each slot linked to its own package.
        serveSettings("\"addDatas\": [", "\"addDatas\": [{\"name\": \"Draw D\", \"image\": \"moreapps/app_1.png\", \"package_name\": \"pkg.Draw D\"},"
                + "{\"name\": \"Draw E\", \"image\": \"moreapps/app_1.png\", \"package_name\": \"pkg.Draw E\"},",
                "com.example.draw.animals", "pkg.Draw Animals", "com.example.draw.cars", "pkg.Draw Cars", "com.example.draw.faces", "pkg.Draw Faces");
        StartActivity a = launch();
        // The test waits until the rewritten reply is stored, then idles so the slots are filled
        // from it.
        TestServer.waitFor(() -> Utils.getPref(app, "updateappdata", "").contains("pkg.Draw"));
        idle();
        Set<String> names = new HashSet<>();
        for (int id : new int[]{R.id.txt_moreapps_1, R.id.txt_moreapps_2, R.id.txt_moreapps_3}) {
            TextView slot = a.findViewById(id);
            assertTrue(slot.getText().toString().startsWith("Draw "));
            assertEquals("pkg." + slot.getText(), slot.getTag());
            names.add(slot.getText().toString());
        }
        // Three distinct names show that no app appears in two slots even when five are offered.
        assertEquals(3, names.size());

        // Offline: the bundled apps.
        offline();
        StartActivity off = launch();
        // Advancing the clock 10 ms runs the short delayed post that fills the slots with the
        // bundled string resources.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(off.getString(R.string.moreapps_2), text(off, R.id.txt_moreapps_2));
        assertEquals(off.getString(R.string.moreapps_package_2), off.findViewById(R.id.img_moreapps_2).getTag());
    }

    // ---- job 9: privacy policy ----

    @Test
    public void privacyPolicyShowsPolicyText() {
        StartActivity a = launch();
        a.findViewById(R.id.tvpolicy).performClick();
        // The policy screen is opened with a plain start, so it is read through
        // getNextStartedActivity.
        Intent policy = shadowOf(a).getNextStartedActivity();
        assertEquals(PrivacyPolicy.class.getName(), policy.getComponent().getClassName());
        PrivacyPolicy screen = Robolectric.buildActivity(PrivacyPolicy.class, policy).setup().get();
        List<String> texts = new java.util.ArrayList<>();
        // Every TextView text in the screen is collected, Buttons included, because the policy
        // string may sit in any of them.
        collectTexts(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.contains(screen.getString(R.string.privacy_policy_text)));
    }

    /**
     * A pre-order walk of the view tree that appends each text in layout order.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    // ---- job 10: start data ----

    @Test
    public void launchFetchesStartData() throws Exception {
        // flickr_img is set to 0 so the test can show that the reply sets it to 1.
        Utils.setPref(app, "flickr_img", 0);
        StartActivity a = launch();
        // The stored reply is the sign that the fetch finished. The numbers asserted next come
        // from the bundled settings.json.
        TestServer.waitFor(() -> !Utils.getPref(app, "updateappdata", "").isEmpty());
        assertTrue(Utils.getPref(app, "updateappdata", "").contains("Draw Cars"));
        assertEquals(1, Utils.getPref(app, "flickr_img", 0));
        assertEquals(5, Utils.getPref(app, "rate_us_count", 0));
        assertEquals(7, Utils.getPref(app, "progress_ad_count", 0));
        assertEquals(5, Utils.getPref(app, "direct_position", 0));
        assertEquals(100, Utils.getPref(app, "google_ad_ratio", 0));
        assertTrue(Utils.getPref(app, "rotate_data", false));
        // The default of true proves that the reply actually wrote false.
        assertFalse(Utils.getPref(app, Constant.DISABLE_ACCOUNT, true));
        assertEquals(today(), Utils.getPref(app, "LAST_META_DATE", ""));
        assertEquals("Draw Cars", text(a, R.id.txt_moreapps_2));
        assertNull(latestAlertMessage());
    }

    @Test
    public void startDataDisabledAccount() throws Exception {
        // A status code of 3 marks the account as disabled. The reply is then not stored as app
        // data.
        serveSettings("\"statuscode\": 1", "\"statuscode\": 3");
        StartActivity a = launch();
        TestServer.waitFor(() -> Utils.getPref(app, Constant.DISABLE_ACCOUNT, false));
        idle();
        assertEquals(a.getString(R.string.no_service_available), latestAlertMessage());
        assertEquals("", Utils.getPref(app, "updateappdata", ""));
        // The stored flag shows the alert on the next launch at once.
        ShadowAlertDialog.reset();
        launch();
        // No wait is needed here: the stored flag raises the alert during setup itself.
        assertEquals(a.getString(R.string.no_service_available), latestAlertMessage());
    }

    @Test
    public void startDataUpdateDialogAndAdSettings() throws Exception {
        // The update flag, a higher version code, an open-ad unit and an ad ratio are all
        // rewritten in one served reply.
        serveSettings("\"update_app\": 0", "\"update_app\": 1", "\"current_version_code\": 1", "\"current_version_code\": 2",
                "\"appOpen\": \"\"", "\"appOpen\": \"open-7\"", "\"facebook_ad_ratio\": 0", "\"facebook_ad_ratio\": 100");
        StartActivity a = launch();
        TestServer.waitFor(() -> Utils.getPref(app, "isshowupdateDialog", false));
        assertEquals(a.getString(R.string.update_message), latestAlertMessage());
        assertEquals(1, Utils.getPref(app, "update_app", 0));
        // The unit is kept both in the preferences, under the key held by
        // Constant.addUnitOpenadsId, and in the static that tearDown resets.
        assertEquals("open-7", Utils.getPref(app, Constant.addUnitOpenadsId, ""));
        assertEquals("open-7", ChangeConstants.addUnitOpenadsId);
        // All-Facebook without Facebook ids falls back to Google only.
        assertEquals(100, Utils.getPref(app, "google_ad_ratio", 0));
        assertEquals(0, Utils.getPref(app, "facebook_ad_ratio", -1));
    }

    @Test
    public void startDataSameVersionOrFailedRequest() throws Exception {
        // The update value is stored, but the version code stays at 1, so no update dialog
        // follows.
        serveSettings("\"update_app\": 0", "\"update_app\": 2");
        launch();
        TestServer.waitFor(() -> !Utils.getPref(app, "updateappdata", "").isEmpty());
        assertEquals(2, Utils.getPref(app, "update_app", 0));
        assertFalse(Utils.getPref(app, "isshowupdateDialog", false));
        assertNull(latestAlertMessage());

        // The server is gone: Ideas falls back to FlickerGrid, the slots to the bundled apps.
        server.stop(0);
        Utils.setPref(app, "flickr_img", 0);
        // Both preferences are cleared so neither the ideas choice nor the slots can come from the
        // earlier reply.
        Utils.setPref(app, "updateappdata", "");
        StartActivity a = launch();
        // Even when the request fails, flickr_img ends up as 1.
        TestServer.waitFor(() -> Utils.getPref(app, "flickr_img", 0) == 1);
        assertEquals(1, Utils.getPref(app, "flickr_img", 0));
        assertEquals(a.getString(R.string.moreapps_2), text(a, R.id.txt_moreapps_2));
    }

    @Test
    public void startReplyWithoutMetaValuesThenAnotherLaunch() throws Exception {
        // The meta_values key is renamed, so the stored reply lacks that section. The next launch
        // shows the bundled apps and no alert.
        serveSettings("\"meta_values\"", "\"other_values\"");
        launch();
        TestServer.waitFor(() -> !Utils.getPref(app, "updateappdata", "").isEmpty());
        StartActivity again = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(again.getString(R.string.moreapps_2), text(again, R.id.txt_moreapps_2));
        assertNull(latestAlertMessage());
    }

    // ---- job 11: category feed cache ----

    @Test
    public void launchCachesCategoryFeed() throws Exception {
        // category_time is stored in seconds, so the test brackets it between the times before and
        // after the launch.
        long before = System.currentTimeMillis() / 1000;
        launch();
        TestServer.waitFor(() -> !Utils.getPref(app, "category_json_data", "").isEmpty());
        assertTrue(Utils.getPref(app, "category_json_data", "").contains("categoryInfoClasses"));
        long time = Utils.getPref(app, "category_time", 0L);
        assertTrue(time >= before && time <= System.currentTimeMillis() / 1000);
    }

    // ---- job 12: review prompt ----

    @Test
    public void reviewPromptAfterLaunchAndSecondSave() throws Exception {
        // An open count of 4 becomes 5 at this launch, which matches the server's rate_us_count of
        // 5 and triggers the prompt.
        Utils.setPref(app, "app_open_count", 4);
        ActivityController<ReviewCountingStart> screen = Robolectric.buildActivity(ReviewCountingStart.class, launchIntent()).setup();
        ReviewCountingStart a = screen.get();
        TestServer.waitFor(() -> Utils.getPref(app, "rate_us_count", 0) == 5);
        // The launch prompt is posted with a delay, and advancing the clock 3 seconds lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, a.reviews);

        // Back from the editor after the second saved picture.
        screen.pause().stop();
        Utils.setPref(app, "save_image_count", 2);
        screen.restart().start().resume();
        // A save count of 2 prompts once more and resets the counter to 0.
        assertEquals(0, Utils.getPref(app, "save_image_count", -1));
        assertEquals(2, a.reviews);
    }

    @Test
    public void reviewPromptRules() throws Exception {
        // Below the server's count (open 3 of 5).
        Utils.setPref(app, "app_open_count", 2);
        // The open count reaches 3, below the server's 5, so no prompt appears.
        ReviewCountingStart below = launch(ReviewCountingStart.class, launchIntent());
        TestServer.waitFor(() -> Utils.getPref(app, "rate_us_count", 0) == 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, below.reviews);

        // Already rated: neither the launch prompt nor the one after two saves.
        Utils.setPref(app, "app_open_count", -1);
        Utils.setPref(app, "rate_us_count", 0);
        Utils.setPref(app, "save_image_count", 2);
        ReviewCountingStart rated = launch(ReviewCountingStart.class, launchIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, rated.reviews);
        assertEquals(0, Utils.getPref(app, "save_image_count", -1));

        // Offline.
        Utils.setPref(app, "app_open_count", 9);
        offline();
        ReviewCountingStart off = launch(ReviewCountingStart.class, launchIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, off.reviews);
    }

    // ---- job 13: back ----

    @Test
    public void backTwiceExits() {
        StartActivity a = launch();
        a.onBackPressed();
        // The first press only shows the toast, and a second press finishes the activity.
        assertEquals("Press Back twice to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // ---- job 14: permission round trip ----

    @Test
    public void grantedPermissionReRunsMenuAction() {
        StartActivity a = launch();
        a.findViewById(R.id.lymywork).performClick();
        // Without the permission, the click asks for it under the My Works key. Robolectric also
        // records a start for result with the request-permissions action.
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Constant.READ_WRITE_PERMISSION_MYWORKS, request.requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextForResult(a).intent.getAction());
        grant();
        // Granting the permission and replying with the same key runs the My Works action again
        // once the looper idles.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(MyWorksActivity.class.getName(), nextForResult(a).intent.getComponent().getClassName());
    }

    @Test
    public void permissionDenialRunsNothingAndEachKeyItsAction() {
        StartActivity a = launch();
        a.findViewById(R.id.lyIdeas).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        assertEquals(Constant.READ_WRITE_PERMISSION_TATTOOIDES, request.requestCode);
        // Both queues are emptied first so the null check below reflects only what happened after
        // the denial.
        shadowOf(a).getNextStartedActivity();
        nextForResult(a);
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(shadowOf(a).getNextStartedActivity());

        // The camera key re-runs the camera, not the ideas screen.
        grant();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // The same permissions sent under the camera key start a capture. The request code alone
        // decides which menu action runs.
        a.onRequestPermissionsResult(Constant.READ_WRITE_PERMISSION_CAMERA, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals("android.media.action.IMAGE_CAPTURE", nextForResult(a).intent.getAction());
    }
}
