/*
 * Color helpers built on ColorUtils4 and ThemeResolver: alpha scaling, theme attribute lookup, a
 * luminance-based light test and alpha-weighted blending. Theme lookups take a color resource when
 * the attribute points to one and the attribute's raw data otherwise.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class ColorUtils2 {
    /**
     * Multiplies the color's existing alpha by i2/255, so 255 keeps it and 0 clears it; alpha 128
     * with i2 128 gives 16384/255 = 64.
     */
    public static int applyAlpha(int i, int i2) {
        return ColorUtils4.withAlpha(i, (Color.alpha(i) * i2) / 255);
    }

    /**
     * Returns the fallback i2 when the attribute cannot be resolved; a zero resourceId means the
     * value sits inline in data.
     */
    public static int resolveColorAttr(Context context, int i, int i2) {
        Integer num;
        TypedValue resolveAttribute = ThemeResolver.resolveAttribute(context, i);
        if (resolveAttribute != null) {
            int i3 = resolveAttribute.resourceId;
            num = Integer.valueOf(i3 != 0 ? ContextCompat.getColor(context, i3) : resolveAttribute.data);
        } else {
            num = null;
        }
        return num != null ? num.intValue() : i2;
    }

    public static int resolveThemeColor(View view, int i) {
        Context context = view.getContext();
        // Unlike resolveColorAttr there is no fallback: the lookup uses the view's canonical class
        // name and its result is dereferenced without a null check.
        TypedValue resolveAttributeFor = ThemeResolver.resolveAttributeFor(view.getContext(), i, view.getClass().getCanonicalName());
        int i2 = resolveAttributeFor.resourceId;
        return i2 != 0 ? ContextCompat.getColor(context, i2) : resolveAttributeFor.data;
    }

    /**
     * Light means relative luminance (Y of the XYZ conversion, 0 to 100) above 50; the all-zero
     * int returns false at once. White gives Y = 100 and true; gray 128 linearizes to about 0.216,
     * so Y ≈ 21.6 and false.
     */
    public static boolean isLightColor(int i) {
        if (i != 0) {
            double[] dArr = (double[]) ColorUtils4.tempBuffer.get();
            if (dArr == null) {
                dArr = new double[3];
                ColorUtils4.tempBuffer.set(dArr);
            }
            int red = Color.red(i);
            int green = Color.green(i);
            int blue = Color.blue(i);
            if (dArr.length != 3) {
                CoroutineErrors.log("outXyz must have a length of 3.");
            } else {
                // Each channel goes from gamma-encoded sRGB to linear: a straight division below
                // 0.04045, the power curve above.
                double d = red / 255.0d;
                if (d < 0.04045d) {
                    d /= 12.92d;
                } else {
                    d = Math.pow((0.055d + d) / 1.055d, 2.4d);
                }
                double d2 = green / 255.0d;
                if (d2 < 0.04045d) {
                    d2 /= 12.92d;
                } else {
                    d2 = Math.pow((0.055d + d2) / 1.055d, 2.4d);
                }
                double d3 = blue / 255.0d;
                if (d3 < 0.04045d) {
                    d3 /= 12.92d;
                } else {
                    d3 = Math.pow((0.055d + d3) / 1.055d, 2.4d);
                }
                dArr[0] = (((0.1805d * d3) + ((d2 * 0.3576d) + (d * 0.4124d))) * 100.0d) + 0.0d;
                double d4 = (((0.0722d * d3) + ((d2 * 0.7152d) + (d * 0.2126d))) * 100.0d) + 0.0d;
                dArr[1] = d4;
                dArr[2] = (((d3 * 0.9505d) + ((d2 * 0.1192d) + (d * 0.0193d))) * 100.0d) + 0.0d;
                if (d4 / 100.0d <= 0.5d) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Scales overlay i2's alpha by f, then composites it over base i; f = 0.5 on an opaque overlay
     * gives alpha round(127.5) = 128.
     */
    public static int blendColor(int i, int i2, float f) {
        return ColorUtils4.compositeColors(ColorUtils4.withAlpha(i2, Math.round(((float) Color.alpha(i2)) * f)), i);
    }
}
