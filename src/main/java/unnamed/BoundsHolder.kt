/*
 * Holds a Rect in Compose state and reports its edges as paddings, ignoring density and layout
 * direction; Compose readers of the edges see later assignments to bounds.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class BoundsHolder(
    bounds: Rect,
    val name: String,
) : PaddingsProvider {

    private val boundsState: MutableState<Rect> = mutableStateOf(bounds)
    var bounds: Rect
        get() = boundsState.value
        set(value) {
            boundsState.value = value
        }

    override fun getTop(density: Density): Int = bounds.top
    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int = bounds.right
    override fun getBottom(density: Density): Int = bounds.bottom
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int = bounds.left

    /**
     * Equality and hash use only the current bounds, so holders with different names but the same
     * Rect are equal, and both results change when bounds is reassigned.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BoundsHolder && bounds == other.bounds
    }

    override fun hashCode(): Int {
        return bounds.hashCode()
    }

    override fun toString(): String {
        return "$name(left=${bounds.left}, top=${bounds.top}, right=${bounds.right}, bottom=${bounds.bottom})"
    }
}
