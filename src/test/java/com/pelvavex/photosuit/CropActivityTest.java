/*
 * Checks the crop screen on a solid red 256×144 PNG written to the cache and passed as image_path.
 * Five frame modes each show their own indicator and set the frame, whose size the tests read back
 * from the cropped bitmap. Done saves the crop and returns its path, and back returns a marker
 * instead. Frame taps need the media images permission; without it they only request it.
 * AsyncTasks run inline for every test, and the static photo history is cleared first.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.isseiaoki.simplecropview.CropImageView;
import com.smartmob.how.to.draw.tattoos.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {
    /**
     * The frame-mode indicators in a fixed order; visibleIndicators reports them in this order.
     */
    private static final int[] INDICATORS = {R.id.indicator_img_Original, R.id.indicator_img_CropFree,
            R.id.indicator_img_Crop1_1, R.id.indicator_img_Crop4_3, R.id.indicator_img_Crop16_9};
    private CropActivity activity;
    private CropImageView cropView;

    @Before
    public void setUp() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // A 256×144 source gives each ratio a distinct frame size for assertFrame to tell apart.
        Bitmap bmp = Bitmap.createBitmap(256, 144, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The history is a static list shared by every test, so it is cleared first; an empty
        // history makes the saved crop "0.png".
        BaseActivity.imageArray.clear();
        // The executor override is static and outlives the test, so tearDown resets it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("image_path", photo.getAbsolutePath());
        activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        cropView = activity.findViewById(R.id.cropimageview);
        // Waits until the picture is loaded before any mode is tapped.
        TestServer.waitFor(() -> cropView.getDrawable() != null);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void cropSavesFramedPartAndReturnsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.ll_Crop1_1).performClick();
        activity.findViewById(R.id.btn_done).performClick();
        TestServer.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        File saved = new File(shadowOf(activity).getResultIntent().getStringExtra("cropp_path"));
        assertEquals("0.png", saved.getName()); // the next undo entry: the history is empty
        Bitmap cropped = BitmapFactory.decodeFile(saved.getPath());
        // A 1:1 frame on a 256×144 picture is limited by the height: 144 square.
        assertEquals(144, cropped.getWidth());
        assertEquals(144, cropped.getHeight());
    }

    @Test
    public void frameModesSetCropFrame() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        assertEquals(List.of(R.id.indicator_img_Original), visibleIndicators());
        // Only Original is marked at start, and it frames the whole 256×144 picture.
        assertFrame(256, 144);

        // 4:3 at full height is 144 × 4 / 3 = 192 wide; a second tap flips it to 3:4, 144 × 3 / 4
        // = 108 wide.
        tap(R.id.ll_Crop4_3, R.id.indicator_img_Crop4_3);
        assertEquals("4 : 3", ((TextView) activity.findViewById(R.id.txt_Crop4_3)).getText().toString());
        assertFrame(192, 144);
        tap(R.id.ll_Crop4_3, R.id.indicator_img_Crop4_3);
        assertEquals("3 : 4", ((TextView) activity.findViewById(R.id.txt_Crop4_3)).getText().toString());
        assertFrame(108, 144);

        // 16:9 at height 144 is 256 wide, the whole picture; flipped to 9:16 it is 144 × 9 / 16 =
        // 81 wide.
        tap(R.id.ll_Crop16_9, R.id.indicator_img_Crop16_9);
        assertEquals("16 : 9", ((TextView) activity.findViewById(R.id.txt_Crop16_9)).getText().toString());
        assertFrame(256, 144);
        tap(R.id.ll_Crop16_9, R.id.indicator_img_Crop16_9);
        assertEquals("9 : 16", ((TextView) activity.findViewById(R.id.txt_Crop16_9)).getText().toString());
        assertFrame(81, 144);

        tap(R.id.ll_Crop1_1, R.id.indicator_img_Crop1_1);
        assertFrame(144, 144);
        tap(R.id.ll_CropFree, R.id.indicator_img_CropFree);
        assertFrame(256, 144);
        tap(R.id.ll_Original, R.id.indicator_img_Original);
        assertFrame(256, 144);
    }

    @Test
    public void withoutMediaPermissionTapAsksForItAndIsDropped() {
        // No permission was granted in this test, so the tap only requests it.
        activity.findViewById(R.id.ll_Crop1_1).performClick();
        assertEquals(List.of(R.id.indicator_img_Original), visibleIndicators());
        // The frame keeps the full 256 width, so the tap changed nothing.
        assertEquals(256, cropView.getCroppedBitmap().getWidth());
        assertTrue(List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_IMAGES));
    }

    @Test
    public void backReturnsFinish() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back still gives RESULT_OK; only the cropp_path value "finish" tells it apart from a
        // saved crop.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("finish", shadowOf(activity).getResultIntent().getStringExtra("cropp_path"));
    }

    private void tap(int buttonId, int indicatorId) {
        activity.findViewById(buttonId).performClick();
        assertEquals(List.of(indicatorId), visibleIndicators());
    }

    private void assertFrame(int width, int height) {
        // The cropped bitmap has the frame's size, so its width and height stand for the frame.
        Bitmap frame = cropView.getCroppedBitmap();
        assertEquals(width, frame.getWidth());
        assertEquals(height, frame.getHeight());
    }

    private List<Integer> visibleIndicators() {
        // Collects every visible indicator, not just the first, so two marked modes would fail the
        // single-element comparisons.
        List<Integer> visible = new ArrayList<>();
        for (int id : INDICATORS) {
            if (activity.findViewById(id).getVisibility() == View.VISIBLE) visible.add(id);
        }
        return visible;
    }
}
