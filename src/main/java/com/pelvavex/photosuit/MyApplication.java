/*
 * Keeps one ideas list and one total count for the whole app process, shared by whichever screens
 * set and read them. Startup also stores the isTattooAPP preference as true.
 */
package com.pelvavex.photosuit;

import android.app.Application;

import com.android.objects.ImageData;
import com.android.utils.Utils;

import java.util.ArrayList;

/**
 * Holds the ideas list and its server total between the ideas screens. The list is stored and
 * handed on as a copy, so a caller clearing its own list does not empty the one held here.
 */
public class MyApplication extends Application {

    private ArrayList<ImageData> imageList = new ArrayList<>();
    /**
     * Zero until setTotalCount is first called.
     */
    private int totalCount;

    @Override
    public void onCreate() {
        super.onCreate();
        // This is the tattoo app: the sticker editor shows its colour row.
        Utils.setPref(this, "isTattooAPP", true);
    }

    public void setImageList(ArrayList<ImageData> list) {
        // A null list is stored as an empty one, so getImageList never returns null.
        imageList = list == null ? new ArrayList<ImageData>() : new ArrayList<>(list);
    }

    public ArrayList<ImageData> getImageList() {
        return new ArrayList<>(imageList);
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
