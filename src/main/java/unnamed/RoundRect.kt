package unnamed

/**
 * A rectangle with rounded corners, each corner with its own radius.
 *
 * @param left the minimum horizontal coordinate of the corners
 * @param top the minimum vertical coordinate of the corners
 * @param right the maximum horizontal coordinate of the corners
 * @param bottom the maximum vertical coordinate of the corners
 * @param topLeftRadius the radius of curvature for the top left corner
 * @param topRightRadius the radius of curvature for the top right corner
 * @param bottomRightRadius the radius of curvature for the bottom right corner
 * @param bottomLeftRadius the radius of curvature for the bottom left corner
 */
public data class RoundRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeftRadius: CornerRadius,
    val topRightRadius: CornerRadius,
    val bottomRightRadius: CornerRadius,
    val bottomLeftRadius: CornerRadius
) {

    /**
     * The height of this rectangle represented by this rounded rectangle
     */
    val height: Float
        get() = bottom - top

    /**
     * The width of this rectangle represented by this rounded rectangle
     */
    val width: Float
        get() = right - left

    /**
     * Picks the shortest form that still fully describes the corners.
     */
    override fun toString(): String {
        val topLeft = "${left.toStringAsFixed()}, ${top.toStringAsFixed()}"
        val bottomRight = "${right.toStringAsFixed()}, ${bottom.toStringAsFixed()}"
        // All four corners are equal, so one radius is printed. It prints as radius= when x equals
        // y, and as separate x= and y= otherwise.
        return if (topLeftRadius == topRightRadius &&
            topRightRadius == bottomRightRadius &&
            bottomRightRadius == bottomLeftRadius
        ) {
            if (topLeftRadius.x == topLeftRadius.y) {
                "RoundRect(rect=$topLeft, $bottomRight, radius=${topLeftRadius.x.toStringAsFixed()})"
            } else {
                "RoundRect(rect=$topLeft, $bottomRight, x=${topLeftRadius.x.toStringAsFixed()}, y=${topLeftRadius.y.toStringAsFixed()})"
            }
        } else {
            "RoundRect(rect=$topLeft, $bottomRight, topLeft=$topLeftRadius, " +
                    "topRight=$topRightRadius, " +
                    "bottomRight=$bottomRightRadius, bottomLeft=$bottomLeftRadius)"
        }
    }
}
