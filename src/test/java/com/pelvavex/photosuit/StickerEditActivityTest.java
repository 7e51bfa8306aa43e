package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.android.stickerview.StickerView;
import com.android.utils.Utils;
import com.smartmob.how.to.draw.tattoos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sticker is read from the view's drawing
public class StickerEditActivityTest {
    private static final int[] INDICATORS = {R.id.img_default_r, R.id.c1_r, R.id.c2_r, R.id.c3_r, R.id.c4_r, R.id.c5_r,
            R.id.c6_r, R.id.c7_r, R.id.c8_r, R.id.c9_r, R.id.c10_r, R.id.c11_r};
    private File photo;
    private File sticker;
    private StickerEditActivity activity;
    private StickerView stickerView;

    @Before
    public void setUp() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        photo = png(new File(dir, "photo.png"), 40, 20, Color.RED);
        sticker = png(new File(dir, "sticker.png"), 10, 10, Color.BLUE);
        BaseActivity.imageArray.clear();
        BaseActivity.imageArray.add(photo.getAbsolutePath());
    }

    @Test
    public void stickerIsPlacedOverPictureAndMoves() throws Exception {
        start();
        assertEquals(View.VISIBLE, stickerView.getVisibility());
        // Laid in the middle of the fitted picture, whole, partly see-through.
        Rect placed = stickerArea();
        assertEquals(stickerView.getWidth() / 2f, placed.exactCenterX(), 1);
        assertEquals(stickerView.getHeight() / 2f, placed.exactCenterY(), 1);
        assertEquals(170, Color.alpha(pixel(placed)));

        // The zoom icon on the right-bottom corner, dragged halfway to the middle, halves it.
        long now = SystemClock.uptimeMillis();
        touch(now, MotionEvent.ACTION_DOWN, placed.right, placed.bottom);
        touch(now + 10, MotionEvent.ACTION_MOVE, (placed.right + placed.exactCenterX()) / 2, (placed.bottom + placed.exactCenterY()) / 2);
        touch(now + 20, MotionEvent.ACTION_UP, (placed.right + placed.exactCenterX()) / 2, (placed.bottom + placed.exactCenterY()) / 2);
        Rect scaled = stickerArea();
        assertEquals(placed.width() / 2f, scaled.width(), 2);
        assertEquals(placed.exactCenterX(), scaled.exactCenterX(), 1);

        // Dragged, it moves with the finger; the colour bar hides meanwhile.
        View colourBar = activity.findViewById(R.id.frm_seekbar_hue);
        touch(now + 30, MotionEvent.ACTION_DOWN, scaled.centerX(), scaled.centerY());
        touch(now + 40, MotionEvent.ACTION_MOVE, scaled.centerX() + 30, scaled.centerY() + 10);
        assertEquals(View.INVISIBLE, colourBar.getVisibility());
        touch(now + 50, MotionEvent.ACTION_UP, scaled.centerX() + 30, scaled.centerY() + 10);
        assertEquals(View.VISIBLE, colourBar.getVisibility());
        Rect moved = stickerArea();
        scaled.offset(30, 10);
        assertEquals(scaled, moved);

        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(100);
        assertEquals(100, Color.alpha(pixel(moved)));
    }

    @Test
    public void colourRowOnlyInTattooAppAndTintsSticker() throws Exception {
        start();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_color_row_1).getVisibility());

        Utils.setPref(RuntimeEnvironment.getApplication(), "isTattooAPP", true);
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_color_row_1).getVisibility());
        Rect sticker = stickerArea();
        activity.findViewById(R.id.c3).performClick();
        assertEquals(List.of(R.id.c3_r), visibleIndicators());
        assertEquals(0x4B2A41, pixel(sticker) & 0xFFFFFF, 1); // c3's colour, give or take rounding
        activity.findViewById(R.id.img_default).performClick();
        assertEquals(List.of(R.id.img_default_r), visibleIndicators());
        assertEquals(Color.BLUE, pixel(sticker) | 0xFF000000);
    }

    @Test
    public void saveHandsMergedPictureToEditor() throws Exception {
        start();
        activity.findViewById(R.id.img_save_sticker).performClick();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("ACTION_STICKER_FINISH", sent.get(0).getAction());
        assertEquals("ACTION_DASH", sent.get(1).getAction());
        File saved = new File(sent.get(1).getStringExtra("sticker_path"));
        assertEquals("1.png", saved.getName()); // the next undo entry after the one picture
        Bitmap merged = BitmapFactory.decodeFile(saved.getPath());
        // the picture, and the blue sticker over its middle at opacity 170
        assertEquals(Color.RED, merged.getPixel(0, 0));
        assertEquals(Color.rgb(0x55, 0, 0xAA), merged.getPixel(merged.getWidth() / 2, merged.getHeight() / 2));
        assertEquals(2 * merged.getHeight(), merged.getWidth()); // the frame fitted to the 40x20 picture
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAsksSaveOrExit() throws Exception {
        start();
        activity.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());

        start();
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        Intent dash = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(1);
        assertEquals("ACTION_DASH", dash.getAction());
        assertTrue(new File(dash.getStringExtra("sticker_path")).isFile());
        assertTrue(activity.isFinishing());
    }

    /** Opened as the sticker picker opens it (StickerActivity.openStickerEditor). */
    private void start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerEditActivity.class)
                .putExtra("sticker_path", sticker.getAbsolutePath())
                .putExtra("image_path", photo.getAbsolutePath());
        activity = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        stickerView = activity.findViewById(R.id.sticker_view);
        ImageView picture = activity.findViewById(R.id.img_sticker);
        TestServer.waitFor(() -> picture.getDrawable() != null && stickerArea() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // fitted one second later
    }

    private void touch(long time, int action, float x, float y) {
        stickerView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    private List<Integer> visibleIndicators() {
        List<Integer> visible = new ArrayList<>();
        for (int id : INDICATORS) {
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) visible.add(id);
        }
        return visible;
    }

    /** The view's drawing, as the screen shows it. */
    private Bitmap shot() {
        Bitmap shot = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        stickerView.draw(new Canvas(shot));
        return shot;
    }

    /** The colour drawn at the middle of the area. */
    private int pixel(Rect area) {
        return shot().getPixel(area.centerX(), area.centerY());
    }

    /** Where the blue sticker is drawn. */
    private Rect stickerArea() {
        Bitmap shot = shot();
        int w = shot.getWidth();
        int[] pixels = new int[w * shot.getHeight()];
        shot.getPixels(pixels, 0, w, 0, 0, w, shot.getHeight());
        Rect area = null;
        for (int i = 0; i < pixels.length; i++) {
            if ((pixels[i] | 0xFF000000) != Color.BLUE) continue;
            if (area == null) area = new Rect(i % w, i / w, i % w + 1, i / w + 1);
            else area.union(i % w, i / w, i % w + 1, i / w + 1);
        }
        return area;
    }

    private static File png(File file, int w, int h, int colour) throws Exception {
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
