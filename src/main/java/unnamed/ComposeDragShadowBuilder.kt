/*
 * Adapts a draw callback to the platform drag-shadow API. The shadow size is unpacked from a
 * packed Long, and drawing runs the callback in a draw scope that is bound to the platform canvas
 * only for the duration of the call.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

internal class ComposeDragShadowBuilder(
    private val density: DensityInfo,
    private val size: Long,
    private val onDrawShadow: Function1<@ParameterName(name = "drawScope") DrawScope, Unit>
) : View.DragShadowBuilder() {

    override fun onProvideShadowMetrics(
        outShadowSize: Point,
        outShadowTouchPoint: Point
    ) {
        val size = this@ComposeDragShadowBuilder.size
        // The high 32 bits of size hold the width's float bits and the low 32 bits hold the
        // height's, so 0x42C80000_42480000 unpacks to width 100f and height 50f.
        val width = Float.fromBits((size shr 32).toInt())
        val height = Float.fromBits((size and 0xffffffffL).toInt())
        outShadowSize.set(
            density.roundToPx(width / density.density),
            density.roundToPx(height / density.density)
        )

        // use the center as the touch point
        outShadowTouchPoint.set(
            outShadowSize.x / 2,
            outShadowSize.y / 2
        )
    }

    override fun onDrawShadow(canvas: Canvas) {
        val drawScope = CanvasDrawScope()
        val nativeCanvas = AndroidCanvas()
        nativeCanvas.internalCanvas = canvas

        // The scope's density, layout direction, canvas and size are saved here and written back
        // after drawing, so the draw scope ends as it was found.
        val scope = drawScope.drawParams
        val oldDrawDensity = scope.density
        val oldDrawLayoutDirection = scope.layoutDirection
        val oldDrawCanvas = scope.canvas
        val oldDrawSize = scope.size

        scope.density = density
        scope.layoutDirection = LayoutDirection.Ltr
        scope.canvas = nativeCanvas
        scope.size = this@ComposeDragShadowBuilder.size
        // The save and restore around the callback stop its transforms or clips from staying on
        // the platform canvas.
        nativeCanvas.save()

        this.onDrawShadow.invoke(drawScope)

        nativeCanvas.restore()
        scope.density = oldDrawDensity
        scope.layoutDirection = oldDrawLayoutDirection
        scope.canvas = oldDrawCanvas
        scope.size = oldDrawSize
    }
}
