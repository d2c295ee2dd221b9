/*
 * Builds an outline made of a rounded rectangle with a row of dot contours along one side, and
 * caches it by size. The rectangle is added clockwise. The dots are added against that direction:
 * full circles on the top or bottom edge, or half circles on the left or right edge with
 * quarter-circle wedges at both corners. Calls with an unchanged size reuse the stored path.
 */
package unnamed

class DotArcShape(
    val padding: Float,
    val dotRadius: Float,
    val side: Side
) :
    Shape {
    var cachedSize: PackedSize = PackedSize(0L)
    var cachedPath: PathWrapper = OffsetRanges.createPath()

    override fun createOutline(size: PackedSize, layoutDirection: FontFamily, density: Density): ShapeOutline {
        // Only the size is compared, because padding, dotRadius and side are vals and cannot
        // change after construction.
        if (size != cachedSize) {
            cachedSize = size
            val width = size.width
            val height = size.height

            cachedPath = OffsetRanges.createPath().apply {
                fillType = 1

                // Radii go to RoundRect in list order: LEFT zeroes the first and last, RIGHT
                // zeroes the middle two, and TOP and BOTTOM round all four by padding.
                val szArray = when (side) {
                    Side.LEFT -> listOf(
                        CornerRadius(0f),
                        CornerRadius(padding),
                        CornerRadius(padding),
                        CornerRadius(0f)
                    )

                    Side.TOP -> listOf(
                        CornerRadius(padding),
                        CornerRadius(padding),
                        CornerRadius(padding),
                        CornerRadius(padding)
                    )

                    Side.RIGHT -> listOf(
                        CornerRadius(padding),
                        CornerRadius(0f),
                        CornerRadius(0f),
                        CornerRadius(padding)
                    )

                    Side.BOTTOM -> listOf(
                        CornerRadius(padding),
                        CornerRadius(padding),
                        CornerRadius(padding),
                        CornerRadius(padding)
                    )
                }


                addRoundRect(
                    RoundRect(
                        0f,
                        0f,
                        width,
                        height,
                        szArray[0],
                        szArray[1],
                        szArray[2],
                        szArray[3]
                    ),
                    direction = PathDirection.Clockwise
                )

                when (side) {
                    // Full dots centred on the top or bottom edge, spread evenly between the paddings
                    Side.TOP, Side.BOTTOM -> {
                        val isBottom = side == Side.BOTTOM
                        val available = width - padding * 2f
                        val diameter = 2f * dotRadius
                        // Each dot reserves its diameter plus one radius of gap; e.g. width 100,
                        // padding 10 and dotRadius 4 give available 80 and count 6 (80 / 12 =
                        // 6.67).
                        val count = (available / (diameter + dotRadius)).toInt()
                        val gaps = count - 1
                        // Spreads the leftover space over the gaps so the last dot ends at the
                        // right padding: (80 - 48) / 5 + 8 = 14.4, giving centres 14 to 86. A
                        // single dot clamps the divisor to 1, and zero or negative space skips the
                        // loop.
                        val step = (available - count * diameter) / (if (gaps < 1) 1 else gaps) + diameter
                        var x = padding + dotRadius
                        val y = if (isBottom) height else 0f
                        for (index in 0 until count) {
                            addOval(
                                Rect(x - dotRadius, y - dotRadius, x + dotRadius, y + dotRadius),
                                PathDirection.CounterClockwise
                            )
                            x += step
                        }
                    }

                    // Half dots along the left or right edge, quarter dots at both corners
                    Side.LEFT, Side.RIGHT -> {
                        val isRight = side == Side.RIGHT
                        // Clamped to at least two so a dot lands on both corners; e.g. height 60
                        // and dotRadius 4 give count 5, step 15 and centres 0, 15, 30, 45, 60.
                        var count = (height / (3f * dotRadius)).toInt()
                        if (count < 2) {
                            count = 2
                        }
                        val last = count - 1
                        val step = height / (if (last < 1) 1 else last)
                        for (index in 0 until count) {
                            val isFirst = index == 0
                            val isLast = index == last
                            val y = index * step
                            val rect = if (isRight) {
                                Rect(width - dotRadius, y - dotRadius, width + dotRadius, y + dotRadius)
                            } else {
                                Rect(-dotRadius, y - dotRadius, dotRadius, y + dotRadius)
                            }
                            // In clockwise, y-down degrees, each pair keeps the part of the circle
                            // inside the rectangle: the inward half for middle dots and the inward
                            // quarter at corners, e.g. -180 with sweep -90 covers the lower-left
                            // quarter at the top-right corner.
                            val (startAngle, sweepAngle) = when {
                                isRight && isFirst -> Pair(-180f, -90f)
                                isRight && isLast -> Pair(-90f, -90f)
                                isRight -> Pair(90f, 180f)
                                isFirst -> Pair(0f, 90f)
                                isLast -> Pair(-90f, 90f)
                                else -> Pair(90f, -180f)
                            }
                            if (!isFirst && !isLast) {
                                // forceMoveTo starts a separate open half-circle contour, which
                                // filling closes along its straight edge.
                                arcTo(rect, startAngle, sweepAngle, true)
                            } else {
                                val centerX = rect.left + dotRadius
                                val centerY = rect.top + dotRadius
                                // Corners are closed pie wedges from the centre, because an open
                                // quarter arc would fill only a thin sliver.
                                moveTo(centerX, centerY)
                                arcTo(rect, startAngle, sweepAngle, false)
                                lineTo(centerX, centerY)
                                close()
                            }
                        }
                    }
                }
            }
        }
        return ViewBounds(cachedPath)
    }
}
