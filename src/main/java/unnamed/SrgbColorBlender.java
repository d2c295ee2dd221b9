/*
 * Mixes two packed ARGB colours. RGB channels are converted from sRGB to linear light,
 * interpolated there and converted back, while alpha is interpolated directly.
 */
package unnamed;

public final class SrgbColorBlender {
    /**
     * Standard sRGB decode on values from 0 to 1: a linear segment up to 0.04045 and a power 2.4
     * curve above it.
     */
    public static float srgbToLinear(float value) {
        if (value <= 0.04045F) {
            return value / 12.92F;
        }
        return (float) Math.pow((value + 0.055F) / 1.055F, 2.4000000953674316);
    }

    /**
     * Inverse of srgbToLinear, with a linear segment up to 0.0031308 and a power of 1/2.4 above
     * it.
     */
    public static float linearToSrgb(float value) {
        if (value <= 0.0031308F) {
            return value * 12.92F;
        }
        return (float) (Math.pow(value, 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776);
    }

    // Blends two ARGB colors in linear color space.
    public static int blendColors(int i0, int i1, float ratio) {
        // These shortcuts avoid rounding drift. Equal colours, or a ratio at or below 0, return
        // the first colour exactly; a ratio at or above 1 returns the second.
        if (i0 == i1 || ratio <= 0.0F) {
            return i0;
        }
        if (ratio >= 1.0F) {
            return i1;
        }
        float fromAlpha = (i0 >> 24 & 0xff) / 255.0F;
        float fromRed = srgbToLinear((i0 >> 16 & 0xff) / 255.0F);
        float fromGreen = srgbToLinear((i0 >> 8 & 0xff) / 255.0F);
        float fromBlue = srgbToLinear((i0 & 0xff) / 255.0F);
        float toRed = srgbToLinear((i1 >> 16 & 0xff) / 255.0F);
        float toGreen = srgbToLinear((i1 >> 8 & 0xff) / 255.0F);
        float toBlue = srgbToLinear((i1 & 0xff) / 255.0F);
        float alpha = Interpolation.lerp((i1 >> 24 & 0xff) / 255.0F, fromAlpha, ratio, fromAlpha);
        float red = Interpolation.lerp(toRed, fromRed, ratio, fromRed);
        float green = Interpolation.lerp(toGreen, fromGreen, ratio, fromGreen);
        float blue = Interpolation.lerp(toBlue, fromBlue, ratio, fromBlue);
        float redChannel = linearToSrgb(red) * 255.0F;
        float greenChannel = linearToSrgb(green) * 255.0F;
        float blueChannel = linearToSrgb(blue) * 255.0F;
        // Alpha is rounded to 0–255 and shifted into the top byte. This may make the int negative,
        // which is the normal packed form.
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        int argb = Math.round(redChannel) << 16 | alphaBits | Math.round(greenChannel) << 8;
        return Math.round(blueChannel) | argb;
    }
}
