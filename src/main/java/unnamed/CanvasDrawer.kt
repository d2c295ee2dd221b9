package unnamed

class CanvasDrawer(private val builder: DrawParams) {

    // The center is packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits
    fun scaleAroundCenter(sx: Float, sy: Float, center: Long) {
        val canvas = builder.canvas()
        val centerX = Float.fromBits((center shr 32).toInt())
        val centerY = Float.fromBits((center and 0xffffffffL).toInt())
        // Translating to the center, transforming, then translating back applies the transform
        // about the center rather than the origin.
        canvas.translate(centerX, centerY)
        canvas.scale(sx, sy)
        canvas.translate(-centerX, -centerY)
    }

    fun translate(dx: Float, dy: Float) {
        val canvas = builder.canvas()
        canvas.translate(dx, dy)
    }

    /**
     * Uses the same center packing and pivot steps as scaleAroundCenter.
     */
    fun rotateAroundCenter(center: Long, deg: Float) {
        val canvas = builder.canvas()
        val centerX = Float.fromBits((center shr 32).toInt())
        val centerY = Float.fromBits((center and 0xffffffffL).toInt())

        canvas.translate(centerX, centerY)
        canvas.rotate(deg)
        canvas.translate(-centerX, -centerY)
    }

    fun drawPath(path: CanvasPath) {
        builder.canvas().drawPath(path)
    }

    fun drawColoredRect(leftX: Float, topY: Float, rightX: Float, bottomY: Float, color: Int) {
        builder.canvas().drawColoredRect(leftX, topY, rightX, bottomY, color)
    }

    /**
     * Shrinks the stored size by the insets and shifts the origin by dx, dy. Size 100×80 with
     * dx=10, dy=5, width=20, height=15 becomes 70×60.
     */
    fun drawRect(dx: Float, dy: Float, width: Float, height: Float) {
        val canvas = builder.canvas()
        // The size is packed as two float bit patterns: width in the high 32 bits, height in the low 32 bits
        val w = Float.fromBits((builder.size() shr 32).toInt()) - (width + dx)
        val h = Float.fromBits((builder.size() and 0xffffffffL).toInt()) - (height + dy)
        val newSize = (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
        // Written as !(w >= 0f) so a NaN width or height also fails the check.
        if (!(w >= 0f) || !(h >= 0f)) {
            ArgumentErrors.fail("Width and height must be greater than or equal to zero")
        }
        builder.setSize(newSize)
        canvas.translate(dx, dy)
    }
}
