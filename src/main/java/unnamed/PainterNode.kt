/*
 * Sizes and draws a Painter as a Compose modifier node. Measurement goes through
 * modifiedConstraints. When intrinsic sizing applies, it scales the painter's size with
 * contentScale to fit the incoming constraints. Otherwise it builds the child's constraints from
 * the max width and height. The four intrinsic methods reuse that computation to raise the child's
 * minimum. draw scales the painter to the draw area, positions it with alignment, translates the
 * canvas around painter.draw, and then draws the content.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.IntrinsicsScope

// Packed (NaN, NaN) size: the painter has no intrinsic size.
private const val UNSPECIFIED_SIZE = 9205357640488583168L

class PainterNode : Modifier.Node(), LayoutAwareNode, DrawAwareNode {

    /**
     * painter, alignment and contentScale are lateinit, so all three must be set before the node
     * measures or draws, or access throws.
     */
    lateinit var painter: Painter
    var sizeToIntrinsics: Boolean = false
    lateinit var alignment: AlignmentHolder
    lateinit var contentScale: ScaleFunction
    var alpha: Float = 0f
    var colorFilter: ColorFilterHolder? = null

    /**
     * True only when sizeToIntrinsics is set and the painter reports a size other than
     * UNSPECIFIED_SIZE. A size with just one finite dimension still qualifies, and its other
     * dimension then comes from the constraints.
     */
    val useIntrinsicSize: Boolean
        get() = sizeToIntrinsics && painter.intrinsicSize != UNSPECIFIED_SIZE

    /**
     * Example: with intrinsic sizing, a 100 by 50 painter and constraints of width 0..300, the
     * sizes 100 and 50 pass the clamp unchanged. Then contentScale's factor for 100 by 50 into 100
     * by 50 is applied, and the result is clamped again.
     */
    fun modifiedConstraints(constraints: Long): Long {
        val hasBoundedDimens = ConstraintsOps.hasBoundedWidth(constraints) && ConstraintsOps.hasBoundedHeight(constraints)
        val hasFixedDimens = ConstraintsOps.hasFixedWidth(constraints) && ConstraintsOps.hasFixedHeight(constraints)
        // && binds tighter than ||, so fixed width and height always take this branch, while
        // merely bounded ones take it only without intrinsic sizing.
        if (!useIntrinsicSize && hasBoundedDimens || hasFixedDimens) {
            return ConstraintsOps.copy(
                constraints,
                ConstraintsOps.maxWidth(constraints),
                0,
                ConstraintsOps.maxHeight(constraints),
                0,
                10
            )
        }

        // An unknown dimension falls back to the min constraint, so measuring starts from the
        // smallest allowed size in that direction.
        val intrinsicSize = painter.intrinsicSize
        val srcWidth = if (intrinsicSize.isWidthFinite) {
            Math.round(Float.fromBits((intrinsicSize shr 32).toInt()))
        } else {
            ConstraintsOps.minWidth(constraints)
        }
        val srcHeight = if (intrinsicSize.isHeightFinite) {
            Math.round(Float.fromBits((intrinsicSize and 0xffffffffL).toInt()))
        } else {
            ConstraintsOps.minHeight(constraints)
        }
        val constrainedWidth = ConstraintsFactory.constrainWidth(srcWidth, constraints)
        val constrainedHeight = ConstraintsFactory.constrainHeight(srcHeight, constraints)
        // Packs width as float bits into the high 32 bits and height into the low 32 bits, the
        // same layout the isWidthFinite and isHeightFinite extensions read.
        var scaledSize = (constrainedHeight.toFloat().toRawBits().toLong() and 0xffffffffL) or
                (constrainedWidth.toFloat().toRawBits().toLong() shl 32)

        // A finite intrinsic dimension is the source and a missing one is taken from the clamped
        // size, so the scale maps the painter size onto the clamped size.
        if (useIntrinsicSize) {
            val width = if (!painter.intrinsicSize.isWidthFinite) {
                Float.fromBits((scaledSize shr 32).toInt())
            } else {
                Float.fromBits((painter.intrinsicSize shr 32).toInt())
            }
            val height = if (!painter.intrinsicSize.isHeightFinite) {
                Float.fromBits((scaledSize and 0xffffffffL).toInt())
            } else {
                Float.fromBits((painter.intrinsicSize and 0xffffffffL).toInt())
            }
            val srcSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            // A zero clamped width or height yields a zero size without calling
            // computeScaleFactor.
            scaledSize = if (Float.fromBits((scaledSize shr 32).toInt()) == 0.0f ||
                Float.fromBits((scaledSize and 0xffffffffL).toInt()) == 0.0f
            ) {
                0L
            } else {
                ScaleMath.times(srcSize, contentScale.computeScaleFactor(srcSize, scaledSize))
            }
        }

        // The scaled size is rounded to whole pixels and clamped again with constrainWidth and
        // constrainHeight before it becomes the child's constraints.
        return ConstraintsOps.copy(
            constraints,
            ConstraintsFactory.constrainWidth(Math.round(Float.fromBits((scaledSize shr 32).toInt())), constraints),
            0,
            ConstraintsFactory.constrainHeight(Math.round(Float.fromBits((scaledSize and 0xffffffffL).toInt())), constraints),
            0,
            10
        )
    }

    // Height is stored in the low 32 bits of a packed size.
    val Long.isHeightFinite: Boolean
        get() = !PackedSize.isEqual(this, UNSPECIFIED_SIZE) &&
                java.lang.Float.intBitsToFloat((this and 0xffffffffL).toInt()).isFinite()

    // Width is stored in the high 32 bits of a packed size.
    val Long.isWidthFinite: Boolean
        get() = !PackedSize.isEqual(this, UNSPECIFIED_SIZE) &&
                java.lang.Float.intBitsToFloat((this shr 32).toInt()).isFinite()

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun MeasureScope.measure(
        measurable: ChildMeasurable,
        constraints: Long
    ): LayoutResult {
        // The child is measured with the adjusted constraints, and the layout takes exactly the
        // child's size, placed at the origin.
        val placeable = measurable.measure(modifiedConstraints(constraints))
        return layout(placeable.width, placeable.height, emptyMap()) {
            placeable.place(0, 0)
        }
    }

    /**
     * With intrinsic sizing, the child's answer is raised to at least the min height that
     * modifiedConstraints derives for this width. Otherwise the child's answer passes straight
     * through. The other three intrinsic methods apply the same rule.
     */
    override fun IntrinsicsScope.maxIntrinsicHeight(measurable: IntrinsicSource, width: Int): Int {
        if (useIntrinsicSize) {
            val constraints = modifiedConstraints(ConstraintsFactory.create(width, 0, 13))
            val intrinsicHeight = measurable.maxIntrinsicHeight(width)
            return Math.max(ConstraintsOps.minHeight(constraints), intrinsicHeight)
        }
        return measurable.maxIntrinsicHeight(width)
    }

    override fun IntrinsicsScope.minIntrinsicHeight(measurable: IntrinsicSource, width: Int): Int {
        if (useIntrinsicSize) {
            val constraints = modifiedConstraints(ConstraintsFactory.create(width, 0, 13))
            val intrinsicHeight = measurable.minIntrinsicHeight(width)
            return Math.max(ConstraintsOps.minHeight(constraints), intrinsicHeight)
        }
        return measurable.minIntrinsicHeight(width)
    }

    override fun IntrinsicsScope.minIntrinsicWidth(measurable: IntrinsicSource, height: Int): Int {
        if (useIntrinsicSize) {
            val constraints = modifiedConstraints(ConstraintsFactory.create(0, height, 7))
            val intrinsicWidth = measurable.minIntrinsicWidth(height)
            return Math.max(ConstraintsOps.minWidth(constraints), intrinsicWidth)
        }
        return measurable.minIntrinsicWidth(height)
    }

    override fun IntrinsicsScope.maxIntrinsicWidth(measurable: IntrinsicSource, height: Int): Int {
        if (useIntrinsicSize) {
            val constraints = modifiedConstraints(ConstraintsFactory.create(0, height, 7))
            val intrinsicWidth = measurable.maxIntrinsicWidth(height)
            return Math.max(ConstraintsOps.minWidth(constraints), intrinsicWidth)
        }
        return measurable.maxIntrinsicWidth(height)
    }

    override fun NodeDrawScope.draw() {
        val drawScope = canvasScope
        val intrinsicSize = painter.intrinsicSize

        // Unknown intrinsic dimensions fall back to the destination size.
        val srcWidth = if (intrinsicSize.isWidthFinite) {
            Float.fromBits((intrinsicSize shr 32).toInt())
        } else {
            Float.fromBits((drawScope.size() shr 32).toInt())
        }
        val srcHeight = if (intrinsicSize.isHeightFinite) {
            Float.fromBits((intrinsicSize and 0xffffffffL).toInt())
        } else {
            Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
        }
        val srcSize = (srcWidth.toRawBits().toLong() shl 32) or (srcHeight.toRawBits().toLong() and 0xffffffffL)

        // A zero-width or zero-height draw area gives a zero scaled size and skips
        // computeScaleFactor.
        val scaledSize = if (Float.fromBits((drawScope.size() shr 32).toInt()) == 0.0f ||
            Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) == 0.0f
        ) {
            0L
        } else {
            ScaleMath.times(srcSize, contentScale.computeScaleFactor(srcSize, drawScope.size()))
        }

        // Both sizes are rounded to whole pixels before alignment. The returned position holds x
        // in its high 32 bits and y in its low 32 bits.
        val position = alignment.align(
            (Math.round(Float.fromBits((scaledSize shr 32).toInt())).toLong() shl 32) or
                    (Math.round(Float.fromBits((scaledSize and 0xffffffffL).toInt())).toLong() and 0xffffffffL),
            (Math.round(Float.fromBits((drawScope.size() shr 32).toInt())).toLong() shl 32) or
                    (Math.round(Float.fromBits((drawScope.size() and 0xffffffffL).toInt())).toLong() and 0xffffffffL),
            layoutDirection
        )

        val dx = (position shr 32).toInt().toFloat()
        val dy = (position and 0xffffffffL).toInt().toFloat()
        // The translation is undone in finally, so drawContent and any later drawing are not
        // offset even if painter.draw throws.
        drawScope.drawContext.transform.translate(dx, dy)
        try {
            painter.draw(this, scaledSize, alpha, colorFilter)
        } finally {
            drawScope.drawContext.transform.translate(-dx, -dy)
        }

        // Content is drawn after the painter, so it appears on top of it.
        drawContent()
    }

    override fun toString(): String {
        return "PainterModifier(" +
                "painter=$painter, " +
                "sizeToIntrinsics=$sizeToIntrinsics, " +
                "alignment=$alignment, " +
                "alpha=$alpha, " +
                "colorFilter=$colorFilter)"
    }
}
