/*
 * Smooth scroller whose physical speed stays fixed across screen densities.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DensityScaledSmoothScroller extends androidx.recyclerview.widget.LinearSmoothScroller {
    public DensityScaledSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 400 dpi this gives 0.25 ms per pixel, so one inch (400 px) takes 100 ms.
        return 100.0f / displayMetrics.densityDpi;
    }
}
