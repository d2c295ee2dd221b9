package unnamed;

import android.graphics.RenderNode;

/**
 * Passes a camera distance straight to RenderNode, a platform class since API level 29.
 */
public final class RenderNodeCompat2 {
    public static void setCameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }
}
