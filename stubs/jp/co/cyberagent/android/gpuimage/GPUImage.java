// Stand-in for GPUImage (jp.co.cyberagent.android:gpuimage). The real library renders through
// OpenGL ES 2 and its constructor throws without GLES 2 support, so it cannot run under
// Robolectric or on a GPU-less host. This one keeps the same API for the members the app calls
// and applies the filter on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter = new GPUImageFilter();

    /**
     * The body is empty here, while the library uses the context to check for OpenGL ES 2 and to
     * build its renderer.
     */
    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** The image set by {@link #setImage} with the current filter applied, as a new bitmap. */
    public Bitmap getBitmapWithFilterApplied() {
        return image == null ? null : filter.applyOnCpu(image);
    }
}
