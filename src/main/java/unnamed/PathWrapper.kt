/*
 * Adapts an android.graphics.Path to PathConsumer, forwarding move, line, curve, close and reset
 * calls straight to nativePath. Round rects, arcs, bounds and translation reuse three lazily
 * created scratch objects, a RectF, an eight-float radii array and a Matrix, overwritten on each
 * call instead of reallocated. Long arguments pack two floats, x in the high 32 bits and y in the
 * low 32.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF

class PathWrapper(val nativePath: Path) : PathConsumer {
    /**
     * Shared by addRoundRect, addArc and getBounds; each call sets all four edges before use, so
     * nothing carries over between calls.
     */
    private var bounds: RectF? = null
    /**
     * Holds x,y pairs clockwise from top-left, matching the order Path.addRoundRect expects.
     */
    private var cornerRadii: FloatArray? = null
    private var pathMatrix: Matrix? = null

    override fun moveTo(x: Float, y: Float) {
        nativePath.moveTo(x, y)
    }

    override fun relativeMoveTo(dx: Float, dy: Float) {
        nativePath.rMoveTo(dx, dy)
    }

    override fun lineTo(x: Float, y: Float) {
        nativePath.lineTo(x, y)
    }

    override fun relativeLineTo(dx: Float, dy: Float) {
        nativePath.rLineTo(dx, dy)
    }

    override fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        nativePath.quadTo(x1, y1, x2, y2)
    }

    override fun relativeQuadTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        nativePath.rQuadTo(dx1, dy1, dx2, dy2)
    }

    override fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        nativePath.cubicTo(x1, y1, x2, y2, x3, y3)
    }

    override fun relativeCubicTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nativePath.rCubicTo(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun addRoundRect(rrect: RoundRect, direction: PathConsumer.Direction) {
        if (bounds == null) {
            bounds = RectF()
        }
        val b = bounds!!
        b.set(rrect.left, rrect.top, rrect.right, rrect.bottom)
        val topLeft = rrect.topLeftRadius
        val topRight = rrect.topRightRadius
        val bottomRight = rrect.bottomRightRadius
        val bottomLeft = rrect.bottomLeftRadius
        if (cornerRadii == null) {
            cornerRadii = FloatArray(8)
        }
        val radii = cornerRadii!!
        // Each radius packs x in the high 32 bits and y in the low 32 bits
        radii[0] = Float.fromBits((topLeft shr 32).toInt())
        radii[1] = Float.fromBits((topLeft and 0xFFFFFFFFL).toInt())
        radii[2] = Float.fromBits((topRight shr 32).toInt())
        radii[3] = Float.fromBits((topRight and 0xFFFFFFFFL).toInt())
        radii[4] = Float.fromBits((bottomRight shr 32).toInt())
        radii[5] = Float.fromBits((bottomRight and 0xFFFFFFFFL).toInt())
        radii[6] = Float.fromBits((bottomLeft shr 32).toInt())
        radii[7] = Float.fromBits((bottomLeft and 0xFFFFFFFFL).toInt())
        val b2 = bounds!!
        val radii2 = cornerRadii!!
        val pathDirection = PathBuilders.toPathDirection(direction)
        nativePath.addRoundRect(b2, radii2, pathDirection)
    }

    fun addArc(oval: FloatRect, startAngleDegrees: Float, sweepAngleDegrees: Float, forceMoveTo: Boolean) {
        val left = oval.left
        val top = oval.top
        val right = oval.right
        val bottom = oval.bottom
        if (bounds == null) {
            bounds = RectF()
        }
        val b = bounds!!
        b.set(left, top, right, bottom)
        val b2 = bounds!!
        // With forceMoveTo true the arc starts a new contour; with false a line joins the current
        // point to the arc's start.
        nativePath.arcTo(b2, startAngleDegrees, sweepAngleDegrees, forceMoveTo)
    }

    override fun close() {
        nativePath.close()
    }

    override fun rewind() {
        nativePath.rewind()
    }

    override fun translate(offset: Long) {
        val matrix = pathMatrix
        if (matrix == null) {
            pathMatrix = Matrix()
        } else {
            matrix.reset()
        }
        val translation = pathMatrix!!
        // Uses the same packing as the radii, so the path is moved in place by (x, y).
        translation.setTranslate(
            Float.fromBits((offset shr 32).toInt()),
            Float.fromBits((offset and 0xFFFFFFFFL).toInt())
        )
        val transform = pathMatrix!!
        nativePath.transform(transform)
    }

    fun op(path1: PathConsumer, path2: PathConsumer, op: Int): Boolean {
        val op2: Path.Op
        // Codes map 0 to DIFFERENCE, 1 to INTERSECT, 2 to UNION, 4 to REVERSE_DIFFERENCE, and 3 or
        // any other value to XOR.
        if (op == 0) {
            op2 = Path.Op.DIFFERENCE
        } else if (op == 1) {
            op2 = Path.Op.INTERSECT
        } else if (op == 4) {
            op2 = Path.Op.REVERSE_DIFFERENCE
        } else if (op == 2) {
            op2 = Path.Op.UNION
        } else {
            op2 = Path.Op.XOR
        }
        // Both operands must be PathWrapper; otherwise the call logs and returns false without
        // touching this path.
        if (path1 !is PathWrapper) {
            ApiConfig3.log("Unable to obtain android.graphics.Path")
            return false
        }
        val firstPath = path1.nativePath
        if (path2 is PathWrapper) {
            val secondPath = path2.nativePath
            // Path.op stores the combination of path1 and path2 in this path and reports success.
            return nativePath.op(firstPath, secondPath, op2)
        }
        ApiConfig3.log("Unable to obtain android.graphics.Path")
        return false
    }

    override fun reset() {
        nativePath.reset()
    }

    override fun fillType(fillType: Int) {
        // Code 1 selects EVEN_ODD; every other value selects WINDING.
        val fillType2 = if (fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
        nativePath.fillType = fillType2
    }

    override fun getFillType(): Int {
        // WINDING and the inverse fill types all read back as 0.
        if (nativePath.fillType == Path.FillType.EVEN_ODD) {
            return 1
        }
        return 0
    }

    override fun getBounds(): FloatRect {
        if (bounds == null) {
            bounds = RectF()
        }
        val rect = bounds!!
        // The scratch rect is copied into a new FloatRect, so callers never hold the reused
        // object.
        nativePath.computeBounds(rect, true)
        return FloatRect(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) {
        nativePath.quadTo(x1, y1, x2, y2)
    }

    override fun relativeQuadraticTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        nativePath.rQuadTo(dx1, dy1, dx2, dy2)
    }
}
