/*
 * Sets the alpha of a RenderNode through a static helper.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeAlpha {

    public static void applyAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }
}
