/*
 * Builds a 4x4 transform from a view's local coordinates to window coordinates. transformView
 * resets the output, then mapPointsToRoot recurses up to the topmost View ancestor, which uses its
 * window location. On the way back down, each level applies its negated scroll, its left and top
 * offset, and any non-identity view matrix. The matrix field is scratch space reused at every
 * step.
 */
package unnamed

import android.graphics.Matrix
import android.view.View
import android.view.ViewParent

class WindowPointMapper(private val matrix: FloatArray) : CalculateMatrixToWindow {

    private val location: IntArray = IntArray(2)

    override fun transformView(view: View, transform: FloatArray) {
        MatrixMath.reset(transform)
        mapPointsToRoot(view, transform)
    }

    fun mapPointsToRoot(view: View, transform: FloatArray) {
        val parent: ViewParent? = view.parent
        // The parent is handled first, so the ancestors' transforms are multiplied in before this
        // view's own.
        if (parent is View) {
            mapPointsToRoot(parent, transform)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixMath.reset(matrix)
            MatrixMath.translate(matrix, scrollX, scrollY)
            Matrix2.multiplyMatrix(transform, matrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixMath.reset(matrix)
            MatrixMath.translate(matrix, left, top)
            Matrix2.multiplyMatrix(transform, matrix)
        } else {
            // The topmost view uses its window location instead of left and top, written into a
            // reused buffer.
            val location = this.location
            view.getLocationInWindow(location)
            val scrollX2 = -view.scrollX.toFloat()
            val scrollY2 = -view.scrollY.toFloat()
            MatrixMath.reset(matrix)
            MatrixMath.translate(matrix, scrollX2, scrollY2)
            Matrix2.multiplyMatrix(transform, matrix)
            val windowX = location[0].toFloat()
            val windowY = location[1].toFloat()
            MatrixMath.reset(matrix)
            MatrixMath.translate(matrix, windowX, windowY)
            Matrix2.multiplyMatrix(transform, matrix)
        }
        val matrix2: Matrix = view.matrix
        if (!matrix2.isIdentity) {
            MatrixConversions.expandTo4x4(matrix2, matrix)
            Matrix2.multiplyMatrix(transform, matrix)
        }
    }
}
