/*
 * Reuses the stored-images gallery screen for the ideas grid. It swaps the title, the download
 * button's icon and action, and the collection the gallery pages through.
 */
package com.app.wallpaper;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.objects.ImageData;
import com.android.objects.MyQueue;
import com.pelvavex.photosuit.MyApplication;
import com.smartmob.how.to.draw.tattoos.R;

import java.util.Collection;

/**
 * One idea of the grid full screen: the stored-images gallery browsing the grid's list
 * (MyApplication), whose download button downloads the idea instead of deleting it.
 */
public class ImageDetailsDashActivity extends ImageDetailsGalleryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.title_ideas);
        // super.onCreate has set the layout by this point, so imgDownload can be found.
        updateDownloadIcon();
        // setOnClickListener replaces any listener set on frmDownload before. currentImage is read
        // at tap time, so each task holds the image shown when the button was tapped.
        findViewById(R.id.frmDownload).setOnClickListener(v -> {
            MyQueue task = new MyQueue();
            task.photo = currentImage;
            startDownload(getActivity(), task);
        });
    }

    @Override
    protected void updateDownloadIcon() {
        ((ImageView) findViewById(R.id.imgDownload)).setImageResource(R.drawable.ic_save);
    }

    @Override
    protected Collection<? extends ImageData> getImages() {
        // The list is held by the application object, so it outlives this screen and is the same
        // list for every screen that reads it.
        return ((MyApplication) getApplication()).getImageList();
    }
}
