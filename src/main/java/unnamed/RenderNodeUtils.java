/*
 * Static helper that sets a RenderNode's vertical pivot, the y coordinate about which it scales
 * and rotates.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtils {
    public static void setPivotY(RenderNode node, float y) {
        node.setPivotY(y);
    }
}
