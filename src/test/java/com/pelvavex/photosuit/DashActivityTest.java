/*
 * Runs the photo editor's jobs end to end on a solid 40×20 PNG opened through image_uri. It covers
 * frames unpacked to disk, effects, colour adjustments, panels applied or discarded, and the
 * undo/redo history. It also covers sticker and text results, save and share, leaving, and server
 * status relays. The history is the static BaseActivity.imageArray of file paths; entry 0 is the
 * opened picture and each applied edit adds one. Many assertions count its size. Glide, UIL and
 * file work answer on other threads, so the helpers idle the main looper and wait on conditions.
 * The storage paths in Constant are static and are set before every test.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.colorAdjustment.ColorFilterGenerator;
import com.android.hlistview.widget.HListView;
import com.android.utils.Constant;
import com.android.utils.Utils;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.smartmob.how.to.draw.tattoos.R;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The photo editor (issue 5): each job as a user runs it, started as the start screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class DashActivityTest {
    private Context app;
    private File photo;
    private ActivityController<DashActivity> controller;
    private DashActivity activity;

    @Before
    public void setUp() throws Exception {
        // AsyncTasks run inline on the calling thread, so saves and loads finish inside the waits
        // below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        TestServer.clearFileProviderRoots();
        // As on a device, the public Pictures folder lies inside external storage (FileProvider's external-path).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        app = RuntimeEnvironment.getApplication();
        // Code under test appends names such as "frames/…" directly to RootDirPath, so the
        // trailing slash is needed.
        Constant.RootDirPath = app.getExternalCacheDir().getAbsolutePath() + "/";
        Constant.storagePath = app.getCacheDir().getAbsolutePath();
        photo = writePng("photo.png", Color.RED);
    }

    @After
    public void tearDown() {
        // Some tests destroy the activity themselves, so only a live one is torn down; activity is
        // set whenever controller is.
        if (controller != null && !activity.isDestroyed()) controller.pause().stop().destroy();
        // Glide and UIL are process-wide singletons bound to the first test's application.
        Glide.tearDown();
        ImageLoader.getInstance().destroy();
    }

    private File writePng(String name, int color) throws Exception {
        File file = new File(app.getExternalCacheDir(), name);
        // Every picture is 40×20 in one colour, so one pixel tells which file is shown.
        Bitmap bmp = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Starts the editor as the start screen does (image_uri) and waits until the picture is shown. */
    private void open() throws Exception {
        Intent intent = new Intent(app, DashActivity.class).putExtra("image_uri", "file://" + photo.getAbsolutePath());
        controller = Robolectric.buildActivity(DashActivity.class, intent).setup();
        activity = controller.get();
        // The history is not cleared here, so this relies on the editor starting a fresh list;
        // reopening within one test waits for size 1 again.
        await(() -> BaseActivity.imageArray.size() == 1 && image().getDrawable() != null);
    }

    /** Runs the main looper until the condition holds (Glide, UIL and files answer from other threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        TestServer.waitFor(condition);
        // The assertion makes the test fail at this point if the wait ends before the condition
        // holds.
        assertTrue(condition.getAsBoolean());
    }

    private ImageView image() {
        return activity.findViewById(R.id.img_main_background);
    }

    private Bitmap shown() {
        return ((BitmapDrawable) image().getDrawable()).getBitmap();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** Taps the view and lets the 100 ms panel fades end. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    private void settle() {
        // 200 ms is twice the 100 ms panel fades, so they have ended before the next check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void clickInDialog(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        settle();
    }

    /** The item views the list shows, in order. */
    private ViewGroup items(int listId) {
        // The list's first child is the row that holds the item views, so its children are the
        // items by position.
        return (ViewGroup) this.<HListView>view(listId).getChildAt(0);
    }

    /** Taps the list's item as a user does. */
    private void tapItem(int listId, int position) {
        items(listId).getChildAt(position).performClick();
    }

    private void openEffects() throws Exception {
        click(R.id.ll_img_effect);
        // The effects list fills asynchronously; 20 items means every effect is in place.
        await(() -> items(R.id.effects_layout).getChildCount() == 20);
    }

    /** Picks effect 3 and saves it: history entry 1. */
    private void applyEffect() throws Exception {
        openEffects();
        tapItem(R.id.effects_layout, 3);
        settle();
        click(R.id.img_save);
        await(() -> BaseActivity.imageArray.size() == 2);
    }

    /** Save with no panel open: waits for the saved work and returns the share dialog. */
    private Dialog save() throws Exception {
        // The count is taken relative to the current size, so save works at any history length and
        // twice in one test.
        int before = BaseActivity.imageArray.size();
        click(R.id.img_save);
        await(() -> BaseActivity.imageArray.size() == before + 1);
        return latestDialog();
    }

    private static void assertFilter(ColorFilter expected, ColorFilter actual) {
        // The filter objects are not compared; their 20 colour matrix values are compared within
        // 0.0001.
        ColorMatrix e = new ColorMatrix(), a = new ColorMatrix();
        ((ColorMatrixColorFilter) expected).getColorMatrix(e);
        ((ColorMatrixColorFilter) actual).getColorMatrix(a);
        Assert.assertArrayEquals(e.getArray(), a.getArray(), 0.0001f);
    }

    // ---- 1. open a picture ----

    @Test
    public void opensPictureFittedInCanvasAsFirstEntry() throws Exception {
        open();
        assertTrue(new File(BaseActivity.imageArray.get(0)).isFile());
        assertEquals(Color.RED, shown().getPixel(0, 0));
        // A 40x20 picture in the 320-wide image area: a centred 2:1 canvas as wide as the area.
        FrameLayout.LayoutParams canvas = (FrameLayout.LayoutParams) view(R.id.layout_main_frame).getLayoutParams();
        // A 40×20 picture in a 320-wide area gives a centred canvas of 320×160.
        assertEquals(Gravity.CENTER, canvas.gravity);
        assertEquals(image().getWidth(), canvas.width);
        assertEquals(canvas.width, 2 * canvas.height);
        // With one entry there is nothing to undo, so undo has no listener.
        assertFalse(view(R.id.img_undo).hasOnClickListeners());
    }

    @Test
    public void withoutImageUriClosesWithoutCrash() {
        controller = Robolectric.buildActivity(DashActivity.class, new Intent(app, DashActivity.class)).setup();
        activity = controller.get();
        assertTrue(activity.isFinishing());
    }

    // ---- 2. frames ----

    @Test
    public void framesUnpackAgainOnlyWhileOneIsMissing() throws Exception {
        open();
        // Frames are unpacked into RootDirPath; deleting one makes the set incomplete for the next
        // start.
        File frame = new File(Constant.RootDirPath + "frames/frame_02.9.data");
        assertTrue(frame.delete());
        controller.pause().stop().destroy();
        open();
        assertTrue(frame.isFile());
        // The unpacked file count, 5, is kept in FRAME_FILE_TOTAL_COUNT.
        assertEquals(5, Utils.getPref(app, "FRAME_FILE_TOTAL_COUNT", -1));

        // A marked timestamp that survives the next open shows the complete set was not unpacked
        // again.
        assertTrue(frame.setLastModified(1000));
        controller.pause().stop().destroy();
        open();
        assertEquals(1000, frame.lastModified());
    }

    @Test
    public void framesUnpackAndLayOverPicture() throws Exception {
        open();
        assertEquals(5, new File(Constant.RootDirPath + "frames").list().length);
        assertEquals(5, Utils.getPref(app, "FRAME_FILE_TOTAL_COUNT", -1));
        // The unpacked archive is removed after extraction.
        assertFalse(new File(Constant.RootDirPath + "frames.zip").exists());

        click(R.id.ll_img_crop);
        ImageView frame = view(R.id.frame);
        // Opening the frame panel preselects a frame as the background before any tap.
        await(() -> frame.getBackground() != null);
        assertEquals(5, items(R.id.pixel_layout).getChildCount());
        // iv_alldata stays GONE while no edit has been applied.
        assertEquals(View.GONE, view(R.id.iv_alldata).getVisibility());

        Drawable preselected = frame.getBackground();
        tapItem(R.id.pixel_layout, 3);
        await(() -> frame.getBackground() != preselected);
        assertNotNull(frame.getBackground());
        tapItem(R.id.pixel_layout, 0);
        // Item 0 removes the frame altogether.
        assertNull(frame.getBackground());
    }

    @Test
    public void framesUnpackAgainOnlyWhenTheirCountChanged() throws Exception {
        open();
        File kept = new File(Constant.RootDirPath + "frames/frame_01.9.data");
        // Overwriting a frame with one byte keeps the count at 5, so the next open must not unpack
        // and the byte must stay.
        Files.write(kept.toPath(), new byte[]{1});
        controller.pause().stop().destroy();
        open();
        assertEquals(1, kept.length());

        File lost = new File(Constant.RootDirPath + "frames/frame_04.9.data");
        assertTrue(lost.delete());
        controller.pause().stop().destroy();
        open();
        assertTrue(lost.isFile());
        // Once a frame is missing, unpacking rewrites every file, including the one-byte frame.
        assertTrue(kept.length() > 1);
    }

    // ---- 3. effects ----

    @Test
    public void effectShowsLookupResultAndEntryZeroTheOriginal() throws Exception {
        open();
        openEffects();
        Bitmap original = shown();

        tapItem(R.id.effects_layout, 3);
        settle();
        // Entry 3 uses lookup2; pure red (r 255, g 0, b 0) is looked up at x 63, y 0 of its first tile.
        Bitmap lookup = BitmapFactory.decodeResource(app.getResources(), R.drawable.lookup2);
        assertEquals(lookup.getPixel(63, 0), shown().getPixel(0, 0));
        assertTrue(lookup.getPixel(63, 0) != Color.RED);

        tapItem(R.id.effects_layout, 0);
        settle();
        // Effect 0 shows the very same bitmap object that was there before any effect, not a copy.
        assertSame(original, shown());
    }

    // ---- 4. colour adjustments ----

    @Test
    public void adjustTabsSetColourFilterAndKeepEarlierOne() throws Exception {
        open();
        click(R.id.ll_img_add_photo);
        SeekBar bar = view(R.id.seekbar_adjust);
        assertEquals(View.VISIBLE, view(R.id.ll_adjustSeekbar).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.bottom_view_color).getVisibility());
        // The bar runs 0–200 and starts at 100, the neutral middle.
        assertEquals(200, bar.getMax());
        assertEquals(100, bar.getProgress());

        bar.setProgress(50);
        // Contrast is progress minus 100: 50 gives -50, shown as a live filter on the image view.
        assertFilter(ColorFilterGenerator.adjustContrast(-50), image().getColorFilter());
        // A tap on the tab already open keeps its adjustment.
        click(R.id.ll_img_contrast);
        assertEquals(50, bar.getProgress());
        assertFilter(ColorFilterGenerator.adjustContrast(-50), image().getColorFilter());
        Bitmap unbaked = shown();

        // Another tab bakes the contrast into the shown picture and starts from neutral.
        click(R.id.ll_img_brightness);
        // Switching tabs replaces the shown bitmap with one drawn through the contrast filter; the
        // shadow bitmap's description records that draw.
        assertNotSame(unbaked, shown());
        assertTrue(shadowOf(shown()).getDescription().contains("ColorMatrixColorFilter"));
        assertEquals(100, bar.getProgress());
        bar.setProgress(80);
        // Brightness uses progress minus 100 as well: 80 gives -20.
        assertFilter(ColorFilterGenerator.adjustBrightness(-20), image().getColorFilter());

        // The other tabs each set their own adjustment from the middle of the bar.
        int[] tabs = {R.id.ll_img_saturation, R.id.ll_img_exposure, R.id.ll_img_hue};
        ColorFilter[] filters = {ColorFilterGenerator.adjustSaturation(50), ColorFilterGenerator.adjustExposure(50),
                ColorFilterGenerator.adjustHue(50)};
        for (int i = 0; i < tabs.length; i++) {
            click(tabs[i]);
            // 150 on the 0–200 bar gives +50 for saturation, exposure and hue alike.
            bar.setProgress(150);
            assertFilter(filters[i], image().getColorFilter());
        }

        click(R.id.ll_img_temp);
        // Temperature uses its own 0–510 range with 255 as the middle, and the raw progress goes
        // to the filter: 400 gives 400.
        assertEquals(510, bar.getMax());
        assertEquals(255, bar.getProgress());
        bar.setProgress(400);
        assertFilter(ColorFilterGenerator.adjustTemperature(400), image().getColorFilter());
    }

    // ---- 5. apply or discard a panel ----

    @Test
    public void saveAppliesOpenPanelAsNewEntry() throws Exception {
        open();
        applyEffect();
        assertTrue(new File(BaseActivity.imageArray.get(1)).isFile());
        // After an applied edit iv_alldata shows; the panel closes and the live filter is cleared,
        // since the edit is now in the saved entry.
        assertEquals(View.VISIBLE, view(R.id.iv_alldata).getVisibility());
        assertEquals(View.GONE, view(R.id.effects_hor).getVisibility());
        assertNull(image().getColorFilter());
    }

    @Test
    public void backWithPanelOpenAsksApplyDiscardOrClose() throws Exception {
        open();
        click(R.id.ll_img_add_photo);
        activity.onBackPressed();
        // Closing the dialog leaves the panel open and the history at one entry.
        clickInDialog(latestDialog(), R.id.iv_close_dialog);
        assertEquals(View.GONE, view(R.id.iv_alldata).getVisibility());
        assertEquals(1, BaseActivity.imageArray.size());

        ((SeekBar) view(R.id.seekbar_adjust)).setProgress(150);
        activity.onBackPressed();
        clickInDialog(latestDialog(), R.id.txt_save);
        await(() -> BaseActivity.imageArray.size() == 2);
        assertEquals(View.VISIBLE, view(R.id.iv_alldata).getVisibility());
        assertNull(image().getColorFilter());
        // A second entry gives undo a listener.
        assertTrue(view(R.id.img_undo).hasOnClickListeners());

        // Discard reloads the newest entry (which the reload saves once more, as the code has it).
        click(R.id.ll_img_add_photo);
        ((SeekBar) view(R.id.seekbar_adjust)).setProgress(150);
        activity.onBackPressed();
        clickInDialog(latestDialog(), R.id.txt_exit);
        await(() -> BaseActivity.imageArray.size() == 3);
        assertEquals(View.VISIBLE, view(R.id.iv_alldata).getVisibility());
        assertNull(image().getColorFilter());
    }

    // ---- 6. undo, redo, reset ----

    @Test
    public void undoRedoResetMoveThroughEntries() throws Exception {
        open();
        applyEffect();
        String edit = BaseActivity.imageArray.get(1);
        assertTrue(view(R.id.img_undo).hasOnClickListeners());
        assertFalse(view(R.id.img_redo).hasOnClickListeners());

        // Undo takes the newest entry off the history, leaving only the original, and enables
        // redo.
        click(R.id.img_undo);
        assertEquals(1, BaseActivity.imageArray.size());
        assertFalse(view(R.id.img_undo).hasOnClickListeners());
        assertTrue(view(R.id.img_redo).hasOnClickListeners());
        await(() -> shown().getPixel(0, 0) == Color.RED);

        click(R.id.img_redo);
        // Redo puts the same file path back as entry 1.
        assertEquals(edit, BaseActivity.imageArray.get(1));
        assertTrue(view(R.id.img_undo).hasOnClickListeners());
        assertFalse(view(R.id.img_redo).hasOnClickListeners());
        await(() -> shown().getPixel(0, 0) != Color.RED);

        // A new edit after an undo leaves nothing to redo.
        click(R.id.img_undo);
        applyEffect();
        // The new edit after an undo empties the redo list.
        assertEquals(0, BaseActivity.imageArrayRedo.size());
        assertFalse(view(R.id.img_redo).hasOnClickListeners());

        click(R.id.img_reset);
        clickInDialog(latestDialog(), R.id.txt_save);
        assertEquals(1, BaseActivity.imageArray.size());
        assertEquals(0, BaseActivity.imageArrayRedo.size());
        // Reset, confirmed in its dialog, goes back to the original only, clears redo and disables
        // reset itself.
        assertFalse(view(R.id.img_reset).hasOnClickListeners());
        await(() -> image().getDrawable() != null && shown().getPixel(0, 0) == Color.RED);
    }

    // ---- 7. stickers, 8. text ----

    @Test
    public void stickerResultBecomesNewEntry() throws Exception {
        open();
        click(R.id.ll_img_emoji);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(StickerActivity.class.getName(), started.intent.getComponent().getClassName());
        // The sticker screen is started for a result with request code 333 and gets the current
        // entry's path.
        assertEquals(333, started.requestCode);
        assertEquals(BaseActivity.imageArray.get(0), started.intent.getStringExtra("image_path"));

        // As StickerEditActivity sends it; a broadcast without sticker_path is ignored.
        app.sendBroadcast(new Intent("ACTION_DASH"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, BaseActivity.imageArray.size());
        String sticker = writePng("sticker.png", Color.BLUE).getAbsolutePath();
        app.sendBroadcast(new Intent("ACTION_DASH").putExtra("sticker_path", sticker));
        await(() -> image().getDrawable() != null && shown().getPixel(0, 0) == Color.BLUE);
        // The sticker file's own path becomes entry 1; it is not copied.
        assertEquals(sticker, BaseActivity.imageArray.get(1));
        assertTrue(view(R.id.img_undo).hasOnClickListeners());
    }

    @Test
    public void textResultBecomesNewEntryUnlessCancelled() throws Exception {
        open();
        click(R.id.ll_img_textplus);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TextActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(444, started.requestCode);
        assertEquals(BaseActivity.imageArray.get(0), started.intent.getStringExtra("image_path"));

        String text = writePng("text.png", Color.GREEN).getAbsolutePath();
        // A canceled result is ignored even when it carries a text_path.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent().putExtra("text_path", text));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, BaseActivity.imageArray.size());

        click(R.id.ll_img_textplus);
        started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("text_path", text));
        await(() -> shown().getPixel(0, 0) == Color.GREEN);
        // On RESULT_OK the text file's path becomes entry 1, as with stickers.
        assertEquals(text, BaseActivity.imageArray.get(1));
        assertTrue(view(R.id.img_undo).hasOnClickListeners());
    }

    // ---- 9. save, share, set as ----

    @Test
    public void saveWritesWorkAndSharesIt() throws Exception {
        // Installing this package makes its share button show in the dialog, while the other share
        // buttons stay GONE.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        open();
        Dialog share = save();
        String saved = BaseActivity.imageArray.get(1);
        // The saved entry is the first item in the app's list of works.
        assertEquals(saved, Utils.getMyWorksFromSdcard(app).get(0).path);
        assertNotNull(((ImageView) share.findViewById(R.id.crop_photo)).getDrawable());
        assertEquals(View.VISIBLE, share.findViewById(R.id.share_whatup).getVisibility());
        for (int id : new int[]{R.id.share_facebook, R.id.share_instagram, R.id.share_gplus, R.id.share_twitter}) {
            assertEquals(View.GONE, share.findViewById(id).getVisibility());
        }

        clickInDialog(share, R.id.share_whatup);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The share intent carries a FileProvider URI with the authority packageName +
        // ".provider", not a file path.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName() + ".provider", new File(saved)),
                sent.getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing closes the dialog.
        assertFalse(share.isShowing());

        clickInDialog(save(), R.id.share_other);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The other-apps button wraps an ACTION_SEND intent in a chooser.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    /** The media scanner as on a device: the scan completes with the file's media uri. */
    @Implements(MediaScannerConnection.class)
    public static class CompletingScanner {
        static final Uri MEDIA_URI = Uri.parse("content://media/external/images/media/1");

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener done) {
            // The scan completes at once, on the calling thread, with a fixed media URI for the
            // first path, so set-as can go on within the same click.
            if (done != null) done.onScanCompleted(paths[0], MEDIA_URI);
        }
    }

    @Test
    @Config(shadows = CompletingScanner.class)
    public void shareDialogSetAsBackAndClose() throws Exception {
        open();
        Dialog share = save();
        String saved = BaseActivity.imageArray.get(1);
        // Set as scans the picture, then offers the apps that take it.
        clickInDialog(share, R.id.btn_setAs);
        // The started intent is a chooser, and the set-as intent sits inside it as EXTRA_INTENT.
        Intent setAs = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(CompletingScanner.MEDIA_URI, setAs.getData());
        assertEquals("image/*", setAs.getType());

        clickInDialog(share, R.id.iv_back_dialog_ss);
        assertFalse(share.isShowing());
        // Back in the share dialog closes only the dialog.
        assertFalse(activity.isFinishing());

        clickInDialog(save(), R.id.iv_close_dialog_ss);
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Close starts the start screen exactly once.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(1, Utils.getPref(app, "save_image_count", 0));
        assertTrue(activity.isFinishing());
        String temp = BaseActivity.imageArray.get(0);
        controller.pause().stop().destroy();
        // Destroying the editor deletes entry 0, a temporary copy, and keeps the saved work.
        assertFalse(new File(temp).exists());
        assertTrue(new File(saved).exists());
    }

    // ---- 10. leave ----

    @Test
    public void backWithUnsavedChangesAsksSaveExitOrClose() throws Exception {
        open();
        activity.onBackPressed();
        clickInDialog(latestDialog(), R.id.iv_close_dialog);
        // Closing the leave dialog keeps the editor open.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        clickInDialog(latestDialog(), R.id.txt_exit);
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Exit starts the start screen, finishes, and saves nothing.
        assertEquals(0, Utils.getMyWorksFromSdcard(app).size());
    }

    @Test
    public void backSaveSavesTheWorkAndCloses() throws Exception {
        open();
        activity.onBackPressed();
        clickInDialog(latestDialog(), R.id.txt_save);
        // Save writes the work before finishing, so the test waits for finishing rather than for a
        // dialog.
        await(() -> activity.isFinishing());
        assertEquals(1, Utils.getMyWorksFromSdcard(app).size());
        assertEquals(1, Utils.getPref(app, "save_image_count", 0));
    }

    @Test
    public void backAfterSaveClosesAtOnce() throws Exception {
        open();
        clickInDialog(save(), R.id.iv_back_dialog_ss);
        activity.onBackPressed();
        // Once the work is saved, back finishes at once and shows no dialog.
        assertTrue(activity.isFinishing());
    }

    // ---- 11. server status relay ----

    private void relay(String json) {
        // The action and the extra key carry the package name prefix; idling delivers the local
        // broadcast.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(app.getPackageName() + ".UPDATE_ACTION")
                .putExtra(app.getPackageName() + ".SPLASH_DATA", json));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void serverStatusSetsAdAndAccountFlagsAndDialogs() throws Exception {
        open();
        relay("{\"statuscode\":1,\"disabled_ad\":1}");
        assertTrue(Utils.getPref(app, Constant.DISABLE_AD, false));
        assertFalse(Utils.getPref(app, Constant.DISABLE_ACCOUNT, true));
        // Status code 1 with disabled_ad 1 disables ads, keeps the account enabled and shows no
        // dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Status code 2 with disabled_ad 0 enables ads again, and version code 1000 brings the
        // update dialog.
        relay("{\"statuscode\":2,\"disabled_ad\":0,\"meta_values\":{\"update_app\":1,\"current_version_code\":1000,\"update_url\":\"\"}}");
        assertFalse(Utils.getPref(app, Constant.DISABLE_AD, true));
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(update.isShowing());
        assertEquals(app.getString(R.string.update_title), shadowOf(update).getTitle().toString());

        // Status code 3 disables the account and shows the no-service dialog.
        relay("{\"statuscode\":3}");
        assertTrue(Utils.getPref(app, Constant.DISABLE_ACCOUNT, false));
        AlertDialog noService = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(noService.isShowing());
        assertEquals(app.getString(R.string.no_service_available), shadowOf(noService).getMessage().toString());
    }
}
