/*
 * Drives the sticker editor on a 40x20 photo and a 10x10 sticker PNG written to the app's cache
 * folder, checking placement, zoom and drag by touch, the opacity bar, the colour row, saving and
 * the back prompt. setUp also seeds the static BaseActivity.imageArray with the photo, and its
 * single entry decides that a save is named 1.png. start() launches the screen and waits for both
 * the picture and the placed sticker, then advances the clock past the delayed fit; launch() alone
 * is used when the sticker is meant not to load. State nothing on screen exposes, the sticker list
 * and the sticker's drawable, is read by reflection through field().
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.smartmob.how.to.draw.tattoos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickerEditActivityTest {
    /**
     * The default mark followed by the marks of the eleven swatches; visibleIndicators returns the
     * ones shown, in this order.
     */
    private static final int[] INDICATORS = {R.id.img_default_r, R.id.c1_r, R.id.c2_r, R.id.c3_r, R.id.c4_r, R.id.c5_r,
            R.id.c6_r, R.id.c7_r, R.id.c8_r, R.id.c9_r, R.id.c10_r, R.id.c11_r};
    private File photo;
    private File sticker;
    /**
     * Both are replaced on every launch, so a test that starts the screen twice checks the newer
     * one.
     */
    private StickerEditActivity activity;
    private StickerView stickerView;

    @Before
    public void setUp() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // A 2:1 picture, so after fitting the sticker view is exactly twice as wide as it is tall.
        photo = png(new File(dir, "photo.png"), 40, 20);
        sticker = png(new File(dir, "sticker.png"), 10, 10);
        // imageArray is static and outlives each test, so it is cleared before the photo is added
        // as its only entry.
        BaseActivity.imageArray.clear();
        BaseActivity.imageArray.add(photo.getAbsolutePath());
    }

    @Test
    public void stickerIsPlacedOverPictureMovesAndScales() throws Exception {
        start();
        assertEquals(View.VISIBLE, stickerView.getVisibility());
        assertEquals(2 * stickerView.getHeight(), stickerView.getWidth()); // fitted to the 40x20 picture
        List<Sticker> stickers = field(stickerView, "stickers");
        assertEquals(1, stickers.size());
        // A newly placed sticker is drawn with alpha 170.
        assertEquals(170, drawable().getAlpha());
        // Laid in the middle of the fitted picture.
        Sticker placed = stickers.get(0);
        float[] p = mapped(placed);
        assertEquals(stickerView.getWidth() / 2f, p[4], 0.5);
        assertEquals(stickerView.getHeight() / 2f, p[5], 0.5);
        // On-screen width of the sticker, from its mapped left and right edges.
        float size = p[2] - p[0];

        // The zoom icon on the right-bottom corner, dragged halfway to the middle, halves it in place.
        long now = SystemClock.uptimeMillis();
        // The midpoint between the zoom icon's corner and the centre: a corner 20 px from the
        // centre dragged to 10 px halves the scale while the centre stays put.
        float zx = (p[2] + p[4]) / 2, zy = (p[3] + p[5]) / 2;
        touch(now, MotionEvent.ACTION_DOWN, p[2], p[3]);
        touch(now + 10, MotionEvent.ACTION_MOVE, zx, zy);
        touch(now + 20, MotionEvent.ACTION_UP, zx, zy);
        p = mapped(placed);
        assertEquals(size / 2, p[2] - p[0], 0.5);
        assertEquals(size / 2, p[3] - p[1], 0.5);
        assertEquals(stickerView.getWidth() / 2f, p[4], 0.5);

        // Dragged, it moves with the finger; the colour bar hides meanwhile.
        View colourBar = activity.findViewById(R.id.frm_seekbar_hue);
        // A touch on the sticker's centre, away from its corner icons, drags the sticker instead
        // of zooming it.
        touch(now + 30, MotionEvent.ACTION_DOWN, p[4], p[5]);
        touch(now + 40, MotionEvent.ACTION_MOVE, p[4] + 30, p[5] + 10);
        assertEquals(View.INVISIBLE, colourBar.getVisibility());
        touch(now + 50, MotionEvent.ACTION_UP, p[4] + 30, p[5] + 10);
        assertEquals(View.VISIBLE, colourBar.getVisibility());
        float[] moved = mapped(placed);
        assertEquals(p[4] + 30, moved[4], 0.5);
        assertEquals(p[5] + 10, moved[5], 0.5);

        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(100);
        // The bar's progress becomes the sticker's alpha directly: 100 gives alpha 100.
        assertEquals(100, drawable().getAlpha());
    }

    @Test
    public void colourRowTintsSticker() throws Exception {
        start(); // the app sets isTattooAPP as it starts
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_color_row_1).getVisibility());
        activity.findViewById(R.id.c3).performClick();
        // Exactly one mark is visible, that of the tapped swatch.
        assertEquals(List.of(R.id.c3_r), visibleIndicators());
        // The tint is the swatch colour applied with SRC_ATOP, which recolours only the sticker's
        // visible pixels.
        assertEquals(new PorterDuffColorFilter(Color.parseColor("#4B2A41"), PorterDuff.Mode.SRC_ATOP), drawable().getColorFilter());
        activity.findViewById(R.id.img_default).performClick();
        assertEquals(List.of(R.id.img_default_r), visibleIndicators());
        // The default choice removes the colour filter instead of setting a white one.
        assertNull(drawable().getColorFilter());
    }

    @Test
    public void saveHandsMergedPictureToEditor() throws Exception {
        start();
        activity.findViewById(R.id.img_save_sticker).performClick();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The picker is told to close first, then ACTION_DASH carries the path of the saved merged
        // picture.
        assertEquals("ACTION_STICKER_FINISH", sent.get(0).getAction());
        assertEquals("ACTION_DASH", sent.get(1).getAction());
        File saved = new File(sent.get(1).getStringExtra("sticker_path"));
        assertEquals("1.png", saved.getName()); // the next undo entry after the one picture
        Bitmap merged = BitmapFactory.decodeFile(saved.getPath());
        // the frame fitted to the 40x20 picture
        assertEquals(stickerView.getWidth(), merged.getWidth());
        assertEquals(stickerView.getHeight(), merged.getHeight());
        // Saving finishes the editor.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksSaveOrExit() throws Exception {
        start();
        activity.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(prompt.isShowing());
        // Closing the prompt leaves the editor open.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(activity.isFinishing());
        // Exit finishes without sending any broadcast.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());

        // A fresh editor; the broadcast list is still empty from the exit, so the save's
        // ACTION_DASH is again the second entry.
        start();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        Intent dash = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(1);
        assertEquals("ACTION_DASH", dash.getAction());
        assertTrue(new File(dash.getStringExtra("sticker_path")).isFile());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void barAndColoursWithoutLoadedStickerChangeNothing() throws Exception {
        // With the sticker file gone nothing can be placed; launch() is used because start() would
        // wait up to 10 s for a sticker that never comes.
        assertTrue(sticker.delete()); // the picked sticker cannot be loaded
        launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(100);
        activity.findViewById(R.id.c3).performClick();
        assertTrue(((List<?>) field(stickerView, "stickers")).isEmpty());
        // With no sticker placed, the bar and the swatch must neither add one nor close the
        // screen.
        assertFalse(activity.isFinishing());
    }

    /** Opened as the sticker picker opens it (StickerActivity.openStickerEditor). */
    private void start() throws Exception {
        launch();
        ImageView picture = activity.findViewById(R.id.img_sticker);
        // Waits up to 10 s for the picture and for the placed sticker, which arrive through the
        // main looper.
        TestServer.waitFor(() -> picture.getDrawable() != null && !((List<?>) field(stickerView, "stickers")).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // fitted one second later
    }

    private void launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerEditActivity.class)
                .putExtra("sticker_path", sticker.getAbsolutePath())
                .putExtra("image_path", photo.getAbsolutePath());
        activity = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        stickerView = activity.findViewById(R.id.sticker_view);
    }

    private void touch(long time, int action, float x, float y) {
        // Down time and event time are the same value; a gesture is built from several calls
        // sharing a time base.
        stickerView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    private List<Integer> visibleIndicators() {
        List<Integer> visible = new ArrayList<>();
        for (int id : INDICATORS) {
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) visible.add(id);
        }
        return visible;
    }

    /** The sticker's left-top, right-bottom and centre on the view. */
    private static float[] mapped(Sticker s) {
        // Points in the sticker's own coordinates, mapped through its matrix: indices 0–1 are
        // left-top, 2–3 right-bottom and 4–5 the centre, so p[2] - p[0] is the on-screen width.
        float[] p = {0, 0, s.getWidth(), s.getHeight(), s.getWidth() / 2f, s.getHeight() / 2f};
        s.getMatrix().mapPoints(p);
        return p;
    }

    /** The picture the placed sticker draws. */
    private Drawable drawable() {
        // drawableSticker is read straight off the activity; only its private drawable needs
        // reflection.
        return field(activity.drawableSticker, "drawable");
    }

    /** A private field nothing on screen exposes. */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField searches only the owner's own class, so a field declared in a
            // superclass is not found.
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            // Lookup failures become an AssertionError so that the test fails instead of every
            // caller declaring checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static File png(File file, int w, int h) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank bitmap of the given size; only its dimensions matter to these tests.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
