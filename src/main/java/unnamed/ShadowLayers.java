/*
 * Creates a named RenderNode for an offscreen shadow layer; the name only labels the node for
 * debugging, and RenderNode needs API level 29 or higher.
 */
package unnamed;

import android.graphics.RenderNode;

public final class ShadowLayers {
    public static final RenderNode createShadowNode() {
        return new RenderNode("OffscreenLayer.shadow");
    }
}
