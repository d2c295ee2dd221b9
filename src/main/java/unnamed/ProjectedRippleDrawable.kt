/*
 * RippleDrawable with a black ripple; a bounded instance gets a white mask and an unbounded one
 * gets none. The unbounded kind reports itself as projected only while getDirtyBounds runs.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable

class ProjectedRippleDrawable(private val bounded: Boolean) : RippleDrawable(
    ColorStateList.valueOf(Color.BLACK), null,
    bounded.takeIf { it }?.let { ColorDrawable(Color.WHITE) }
) {
    private var projecting: Boolean = false
    var ripple: ColorValue? = null
    var color: Int? = null

    override fun isProjected(): Boolean {
        return projecting
    }

    override fun getDirtyBounds(): Rect {
        // The flag is reset after the superclass computes the bounds, so isProjected returns false
        // at every other time.
        if (!bounded) projecting = true
        return super.getDirtyBounds().also {
            projecting = false
        }
    }
}
