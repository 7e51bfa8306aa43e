/*
 * Shows the saved works full screen in the stored-images gallery it extends, one work at a time.
 * Each FrameData, whether it comes in the intent or is listed from storage, becomes an ImageData
 * that carries only its file path and file name. Share and set-as both act on the shown work's
 * stored path, with no download step.
 */
package com.pelvavex.photosuit;

import android.os.Bundle;
import android.widget.TextView;

import com.android.objects.FrameData;
import com.android.objects.ImageData;
import com.android.utils.ChangeConstants;
import com.android.utils.Utils;
import com.app.wallpaper.ImageDetailsGalleryActivity;
import com.google.gson.Gson;
import com.smartmob.how.to.draw.tattoos.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A saved work full screen (from MyWorksActivity, request 555): the stored-images gallery browsing
 * the saved works. A work is always on the device, so share and set as use its file directly.
 */
public class ImageViewsActivity extends ImageDetailsGalleryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The FrameCategory extra holds a FrameData as JSON. The work it names becomes
        // currentImage before super.onCreate runs.
        currentImage = toImage(new Gson().fromJson(getIntent().getStringExtra("FrameCategory"), FrameData.class));
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.my_works_title);
        findViewById(R.id.frmShare).setOnClickListener(v -> ChangeConstants.shareImageDialog(this, currentImage.sdcardPath, currentImage.file));
        findViewById(R.id.frmSetAsWallpaper).setOnClickListener(v -> openSetAsChooser(currentImage.sdcardPath));
    }

    @Override
    protected Collection<? extends ImageData> getImages() {
        ArrayList<ImageData> works = new ArrayList<>();
        for (FrameData work : Utils.getMyWorksFromSdcard(this)) {
            works.add(toImage(work));
        }
        return works;
    }

    /**
     * Only sdcardPath and file are filled. For a path ending in /works/a.png, file becomes a.png.
     */
    private static ImageData toImage(FrameData work) {
        ImageData image = new ImageData();
        image.sdcardPath = work.path;
        image.file = new File(work.path).getName();
        return image;
    }
}
