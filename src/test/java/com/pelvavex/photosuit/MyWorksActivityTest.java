/*
 * Drives the my works gallery screen, its full-screen viewer and its start dialog under
 * Robolectric, using real picture files written to Robolectric's external storage. Tests save
 * numbered works through Utils.savePicture with staggered modification times, so a work's list
 * index and its bitmap width both identify it. Each test then opens MyWorksActivity and idles the
 * main looper so loading finishes. Robolectric only records activities started for result, so the
 * helpers build the viewer from the recorded intent and hand its result back through
 * receiveResult, making each step of the round trip explicit. Slot tags, arrow color filters and
 * toasts are the observable state.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.objects.FrameData;
import com.android.utils.Constant;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.smartmob.how.to.draw.tattoos.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyWorksActivityTest {
    /**
     * Thumbnail slots in page order. Slot k must show the k-th work of the page, which assertPage
     * relies on, and six slots means six works a page.
     */
    private static final int[] SLOTS = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06};
    /**
     * Robolectric records a runtime permission request as a started activity with this action,
     * which tells a pending request apart from a real launch.
     */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    /**
     * The exact filter expected on an arrow at either end of the list. dimmed compares by
     * equality, so any other color or mode counts as not dimmed.
     */
    private static final PorterDuffColorFilter DIMMED = new PorterDuffColorFilter(0xFF4D4D4D, PorterDuff.Mode.MULTIPLY);

    /**
     * A fresh folder for each test, holding picked files and the practice root.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /** The saved works' paths, newest first; work i is 10 + i pixels wide. */
    private final List<String> works = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.clearFileProviderRoots();
        // As on a device, Pictures lies in the external storage root (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
    }

    // ---- 1. browse ----

    @Test
    public void savedWorksShowSixAPageNewestFirst() throws Exception {
        // Seven works give a full first page (works 0..5) and a second page holding work 6 alone.
        saveWorks(7);
        MyWorksActivity a = open();

        assertPage(a, 0, 1, 2, 3, 4, 5);
        assertEquals(View.GONE, a.findViewById(R.id.ll_imgNoMedia).getVisibility());
        assertTrue(dimmed(a, R.id.img_previous));
        assertFalse(dimmed(a, R.id.img_next));
        // Thumbnails load asynchronously. Work 0 is the newest and is 10 pixels wide, so width 10
        // in the first slot shows the newest bitmap arrived at its own width.
        TestServer.waitFor(() -> width(a, R.id.image01) == 10);
        assertEquals(10, width(a, R.id.image01));

        // Next moves to works 6 onward, and the now empty slots must carry no work.
        a.findViewById(R.id.frm_next).performClick();
        assertPage(a, 6);
        assertTrue(dimmed(a, R.id.img_next));
        assertFalse(dimmed(a, R.id.img_previous));

        a.findViewById(R.id.frm_previous).performClick();
        assertPage(a, 0, 1, 2, 3, 4, 5);
        assertTrue(dimmed(a, R.id.img_previous));
    }

    @Test
    public void arrowsAreDimmedAtTheEndsAndInertWithoutWorks() throws Exception {
        // Twelve works fill exactly two pages, the edge case where the last page has no empty
        // slot.
        saveWorks(12);
        MyWorksActivity a = open();
        a.findViewById(R.id.frm_next).performClick();
        assertPage(a, 6, 7, 8, 9, 10, 11);
        assertTrue("a full last page dims next", dimmed(a, R.id.img_next));
        // A click on a dimmed next must not move past the last page.
        a.findViewById(R.id.frm_next).performClick();
        assertPage(a, 6, 7, 8, 9, 10, 11);

        // The works list keeps the deleted paths, but an empty page compares every slot against
        // null, so the stale entries are never read.
        for (String work : works) new File(work).delete();
        MyWorksActivity empty = open();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_imgNoMedia).getVisibility());
        assertPage(empty);
        // With no works, both arrows stay dimmed and a click changes nothing.
        empty.findViewById(R.id.frm_next).performClick();
        assertTrue(dimmed(empty, R.id.img_next));
        assertTrue(dimmed(empty, R.id.img_previous));
    }

    // ---- 2. open a work ----

    @Test
    public void tappingAWorkOpensItInTheViewer() throws Exception {
        saveWorks(7);
        MyWorksActivity a = open();
        // The second slot holds work 1, so start is its zero-based index in the whole list and
        // total counts all seven works.
        a.findViewById(R.id.image02).performClick();

        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImageViewsActivity.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(555, r.requestCode);
        assertEquals("1", r.intent.getStringExtra("start"));
        assertEquals("7", r.intent.getStringExtra("total"));
        // The work travels as Gson JSON of FrameData under this key; only its path is compared.
        assertEquals(works.get(1), new Gson().fromJson(r.intent.getStringExtra("FrameCategory"), FrameData.class).path);
    }

    // ---- 3. the viewer ----

    @Test
    public void viewerShowsTheWorkAndMovesThroughTheWorks() throws Exception {
        // Three works, 10, 11 and 12 pixels wide from newest to oldest.
        saveWorks(3);
        ImageViewsActivity v = viewer(open(), R.id.image02);
        assertEquals(app.getString(R.string.my_works_title), ((TextView) v.findViewById(R.id.txt_title)).getText().toString());
        // The viewer opened on work 1, so the full view is 11 pixels wide.
        assertShown(v, 11);

        // Next goes toward older works (width 12); two previous clicks then land on the newest,
        // width 10.
        v.findViewById(R.id.frm_next).performClick();
        assertShown(v, 12);
        v.findViewById(R.id.frm_previous).performClick();
        v.findViewById(R.id.frm_previous).performClick();
        assertShown(v, 10);
    }

    @Test
    public void viewerDeleteRemovesTheWorkFileAndClosesWhenNoneIsLeft() throws Exception {
        saveWorks(2);
        ImageViewsActivity v = viewer(open(), R.id.image02);
        assertShown(v, 11);

        // frmDownload deletes here: work 1's file is gone and the viewer falls back to the
        // remaining work 0.
        v.findViewById(R.id.frmDownload).performClick();
        assertFalse(new File(works.get(1)).exists());
        assertShown(v, 10);

        v.findViewById(R.id.frmDownload).performClick();
        // Deleting the last work finishes the viewer through posted work, so the looper is idled
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(works.get(0)).exists());
        assertTrue(v.isFinishing());
    }

    @Test
    public void viewerSharesAndSetsAsTheWorkFileWithoutDownloading() throws Exception {
        saveWorks(2);
        ImageViewsActivity v = viewer(open(), R.id.image02);
        assertShown(v, 11);

        // The share click starts a chooser, with the ACTION_SEND intent inside it under
        // EXTRA_INTENT.
        v.findViewById(R.id.frmShare).performClick();
        Intent send = shadowOf(v).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream must be the provider uri of the work file itself.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", new File(works.get(1))),
                send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Clears scans recorded by earlier steps, so the check below sees only what this click
        // scanned.
        ShadowMediaScannerConnection.reset();
        v.findViewById(R.id.frmSetAsWallpaper).performClick();
        // The work's own path is the one handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(works.get(1)));
    }

    // ---- 4. back from the viewer ----

    @Test
    public void backFromTheViewerReloadsThePageOrThePageBefore() throws Exception {
        // Eight works, so page 2 shows works 6 and 7.
        saveWorks(8);
        MyWorksActivity a = open();
        a.findViewById(R.id.frm_next).performClick();

        // Deleting work 7 leaves work 6 alone on page 2, which is still the last page.
        deleteInViewer(a, R.id.image02);
        assertPage(a, 6);
        assertTrue(dimmed(a, R.id.img_next));

        // Deleting work 6 empties page 2, so the reload steps back to page 1 with works 0..5. That
        // is now the only page, so both arrows dim.
        deleteInViewer(a, R.id.image01);
        assertPage(a, 0, 1, 2, 3, 4, 5);
        assertTrue(dimmed(a, R.id.img_next));
        assertTrue(dimmed(a, R.id.img_previous));
    }

    @Test
    public void reloadAfterManyDeletionsShowsTheLastPageOrTheEmptyView() throws Exception {
        // Deleting works 6..12 while viewing leaves six works. The page that was open no longer
        // exists, so the last remaining page, works 0..5, is shown.
        MyWorksActivity a = reloadedOnPage2AfterDeleting(6, 13);
        assertPage(a, 0, 1, 2, 3, 4, 5);
        assertEquals(View.GONE, a.findViewById(R.id.ll_imgNoMedia).getVisibility());

        // Deleting all thirteen leaves nothing, so the empty view shows and previous stays inert.
        MyWorksActivity b = reloadedOnPage2AfterDeleting(0, 13);
        assertEquals(View.VISIBLE, b.findViewById(R.id.ll_imgNoMedia).getVisibility());
        b.findViewById(R.id.frm_previous).performClick();
        assertTrue(dimmed(b, R.id.img_previous));
        assertTrue(dimmed(b, R.id.img_next));
    }

    // ---- 5. start dialog ----

    @Test
    public void cameraPictureOpensTheEditor() throws Exception {
        // The permission is granted up front, so the option goes straight on without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        MyWorksActivity a = open();
        choose(a, R.id.ll_select_from_camera);

        // The camera is launched for result with an output uri that the picture is written to.
        IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(191, camera.requestCode);
        // The camera app writes the picture through the content uri it was given.
        ProviderInfo provider = app.getPackageManager().resolveContentProvider(app.getPackageName() + ".provider", PackageManager.GET_META_DATA);
        // The FileProvider must be created from its manifest entry before the content resolver can
        // open its uris.
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        try (OutputStream out = app.getContentResolver().openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(new byte[]{1, 2, 3});
        }
        // The result carries no data intent, so the picture can only be found through the output
        // uri the activity created itself.
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);

        // The editor must receive a file holding exactly the three bytes written.
        assertOpensEditorWith(a, 3);
        // IMAGE_CAPTURE throws a SecurityException for an app that declares CAMERA without holding it.
        assertFalse(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains(Manifest.permission.CAMERA));
    }

    @Test
    public void galleryPictureOpensTheEditor() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MyWorksActivity a = open();
        choose(a, R.id.ll_select_from_gallery);

        // The picker accepts any image type.
        IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
        assertEquals(292, picker.requestCode);
        // Two bytes make the editor's copy identifiable by its length.
        File picked = tmp.newFile("picked.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2});
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        assertOpensEditorWith(a, 2);
    }

    @Test
    public void practiceUnpacksThePackAndOpensThePracticeScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The practice pack is unpacked under this static root. Pointing it at the temporary
        // folder lets the test inspect the files.
        Constant.RootDirPath = tmp.getRoot() + "/";
        MyWorksActivity a = open();
        choose(a, R.id.ll_select_from_practice);
        // Unpacking runs in the background, so the test waits until a started activity is
        // recorded.
        TestServer.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);

        assertOpensPractice(a);
        // The pack is unzipped into practice/ and the zip copy is removed afterwards.
        assertTrue(new File(tmp.getRoot(), "practice/01_animals/01.data").isFile());
        assertFalse(new File(tmp.getRoot(), "practice.zip").exists());
        // The firstTimeHelp1 preference must read false afterwards, even with a default of true.
        assertFalse(Utils.getPref(app, "firstTimeHelp1", true));

        // The second time the pack is already there, so the practice screen opens without any
        // wait.
        choose(a, R.id.ll_select_from_practice);
        assertOpensPractice(a);
    }

    @Test
    public void practiceCopyFailureIsCopiedAgainOnTheNextStart() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Constant.RootDirPath = tmp.getRoot() + "/";
        MyWorksActivity a = open();
        // Background AsyncTask work now runs on the calling thread, so idling the main looper
        // completes the whole copy attempt.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The pack can't be written: a folder stands where it goes.
        File blocked = tmp.newFolder("practice.zip");
        choose(a, R.id.ll_select_from_practice);
        shadowOf(Looper.getMainLooper()).idle();
        // The failed copy starts nothing and leaves no practice folder behind.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertFalse(new File(tmp.getRoot(), "practice").exists());

        // With the blocker gone, the next start must copy the pack again rather than treat the
        // earlier attempt as done.
        assertTrue(blocked.delete());
        choose(a, R.id.ll_select_from_practice);
        shadowOf(Looper.getMainLooper()).idle();
        assertOpensPractice(a);
        assertTrue(new File(tmp.getRoot(), "practice/01_animals/01.data").isFile());
    }

    @Test
    public void startOptionsGoOnOnlyWithThePermission() throws Exception {
        MyWorksActivity a = open();
        // No permission is held yet; the close icon must dismiss the start dialog.
        a.findViewById(R.id.btn_letsStart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(dialog.isShowing());

        choose(a, R.id.ll_select_from_gallery);
        // The gallery option without READ_MEDIA_IMAGES asks for it under the gallery request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(Constant.READ_WRITE_PERMISSION_GALLERY, asked.requestCode);
        // The permission request is the only start recorded; the picker is not launched yet.
        assertEquals(REQUEST_PERMISSIONS, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        // A denial is delivered straight to the activity, which must not ask again at once.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull("a denial is not asked again at once", shadowOf(a).getNextStartedActivityForResult());

        // The grant is registered with the app before the granted result arrives, and then the
        // gallery picker opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void noCameraOrAMissingPictureShowsAToast() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // With no camera feature, the camera option shows a toast and starts nothing.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        MyWorksActivity a = open();
        choose(a, R.id.ll_select_from_camera);
        assertEquals(app.getString(R.string.camera_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());

        choose(a, R.id.ll_select_from_gallery);
        IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // This file uri points to a file that was never created, so the pick is refused with a
        // toast and the screen stays open.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(tmp.getRoot(), "gone.jpg"))));
        assertEquals(app.getString(R.string.Picture_not_exist_in_memory_card), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertFalse(a.isFinishing());
    }

    @Test
    public void unreadablePickDoesNotOpenAnEarlierCameraFile() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        MyWorksActivity a = open();
        choose(a, R.id.ll_select_from_camera);
        IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        // The camera app made the file, then the user backed out.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri's last segment names a file in the app's files folder, so creating it
        // leaves a stale camera file behind.
        assertTrue(new File(app.getFilesDir(), output.getLastPathSegment()).createNewFile());
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);

        choose(a, R.id.ll_select_from_gallery);
        IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // No provider answers this content uri, so it can't be read. The editor must not fall back
        // to the leftover camera file.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media.example/images/8")));
        assertEquals(app.getString(R.string.Picture_not_exist_in_memory_card), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertFalse(a.isFinishing());
    }

    // ---- 6. back ----

    @Test
    public void backClosesTheScreen() throws Exception {
        MyWorksActivity a = open();
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    // ---- helpers ----

    /** Saves n works as the editor does, oldest first, each a second newer than the one before. */
    private void saveWorks(int n) {
        // Saving from i = n-1 down to 0 writes the oldest first, and add(0, …) reverses that, so
        // works.get(i) is the bitmap 10 + i wide. For n = 3, widths 12, 11 and 10 are saved as
        // Tattoos_1..3 with times base+1000, +2000 and +3000.
        for (int i = n - 1; i >= 0; i--) {
            String path = Utils.savePicture(app, Bitmap.createBitmap(10 + i, 10, Bitmap.Config.ARGB_8888), "Tattoos_" + (n - i), 100, "jpg");
            // Explicit times a second apart fix the newest-first order, so it does not depend on
            // how fast the files were written.
            new File(path).setLastModified(1_000_000_000_000L + 1000L * (n - i));
            works.add(0, path);
        }
    }

    /** My works as the start screen opens it. */
    private MyWorksActivity open() {
        MyWorksActivity a = Robolectric.buildActivity(MyWorksActivity.class, new Intent(app, MyWorksActivity.class)).setup().get();
        // Work posted to the main looper runs here, so callers see the filled first page.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The viewer as my works opens it for the work in this slot. */
    private ImageViewsActivity viewer(MyWorksActivity a, int slot) {
        a.findViewById(slot).performClick();
        // Building the viewer from the recorded intent gives it the same extras my works sent.
        return Robolectric.buildActivity(ImageViewsActivity.class, shadowOf(a).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Opens the work in this slot, deletes it in the viewer, goes back and hands the viewer's result to my works. */
    private void deleteInViewer(MyWorksActivity a, int slot) {
        ImageViewsActivity v = viewer(a, slot);
        v.findViewById(R.id.frmDownload).performClick();
        // Runs the delete's posted work before going back.
        shadowOf(Looper.getMainLooper()).idle();
        v.onBackPressed();
        assertTrue(v.isFinishing());
        // Hands the viewer's own result code and data back together with the request intent, as
        // the system does when the viewer returns.
        shadowOf(a).receiveResult(v.getIntent(), shadowOf(v).getResultCode(), shadowOf(v).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 13 works, page 2 open in the viewer, works from..to-1 deleted there, then back. */
    private MyWorksActivity reloadedOnPage2AfterDeleting(int from, int to) {
        // The list is cleared because this helper runs twice in one test and saveWorks prepends.
        works.clear();
        saveWorks(13);
        MyWorksActivity a = open();
        // Two next clicks from the first page reach the page holding work 12 alone, which sits in
        // the first slot.
        a.findViewById(R.id.frm_next).performClick();
        a.findViewById(R.id.frm_next).performClick();
        a.findViewById(R.id.image01).performClick();
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        for (int i = from; i < to; i++) {
            // Files are deleted on disk while the viewer is notionally open, standing in for
            // deletions made there.
            new File(works.get(i)).delete();
        }
        // Any result code with an empty intent; the test expects the reload on return whatever the
        // viewer reports.
        shadowOf(a).receiveResult(request, 9876, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Opens the start dialog and clicks this option, which closes it. */
    private static void choose(Activity a, int option) {
        a.findViewById(R.id.btn_letsStart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must be open before the click and closed after it, which every start option
        // relies on.
        assertTrue(dialog.isShowing());
        dialog.findViewById(option).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The editor was started with the picture (this many bytes) and my works closed. */
    private static void assertOpensEditorWith(Activity a, int bytes) {
        IntentForResult editor = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(DashActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(9824, editor.requestCode);
        // image_uri holds a file path, and its length shows that the picked picture's bytes
        // reached it.
        assertEquals(bytes, new File(editor.intent.getStringExtra("image_uri")).length());
        // My works finishes once the editor starts.
        assertTrue(a.isFinishing());
    }

    private static void assertOpensPractice(Activity a) {
        IntentForResult practice = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PracticeImageActivity.class.getName(), practice.intent.getComponent().getClassName());
        assertEquals(Constant.READ_WRITE_PERMISSION_TATTOOIDES, practice.requestCode);
    }

    /** The viewer ends up showing the work this many pixels wide. */
    private static void assertShown(Activity v, int width) throws InterruptedException {
        TestServer.waitFor(() -> width(v, R.id.imgFullPhoto) == width);
        // The assertion repeats the check, so a failure reports the width actually shown.
        assertEquals(width, width(v, R.id.imgFullPhoto));
    }

    /** The slots show these works, the rest are empty. */
    private void assertPage(Activity a, int... expected) {
        for (int k = 0; k < SLOTS.length; k++) {
            // A slot's tag holds its FrameData; an empty slot has a null tag or a null path.
            FrameData frame = (FrameData) a.findViewById(SLOTS[k]).getTag();
            assertEquals("slot " + k, k < expected.length ? works.get(expected[k]) : null, frame == null ? null : frame.path);
        }
    }

    private static boolean dimmed(Activity a, int id) {
        return DIMMED.equals(((ImageView) a.findViewById(id)).getColorFilter());
    }

    /** Width of the bitmap an image view shows, -1 if none. */
    private static int width(Activity a, int id) {
        Drawable d = ((ImageView) a.findViewById(id)).getDrawable();
        // Anything but a BitmapDrawable that has a bitmap counts as not loaded.
        return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
    }
}
