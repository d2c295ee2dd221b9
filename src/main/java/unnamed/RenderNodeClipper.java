/*
 * Static helper that sets whether a RenderNode clips its content to its bounds.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeClipper {
    public static void setClipToBoundsCompat(RenderNode node, boolean clipToBounds) {
        node.setClipToBounds(clipToBounds);
    }
}
