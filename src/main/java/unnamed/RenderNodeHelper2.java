/*
 * Static helper that makes a RenderNode draw into its own compositing layer, using the given paint
 * for that layer.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RenderNode;

public final class RenderNodeHelper2 {

    public static void enableCompositingLayer(RenderNode thisRenderNode, Paint paint) {
        thisRenderNode.setUseCompositingLayer(true, paint);
    }
}
