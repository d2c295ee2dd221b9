/*
 * Static color helpers on packed ARGB ints: converting CIE XYZ to sRGB, linearly blending two
 * colors, alpha compositing one color over another, and replacing a color's alpha. Each method is
 * independent and works per channel through Color's accessors.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtils4 {
    public static final ThreadLocal<double[]> tempBuffer = new ThreadLocal<>();

    /**
     * Inputs use the 0 to 100 scale, hence the division by 100 after the standard
     * XYZ-to-linear-sRGB matrix; the D65 white point 95.047, 100, 108.883 gives about 1.0 per
     * channel, which becomes white.
     */
    public static int xyzToRgb(double x, double y, double z) {
        double r2 = (((x * 3.2406) + ((-1.5372) * y)) + ((-0.4986) * z)) / 100.0d;
        double d = (y * 1.8758) + (x * (-0.9689)) + (z * 0.0415);
        double d3 = d / 100.0d;
        double d4 = (((x * 0.0557) + (y * (-0.204))) + (z * 1.057)) / 100.0d;

        // sRGB gamma encoding: values above 0.0031308 use 1.055 times the 1/2.4 power minus 0.055,
        // and smaller ones a linear 12.92 slope; negative values stay negative until clamped to 0
        // below.
        double pow =
                r2 > 0.0031308d ? (Math.pow(r2, 0.4166666666666667d) * 1.055d) - 0.055d : r2 * 12.92d;
        double pow2 =
                d3 > 0.0031308d ? (Math.pow(d3, 0.4166666666666667d) * 1.055d) - 0.055d : d3 * 12.92d;
        double pow3 = d4 > 0.0031308d ? (Math.pow(d4, 0.4166666666666667d) * 1.055d) - 0.055d
                : d4 * 12.92d;

        return Color.rgb(clampChannel((int) Math.round(pow * 255.0d)),
                clampChannel((int) Math.round(pow2 * 255.0d)),
                clampChannel((int) Math.round(pow3 * 255.0d)));
    }

    /**
     * Interpolates each channel separately, giving color1 at ratio 0 and color2 at ratio 1; casts
     * truncate, so opaque black and white at 0.5 give 127 per color channel.
     */
    public static int blendColors(int color1, int color2, float ratio) {
        float inverseRatio = 1.0f - ratio;
        float alpha = (Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio);
        float red = (Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio);
        float green = (Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio);
        return Color.argb((int) alpha, (int) red, (int) green,
                (int) ((Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio)));
    }

    public static int compositeColors(int foreground, int background) {
        int alpha = Color.alpha(background);
        int alpha2 = Color.alpha(foreground);
        // Source-over alpha: foreground alpha 128 over an opaque background gives 255 - 127*0/255
        // = 255.
        int resultAlpha = 255 - (((255 - alpha2) * (255 - alpha)) / 255);
        return Color.argb(resultAlpha, compositeChannel(Color.red(foreground), alpha2, Color.red(background), alpha, resultAlpha),
                compositeChannel(Color.green(foreground), alpha2, Color.green(background), alpha, resultAlpha),
                compositeChannel(Color.blue(foreground), alpha2, Color.blue(background), alpha, resultAlpha));
    }

    public static int compositeChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int resultAlpha) {
        // A zero result alpha happens only when both alphas are 0; returning 0 avoids dividing by
        // zero.
        if (resultAlpha == 0) {
            return 0;
        }
        // Weights the foreground by its alpha and the background by its alpha times the uncovered
        // share, normalized by the result alpha; red 255 at alpha 128 over opaque red 0 gives
        // 255*255*128/(255*255) = 128.
        return (((foregroundChannel * 255) * foregroundAlpha) + ((backgroundChannel * backgroundAlpha) * (255 - foregroundAlpha))) / ((resultAlpha * 255));
    }

    public static int clampChannel(int value) {
        if (value < 0) {
            return 0;
        }
        return Math.min(value, 255);
    }

    public static int withAlpha(int color, int alpha) {
        // An out-of-range alpha is logged and yields 0, fully transparent black, rather than an
        // exception.
        if (alpha < 0 || alpha > 255) {
            CoroutineErrors.log("alpha must be between 0 and 255.");
            return 0;
        }
        // Keeps the low 24 RGB bits and puts alpha in the top byte, so 0xFF112233 with alpha 128
        // becomes 0x80112233.
        return (color & 16777215) | (alpha << 24);
    }
}
