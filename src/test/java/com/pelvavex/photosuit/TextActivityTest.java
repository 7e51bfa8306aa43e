/*
 * Drives the caption editor on a red 40x20 photo: setUp writes the photo, seeds
 * BaseActivity.imageArray with it, launches TextActivity with that path, waits for the picture and
 * advances the clock past the delayed fit. The text entry dialog is already open when a test
 * starts, and type() fills it in and confirms it. Captions are checked by drawing the sticker view
 * onto a canvas that Robolectric records and reading back the drawn text, while style is read from
 * the caption's own TextPaint through reflection. Panels and dialogs are opened by tapping their
 * buttons and then idling the looper for a short while.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.stickerview.StickerView;
import com.android.stickerview.TextSticker;
import com.smartmob.how.to.draw.tattoos.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {
    private File photo;
    private String[] colours;
    private TextActivity activity;
    private StickerView stickerView;

    @Before
    public void setUp() throws Exception {
        // Swatch colours as strings, in the same order as the colour galleries' positions; asserts
        // parse them with Color.parseColor.
        colours = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.colorArray);
        photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bmp = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The editor's history holds the picture it hands over (DashActivity.openTextActivity).
        BaseActivity.imageArray.clear();
        BaseActivity.imageArray.add(photo.getAbsolutePath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class)
                .putExtra("image_path", BaseActivity.imageArray.get(0));
        activity = Robolectric.buildActivity(TextActivity.class, intent).setup().get();
        stickerView = activity.findViewById(R.id.sticker_view);
        ImageView picture = activity.findViewById(R.id.img_sticker);
        // Waits up to 10 s for the picture to load.
        TestServer.waitFor(() -> picture.getDrawable() != null);
        idle(1500); // the picture is fitted one second after it arrives
    }

    @Test
    public void typedCaptionIsLaidOnPicture() throws Exception {
        // The text entry dialog opens by itself when the screen starts.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = type("Hello");

        assertFalse(dialog.isShowing());
        assertEquals(List.of("Hello"), captions());
        assertEquals(View.VISIBLE, stickerView.getVisibility());
        SeekBar opacity = activity.findViewById(R.id.textOpacitySeekBar);
        assertEquals(255, opacity.getMax());
        assertEquals(200, opacity.getProgress());
        assertEquals(200, paint().getAlpha());
        // The caption is drawn at alpha 200, so the colour is compared with alpha forced to full:
        // 0xC8000000 | 0xFF000000 = 0xFF000000, which is black.
        assertEquals(Color.BLACK, paint().getColor() | 0xFF000000);
    }

    @Test
    public void emptyTextAddsNothingAndCancelLeaves() throws Exception {
        Dialog dialog = type("");
        // Empty text shows a toast and keeps the dialog open with no caption added.
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertTrue(captions().isEmpty());

        dialog.findViewById(R.id.cancel).performClick();
        assertTrue(activity.isFinishing());
        // Cancelling the first dialog finishes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void editingCaptionChangesItInsteadOfAddingSecond() throws Exception {
        type("Hello");
        tapEditIcon();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog opened from the edit icon comes back filled with the current caption.
        assertEquals("Hello", ((EditText) dialog.findViewById(R.id.text)).getText().toString());
        type("Bye");
        // Still one caption, now showing the new text.
        assertEquals(List.of("Bye"), captions());

        tapEditIcon();
        dialog = ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.text);
        text.setText("Again"); // confirmed with the keyboard's Done key this time
        // The keyboard's Done action confirms the dialog just as the done button does.
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("Again"), captions());
    }

    @Test
    public void styleChangesCaption() throws Exception {
        type("Hello");
        Typeface plain = paint().getTypeface();

        activity.findViewById(R.id.ll_img_font).performClick();
        idle(200);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fontLayout).getVisibility());
        click(R.id.fontGallery, 1);
        // Picking font sample 1 replaces the caption's typeface.
        assertNotEquals(plain, paint().getTypeface());
        assertEquals(List.of(Color.DKGRAY, Color.WHITE), fontSampleColours()); // the picked font's sample is marked
        float size = paint().getTextSize();
        ((SeekBar) activity.findViewById(R.id.seekBar)).setProgress(5);
        // A low size bar value of 5 makes the text smaller than its starting size.
        assertTrue(paint().getTextSize() < size);

        activity.findViewById(R.id.ll_img_textColor).performClick();
        idle(200);
        // Opening the colour panel hides the font panel.
        assertEquals(View.GONE, activity.findViewById(R.id.fontLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.colorLayout).getVisibility());
        click(R.id.colorGallery, 2);
        assertEquals(Color.parseColor(colours[2]), paint().getColor());
        // Picking a colour resets the opacity bar to full, 255.
        assertEquals(255, ((SeekBar) activity.findViewById(R.id.textOpacitySeekBar)).getProgress());

        activity.findViewById(R.id.ll_img_textStyle).performClick();
        idle(200);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textStyleLayout).getVisibility());
        // The style panel starts with a shadow radius of 10.
        assertEquals(10f, shadowOf(paint()).getShadowRadius(), 0);
        ((SeekBar) activity.findViewById(R.id.textOpacitySeekBar)).setProgress(100);
        assertEquals(100, paint().getAlpha());
        ((SeekBar) activity.findViewById(R.id.shadwoXYSeekBar)).setProgress(100);
        // Progress 100 on the shadow offset bar gives an offset of 10 and on the radius bar a
        // radius of 20.
        assertEquals(10f, shadowOf(paint()).getShadowDx(), 0);
        ((SeekBar) activity.findViewById(R.id.shadowRadiosSeekBar)).setProgress(100);
        assertEquals(20f, shadowOf(paint()).getShadowRadius(), 0);
        click(R.id.shadowcolorGallery, 2);
        assertEquals(Color.parseColor(colours[2]), shadowOf(paint()).getShadowColor());

        activity.findViewById(R.id.ll_img_normal_bold_font).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_bold).performClick();
        assertEquals(Typeface.BOLD, paint().getTypeface().getStyle());
        activity.findViewById(R.id.ll_img_normal_bold_font).performClick();
        Dialog style = ShadowDialog.getLatestDialog();
        // The style dialog opens again with the current style checked.
        assertTrue(((RadioButton) style.findViewById(R.id.radio_bold)).isChecked());
        style.findViewById(R.id.radio_italic).performClick();
        assertEquals(Typeface.ITALIC, paint().getTypeface().getStyle());
        activity.findViewById(R.id.ll_img_normal_bold_font).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.radio_normal).performClick();
        assertEquals(Typeface.NORMAL, paint().getTypeface().getStyle());
    }

    @Test
    public void twoColourOption() throws Exception {
        type("Hello");
        activity.findViewById(R.id.ll_img_textColor).performClick();
        idle(200);
        // the second swatch can be chosen only in two-colour mode
        activity.findViewById(R.id.img_multiColor).performClick();
        // Before two-colour mode is on, tapping the second swatch does not select it.
        assertEquals(View.GONE, activity.findViewById(R.id.img_multiColor_seleted).getVisibility());

        CheckBox twoColours = activity.findViewById(R.id.colorCheckBox);
        twoColours.performClick();
        // Two-colour mode paints the caption with a shader instead of a plain colour.
        assertNotNull(paint().getShader());
        activity.findViewById(R.id.img_multiColor).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_multiColor_seleted).getVisibility());
        click(R.id.colorGallery, 2);
        assertNotNull(paint().getShader());

        // The pick made with the second swatch selected leaves the plain colour at the first entry
        // of colorArray.
        assertEquals(Color.parseColor(colours[0]), paint().getColor());

        twoColours.performClick(); // back to one colour: the next pick paints it plain
        click(R.id.colorGallery, 3);
        assertNull(paint().getShader());
        assertEquals(Color.parseColor(colours[3]), paint().getColor());
    }

    @Test
    public void saveReturnsCaptionedPictureAsNextUndoEntry() throws Exception {
        type("Hello");
        activity.findViewById(R.id.img_ok).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("text_path");
        // The saved file is named after the one picture in imageArray, so it is 1.png.
        assertTrue(path.endsWith("/1.png"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        View frame = activity.findViewById(R.id.layout_main_frame);
        // The saved picture has the size of the main frame, which was fitted to the 2:1 photo.
        assertEquals(frame.getWidth(), saved.getWidth());
        assertEquals(frame.getHeight(), saved.getHeight());
        assertEquals(2 * saved.getHeight(), saved.getWidth()); // fitted to the 40x20 picture
    }

    @Test
    public void backAsksSaveExitOrClose() throws Exception {
        type("Hello");
        activity.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        prompt.findViewById(R.id.iv_close_dialog).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Saving from the back prompt returns RESULT_OK and a path to a file that exists.
        assertTrue(new File(shadowOf(activity).getResultIntent().getStringExtra("text_path")).isFile());
    }

    @Test
    public void backExitLeavesWithoutResult() throws Exception {
        type("Hello");
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // Exit leaves no result intent at all.
        assertNull(shadowOf(activity).getResultIntent());
    }

    /** The text colours of the first two samples in the font gallery. */
    private List<Integer> fontSampleColours() {
        idle(100);
        Gallery fonts = activity.findViewById(R.id.fontGallery);
        List<Integer> colours = new ArrayList<>();
        // Gallery children cover only the visible items, so each position is turned into a child
        // index by subtracting the first visible position.
        for (int i = 0; i < 2; i++) colours.add(((TextView) fonts.getChildAt(i - fonts.getFirstVisiblePosition())).getCurrentTextColor());
        return colours;
    }

    private Dialog type(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText(text);
        dialog.findViewById(R.id.done).performClick();
        // The dialog's work finishes on the main looper, so it is run before the caller checks the
        // caption.
        idle(100);
        return dialog;
    }

    private void click(int galleryId, int position) {
        Gallery gallery = activity.findViewById(galleryId);
        // The position doubles as the item id, and no view is passed.
        gallery.performItemClick(null, position, position);
    }

    /** Taps the edit icon drawn on the caption's right-top corner. */
    private void tapEditIcon() {
        // The second circle drawn is the edit icon, going by the drawing order noted here.
        ShadowCanvas.CirclePaintHistoryEvent icon = draw().getDrawnCircle(1); // delete, edit, zoom: clockwise from left-top
        long now = SystemClock.uptimeMillis();
        stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, icon.centerX, icon.centerY, 0));
        // Down and up at the same point 50 ms apart make a tap.
        stickerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, icon.centerX, icon.centerY, 0));
        idle(100);
    }

    /** Draws the caption view as the screen does. */
    private ShadowCanvas draw() {
        // An offscreen bitmap the size of the view; Robolectric's canvas records each draw call,
        // so the texts and circles can be read back.
        Canvas canvas = new Canvas(Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888));
        stickerView.draw(canvas);
        return shadowOf(canvas);
    }

    /** The texts drawn on the caption view. */
    private List<String> captions() {
        ShadowCanvas canvas = draw();
        List<String> texts = new ArrayList<>();
        // Every drawn text is collected, so a second caption shows up as a second entry.
        for (int i = 0; i < canvas.getTextHistoryCount(); i++) texts.add(canvas.getDrawnTextEvent(i).text);
        return texts;
    }

    /**
     * The paint of the one caption drawn on the view. The canvas records the caption drawn with the
     * text layout's working copy of that paint, which keeps none of its style under Robolectric,
     * so the caption's own paint is read.
     */
    private TextPaint paint() throws Exception {
        // Exactly one caption must be drawn before its paint is read.
        assertEquals(1, captions().size());
        Field sticker = TextActivity.class.getDeclaredField("textSticker");
        sticker.setAccessible(true);
        Field paint = TextSticker.class.getDeclaredField("textPaint");
        paint.setAccessible(true);
        return (TextPaint) paint.get(sticker.get(activity));
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
