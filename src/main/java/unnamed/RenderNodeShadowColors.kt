/*
 * Static pass-throughs to the RenderNode ambient and spot shadow color getters and setters.
 * @JvmStatic lets Java call them without going through the object instance.
 */
package unnamed

import android.view.RenderNode

object RenderNodeShadowColors {

    @JvmStatic
    fun getAmbientShadowColor(node: RenderNode): Int {
        return node.ambientShadowColor
    }

    @JvmStatic
    fun getSpotShadowColor(node: RenderNode): Int {
        return node.spotShadowColor
    }

    @JvmStatic
    fun setAmbientShadowColor(node: RenderNode, color: Int) {
        node.setAmbientShadowColor(color)
    }

    @JvmStatic
    fun setSpotShadowColor(node: RenderNode, color: Int) {
        node.setSpotShadowColor(color)
    }
}
