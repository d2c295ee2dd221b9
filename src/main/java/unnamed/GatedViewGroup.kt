package unnamed

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup

/**
 * ViewGroup that only dispatches drawing while at least one of its
 * [GatedChild] children has its flag set. Outside of drawing it reports
 * no children, and it never measures or lays them out.
 */
internal class GatedViewGroup protected constructor() : ViewGroup(null) {

    @JvmField
    var drawingChildren = false

    final override fun dispatchDraw(canvas: Canvas) {
        // Stays false unless at least one child has its flag set; the scan stops at the first such
        // child.
        var drawingChildren = false

        for (i in 0 until super.getChildCount()) {
            // Every child must be a GatedChild, or this cast throws.
            if ((getChildAt(i) as GatedChild).drawingChildren) {
                drawingChildren = true
                break
            }
        }

        if (!drawingChildren) {
            return
        }

        // Raised only around super.dispatchDraw, so the real child count is visible there; finally
        // lowers it even if drawing throws.
        this.drawingChildren = true

        try {
            super.dispatchDraw(canvas)
        } finally {
            this.drawingChildren = false
        }
    }

    override fun getChildCount(): Int {
        return if (drawingChildren) super.getChildCount() else 0
    }

    /**
     * Empty so that child changes never start a layout pass.
     */
    final override fun requestLayout() {}

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }

    final override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
