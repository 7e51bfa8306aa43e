package com.app.wallpaper;

/** Viewer of the ideas list; for now the stored-images gallery. */
public class ImageDetailsDashActivity extends ImageDetailsGalleryActivity {
}
