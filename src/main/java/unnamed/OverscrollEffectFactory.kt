/*
 * Creates and caches EdgeEffects for the start and end of each scroll axis, tinted with color.
 * Each getter builds its effect on first read through createEffect and returns the cached one
 * after that. The packed size is applied only when it is nonzero at creation time, so effects
 * built earlier are not resized here. The companion adds null-tolerant checks for whether an
 * effect is still showing or has been stretched.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

class OverscrollEffectFactory(
    val context: Context, val color: Int
)
{
    var topEdgeEffect: EdgeEffect? = null
    var bottomEdgeEffect: EdgeEffect? = null
    var leftEdgeEffect: EdgeEffect? = null
    var rightEdgeEffect: EdgeEffect? = null
    var spareTopEdgeEffect: EdgeEffect? = null
    var spareBottomEdgeEffect: EdgeEffect? = null
    var spareLeftEdgeEffect: EdgeEffect? = null
    var spareRightEdgeEffect: EdgeEffect? = null

    /**
     * Horizontal effects live in the left and right fields, vertical ones in top and bottom.
     */
    val horizontalStartEffect: EdgeEffect
        get() = leftEdgeEffect ?: run {
            val edgeEffect = createEffect(Orientation.Horizontal)
            leftEdgeEffect = edgeEffect
            edgeEffect
        }

    val horizontalEndEffect: EdgeEffect
        get() = rightEdgeEffect ?: run {
            val edgeEffect = createEffect(Orientation.Horizontal)
            rightEdgeEffect = edgeEffect
            edgeEffect
        }

    val verticalStartEffect: EdgeEffect
        get() = topEdgeEffect ?: run {
            val edgeEffect = createEffect(Orientation.Vertical)
            topEdgeEffect = edgeEffect
            edgeEffect
        }

    val verticalEndEffect: EdgeEffect
        get() = bottomEdgeEffect ?: run {
            val edgeEffect = createEffect(Orientation.Vertical)
            bottomEdgeEffect = edgeEffect
            edgeEffect
        }

    // Packed size: width in the high 32 bits, height in the low 32 bits.
    var size: Long = 0L

    fun createEffect(orientation: Orientation): EdgeEffect
    {
        // Android S (API 31) and later create the effect through EdgeEffectApi31; earlier releases
        // use LegacyEdgeEffect.
        val edgeEffect = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            EdgeEffectApi31.create(context)
        }
        else
        {
            LegacyEdgeEffect(context)
        }

        edgeEffect.color = color

        // Zero means no size has been recorded, so setSize is skipped.
        if (size != 0L)
        {
            val sizeValue = size
            // Vertical effects get width then height, and the others get them swapped. For width
            // 1080 and height 1920, a horizontal effect gets setSize(1920, 1080).
            when (orientation)
            {
                Orientation.Vertical -> edgeEffect.setSize(
                    (sizeValue shr 32).toInt(), (sizeValue and 0xffffffffL).toInt()
                )

                else -> edgeEffect.setSize(
                    (sizeValue and 0xffffffffL).toInt(), (sizeValue shr 32).toInt()
                )
            }
        }

        return edgeEffect
    }

    companion object
    {
        // Below API 31 the distance is never queried and the result is false, the same as for
        // null.
        fun EdgeEffect?.hasNonZeroDistance(): Boolean
        {
            return if (this == null) false else Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && EdgeEffectApi31.getDistance(
                this
            ) != 0f
        }

        // Null counts as inactive. Otherwise the effect is active until isFinished turns true.
        fun EdgeEffect?.isActive() = if (this == null) false else !isFinished
    }
}
