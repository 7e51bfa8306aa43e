// Stand-in for GPUImage's lookup filter (jp.co.cyberagent.android:gpuimage), whose real version is
// an OpenGL ES shader. This one applies the same 512x512 lookup table on the CPU: an 8x8 grid of
// 64x64 tiles, blue picks the tile (blended between the two nearest), red/green index inside it
// (bilinear), at full intensity (the library's default), alpha kept.
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;

public class GPUImageLookupFilter extends GPUImageFilter {
    private Bitmap lookup;

    public void setBitmap(Bitmap bitmap) {
        lookup = bitmap;
    }

    @Override
    public Bitmap applyOnCpu(Bitmap source) {
        if (lookup == null) return super.applyOnCpu(source);
        Bitmap table = lookup.getWidth() == 512 && lookup.getHeight() == 512 ? lookup
                : Bitmap.createScaledBitmap(lookup, 512, 512, true);
        int[] lut = new int[512 * 512];
        table.getPixels(lut, 0, 512, 0, 0, 512, 512);
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        float[] c = new float[3];
        for (int i = 0; i < px.length; i++) {
            int p = px[i], r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
            float blue = b * 63f / 255f, x = r * 63f / 255f, y = g * 63f / 255f;
            int b1 = (int) blue;
            float f = blue - b1;
            c[0] = c[1] = c[2] = 0;
            tile(lut, b1, x, y, 1 - f, c);
            tile(lut, Math.min(b1 + 1, 63), x, y, f, c);
            px[i] = (p & 0xff000000) | clamp(c[0]) << 16 | clamp(c[1]) << 8 | clamp(c[2]);
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }

    /** Adds weight * the bilinear sample at (x, y) of tile n into c. */
    private static void tile(int[] lut, int n, float x, float y, float weight, float[] c) {
        if (weight == 0) return;
        int base = (n / 8) * 64 * 512 + (n % 8) * 64;
        int x0 = (int) x, y0 = (int) y, x1 = Math.min(x0 + 1, 63), y1 = Math.min(y0 + 1, 63);
        float fx = x - x0, fy = y - y0;
        add(lut[base + y0 * 512 + x0], weight * (1 - fx) * (1 - fy), c);
        add(lut[base + y0 * 512 + x1], weight * fx * (1 - fy), c);
        add(lut[base + y1 * 512 + x0], weight * (1 - fx) * fy, c);
        add(lut[base + y1 * 512 + x1], weight * fx * fy, c);
    }

    private static void add(int p, float w, float[] c) {
        c[0] += w * ((p >> 16) & 255);
        c[1] += w * ((p >> 8) & 255);
        c[2] += w * (p & 255);
    }
}
