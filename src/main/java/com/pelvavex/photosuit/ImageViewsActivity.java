package com.pelvavex.photosuit;

import com.app.wallpaper.ImageDetailsGalleryActivity;

/** Viewer of one stored image; for now the stored-images gallery. */
public class ImageViewsActivity extends ImageDetailsGalleryActivity {
}
