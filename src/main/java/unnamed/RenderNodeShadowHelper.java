/*
 * Static helper that sets a RenderNode's ambient shadow color from an int.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeShadowHelper {
    public static void applyAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }
}
