/*
 * Builds Android ColorFilters from slider values for the editor's brightness, contrast,
 * saturation, exposure, hue and temperature adjustments. Each method clamps its input, either
 * through clamp or, for temperature, with its own 0..510 limits. It then turns the value into a
 * scale, an offset or an angle and wraps the resulting 4x5 ColorMatrix in a new
 * ColorMatrixColorFilter. No state is kept between calls, so filters can be built in any order and
 * from any thread that may create them.
 */
package com.android.colorAdjustment;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour filters for the editor's adjust tabs. Each takes -100..100 with 0 leaving the picture
 * unchanged, except temperature, which takes 0..510 with 255 unchanged.
 */
public class ColorFilterGenerator {

    /** Adds up to +/-127 to each channel. */
    public static ColorFilter adjustBrightness(int value) {
        // Example: value 50 gives an offset of 63.5 added to R, G and B. Out-of-range input is
        // clamped first, so 300 gives 127.
        float offset = clamp(value) * 1.27f;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Scales the channels around mid grey by 0..2. */
    public static ColorFilter adjustContrast(int value) {
        // Example: value 50 gives scale 1.5 and offset 127.5 * -0.5 = -63.75, so 127.5 maps to
        // itself while 200 becomes 236.25. Value -100 gives scale 0 and offset 127.5, which turns
        // every pixel the same mid grey.
        float scale = 1 + clamp(value) / 100f;
        float offset = 127.5f * (1 - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    /** Saturation from grey (-100) to twice the original (100). */
    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation takes 0 for grey and 1 for unchanged, so value -100 gives 0, 0 gives 1 and
        // 100 gives 2.
        matrix.setSaturation(1 + clamp(value) / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Exposure of -1..+1 stops: the channels are multiplied by 0.5..2. */
    public static ColorFilter adjustExposure(int value) {
        // Example: value 50 gives 2^0.5, about 1.414; value 0 gives exactly 1, so the default
        // leaves the picture untouched.
        float scale = (float) Math.pow(2, clamp(value) / 100f);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Rotates the hue by up to +/-180 degrees, keeping luminance. */
    public static ColorFilter adjustHue(int value) {
        // Each unit is 1.8 degrees, so 100 gives 180 degrees and -50 gives -90 degrees.
        double angle = Math.toRadians(clamp(value) * 1.8f);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        float lumR = 0.213f, lumG = 0.715f, lumB = 0.072f;
        // Each entry mixes the luminance weights with cos and sin terms. At angle 0 (cos 1, sin 0)
        // the matrix reduces to the identity, e.g. the first row becomes 1, 0, 0.
        return new ColorMatrixColorFilter(new float[]{
                lumR + cos * (1 - lumR) + sin * (-lumR), lumG + cos * (-lumG) + sin * (-lumG), lumB + cos * (-lumB) + sin * (1 - lumB), 0, 0,
                lumR + cos * (-lumR) + sin * 0.143f, lumG + cos * (1 - lumG) + sin * 0.140f, lumB + cos * (-lumB) + sin * -0.283f, 0, 0,
                lumR + cos * (-lumR) + sin * (-(1 - lumR)), lumG + cos * (-lumG) + sin * lumG, lumB + cos * (1 - lumB) + sin * lumB, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** 255 is neutral; above it warms (more red, less blue), below it cools. */
    public static ColorFilter adjustTemperature(int value) {
        // Maps 0..510 to -1..1. Value 510 gives 1, so red is scaled by 1.3 and blue by 0.7; value
        // 0 gives 0.7 red and 1.3 blue; green and alpha never change.
        float warmth = (Math.max(0, Math.min(510, value)) - 255) / 255f;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(1 + 0.3f * warmth, 1, 1 - 0.3f * warmth, 1);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Limits a slider value to -100..100 so that every scale above stays within its documented
     * range.
     */
    private static int clamp(int value) {
        return Math.max(-100, Math.min(100, value));
    }
}
