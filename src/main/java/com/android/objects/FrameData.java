package com.android.objects;

/** A saved work (Utils.getMyWorksFromSdcard): the picture's absolute path. */
public class FrameData {
    public String path;
}
