/*
 * Wraps the WindowInsetsAnimation.Bounds constructor, building bounds from a lower and an upper
 * Insets value.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

public final class InsetsBoundsFactory {
    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
