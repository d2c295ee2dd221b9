/*
 * Reads the elevation-overlay theme attributes and the screen density from a Context once, at
 * construction. The stored values then stay fixed for the life of the instance.
 */
package unnamed;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;

public final class ElevationOverlayConfig {
    /**
     * Math.round of 5.1000000000000005 is 5.
     */
    public static final int ELEVATION_ROUNDED = (int) Math.round(5.1000000000000005d);
    public final int accentColor;
    public final boolean enabled;
    public final float density;
    public final int surfaceColor;
    public final int overlayColor;

    public ElevationOverlayConfig(Context context) {
        // Attributes missing from the theme fall back to false for the flag and 0 for each colour.
        boolean booleanValue = ThemeAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int color = ColorAttributes.resolveColorAttr(context, R.attr.elevationOverlayColor, 0);
        int color2 = ColorAttributes.resolveColorAttr(context, R.attr.elevationOverlayAccentColor, 0);
        int color3 = ColorAttributes.resolveColorAttr(context, R.attr.colorSurface, 0);
        // Density is the display scale factor, for example 2.0 on a screen that uses two pixels
        // per density-independent pixel.
        float f = context.getResources().getDisplayMetrics().density;
        this.enabled = booleanValue;
        this.overlayColor = color;
        this.accentColor = color2;
        this.surfaceColor = color3;
        this.density = f;
    }
}
