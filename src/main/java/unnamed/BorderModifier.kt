/*
 * Draws a fill behind the node's content, first with `color` and then with `next` at `alpha`,
 * clipped to the outline of `brush`. When `brush` is the rectangle shape, both fills cover the
 * whole area and no outline is built. For other shapes, the outline is cached together with the
 * size, layout direction and shape it was built for, and is rebuilt only when one of those
 * changes. A rebuild runs OutlineUpdate under ReadObserver.observeReads, then takes its result
 * from pendingOutline. onClearRequested drops the cache so the next draw rebuilds the outline.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class BorderModifier : Modifier.Node(), OffersListener, ClearRequestListener, ScreenController {
    /**
     * Packed color; PackedColor.Unspecified means the color fill is skipped.
     */
    var color: Long = 0L
    var next: Brush? = null
    var alpha: Float = 0f
    var brush: Shape? = null
    /**
     * Packed size that lastOutline was built for; it is compared with the canvas size on each
     * draw.
     */
    var lastSize: Long = 0L
    var lastLayoutDirection: FontFamily? = null
    var lastBrush: Shape? = null
    var lastOutline: BoundsProvider? = null
    /**
     * Outline slot read and cleared by onEvent right after observeReads; it holds the result of a
     * rebuild.
     */
    var pendingOutline: BoundsProvider? = null

    override fun onDelegate(schedulable: ValueSetter) {}

    override val isVisible: Boolean
        get() = false

    override fun onClearRequested() {
        // packed size with NaN width and height
        lastSize = 9205357640488583168L
        // With the size set to NaN and the direction, shape and outline cleared, the next draw
        // cannot reuse the cached outline.
        lastLayoutDirection = null
        lastOutline = null
        lastBrush = null
        PromptHelper.showPromptIfRequired(this)
    }

    override fun onEvent(drawScope: ContentScope) {
        val canvasScope = drawScope.canvasScope
        // Identity check: only this exact rectangle shape instance takes the fast path without an
        // outline.
        if (brush === Shapes3.rectangleShape) {
            if (!PackedColor.valuesEqual(color, PackedColor.Unspecified)) {
                CanvasScope.fillColorRect(0.0f, 126, color, 0L, drawScope)
            }
            next?.let { paint ->
                CanvasScope.fillBrushRect(drawScope, paint, 0L, 0L, alpha, null, null, 118)
            }
        } else {
            // The outline is rebuilt if any of the size, layout direction or shape differs from
            // the cached values; otherwise lastOutline is reused and must be non-null.
            val path = when {
                !SizeUtils.isEqualTo(
                    canvasScope.size(),
                    lastSize
                ) || drawScope.layoutDirection != lastLayoutDirection || lastBrush != brush -> {
                    ReadObserver.observeReads(this, OutlineUpdate(0, this, drawScope))
                    // Taking the pending value and nulling it in one step keeps a finished
                    // rebuild's result from being consumed twice.
                    pendingOutline.also {
                        pendingOutline = null
                    }
                }

                else -> lastOutline!!
            }
            // The cache is updated before drawing, so the next draw compares against the values
            // used now.
            lastOutline = path
            lastSize = canvasScope.size()
            lastLayoutDirection = drawScope.layoutDirection
            lastBrush = brush
            // Throws if the rebuild left pendingOutline null.
            path!!
            if (!PackedColor.valuesEqual(color, PackedColor.Unspecified)) {
                when (path) {
                    is BoundsProvider.Rectangle -> {
                        val rect = path.rect
                        // The top-left offset is packed with left's float bits in the high 32 bits
                        // and top's in the low 32, so left 0f and top 1f give 0x000000003F800000.
                        drawScope.drawRect(
                            color,
                            (rect.left.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL),
                            RectSizes.sizeOf(rect),
                            1.0f,
                            FillStyle,
                            3
                        )
                    }

                    is BoundsProvider.Rounded -> {
                        val roundPath = path.roundRectPath
                        if (roundPath != null) {
                            drawScope.drawPath(roundPath, color, 1.0f, FillStyle)
                        } else {
                            val roundRect = path.roundRect
                            // Only the x radius of the top-left corner, taken from the high 32
                            // bits, is used; it is packed into both halves, so every corner is
                            // drawn with that same radius.
                            val corner = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
                            drawScope.drawRoundRect(
                                color,
                                (roundRect.left.toRawBits().toLong() shl 32) or (roundRect.top.toRawBits().toLong() and 0xffffffffL),
                                (roundRect.width().toRawBits().toLong() shl 32) or (roundRect.height().toRawBits().toLong() and 0xffffffffL),
                                (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL),
                                FillStyle
                            )
                        }
                    }

                    is BoundsProvider.Generic -> drawScope.drawPath(path.path, color, 1.0f, FillStyle)
                }
            }
            // The brush fill follows the color fill, so it paints over it using `alpha`.
            next?.let { paint ->
                when (path) {
                    is BoundsProvider.Rectangle -> {
                        val rect = path.rect
                        drawScope.drawBrushRect(
                            paint,
                            (rect.left.toRawBits().toLong() shl 32) or (rect.top.toRawBits().toLong() and 0xffffffffL),
                            RectSizes.sizeOf(rect),
                            alpha,
                            FillStyle,
                            null
                        )
                    }

                    is BoundsProvider.Rounded -> {
                        val roundPath = path.roundRectPath
                        if (roundPath == null) {
                            val roundRect = path.roundRect
                            val corner = Float.fromBits((roundRect.topLeftCornerRadius shr 32).toInt())
                            drawScope.drawBrushRoundRect(
                                paint,
                                (roundRect.left.toRawBits().toLong() shl 32) or (roundRect.top.toRawBits().toLong() and 0xffffffffL),
                                (roundRect.width().toRawBits().toLong() shl 32) or (roundRect.height().toRawBits().toLong() and 0xffffffffL),
                                (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL),
                                alpha,
                                FillStyle
                            )
                        } else {
                            drawScope.drawBrushPath(roundPath, paint, alpha, FillStyle, 3)
                        }
                    }

                    is BoundsProvider.Generic -> drawScope.drawBrushPath(path.path, paint, alpha, FillStyle, 3)
                }
            }
        }
        // Content is drawn last, on top of both fills, in every branch.
        drawScope.drawContent()
    }
}
