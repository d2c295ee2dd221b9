/*
 * Static helper that sets the horizontal scale of a render node.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void applyScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }
}
