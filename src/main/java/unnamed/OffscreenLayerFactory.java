/*
 * Creates a new RenderNode tagged "OffscreenLayer.main" on each call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class OffscreenLayerFactory {
    public static final RenderNode create() {
        String tag = "OffscreenLayer.main";
        return new RenderNode(tag);
    }
}
