// Stand-in for GPUImage's base filter (jp.co.cyberagent.android:gpuimage), whose real version is
// an OpenGL ES shader program. Here a filter is a CPU transform; the base one is the identity.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageFilter {
    /** Returns a new bitmap: the filtered copy of {@code source}. The base filter copies it. */
    public Bitmap applyOnCpu(Bitmap source) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
    }
}
