/*
 * Static helper that sets a RenderNode's vertical scale to the given factor.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeScaleHelper {
    public static void applyScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }
}
