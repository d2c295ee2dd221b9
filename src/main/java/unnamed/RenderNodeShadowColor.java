/*
 * Sets a RenderNode's spot shadow colour, given as an ARGB int.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeShadowColor {

    public static void applySpotShadowColor(RenderNode node, int shadow) {
        node.setSpotShadowColor(shadow);
    }

}
