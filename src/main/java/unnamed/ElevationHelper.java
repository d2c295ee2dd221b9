/*
 * Picks a layer converter by a numeric kind, and keeps a ShapeDrawable2's shadow in step with the
 * summed elevation of its view's ancestors.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.WeakHashMap;

public final class ElevationHelper {

    public static LayerTreeConverter createStrategy(int i) {
        // Only 1 selects ShadowLayerConverter; 0 and every other value fall back to ArcShape.
        if (i == 0 || i != 1) {
            return new ArcShape();
        }
        return new ShadowLayerConverter();
    }

    public static void applyParentElevation(View view, ShapeDrawable2 shapeDrawable2) {
        ShapeDrawable2.State state = shapeDrawable2.state;
        ElevationConfig config = state.shadowConfig;
        if (config != null && config.enabled) {
            float elevation = 0.0f;
            ViewParent parent = view.getParent();
            // Walks up while the parent is a View, so the root's non-View parent ends the sum;
            // e.g. ancestors at 4 and 2 give 6.
            while (parent instanceof View) {
                View parentView = (View) parent;
                WeakHashMap<View, PropertyAnimatorHolder> animatorMap = ViewCompat.animatorMap;
                elevation += ViewCompat.impl.getElevation(parentView);
                parent = parent.getParent();
            }
            // The shadow is rebuilt only when the sum differs from the stored value, so unchanged
            // elevations cost nothing.
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                shapeDrawable2.updateShadow();
            }
        }
    }

    public static void applyBackgroundElevation(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof ShapeDrawable2) {
            applyParentElevation(viewGroup, (ShapeDrawable2) background);
        }
    }
}
