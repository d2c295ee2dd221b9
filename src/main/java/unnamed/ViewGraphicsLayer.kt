/*
 * Implements a graphics layer by adding a LayerView child to a ViewContainer and mirroring each
 * property onto it. Transforms, alpha, elevation and shadow colors go straight to View setters.
 * Blend mode, color filter and compositing strategy go through a shared lazily created Paint and
 * updateLayerType, which picks the view's layer type. setPosition, setOutline and setClip only
 * record geometry and clip flags. draw then applies any pending clip bounds and draws the view
 * through the container, but only onto a hardware-accelerated canvas.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.View

class ViewGraphicsLayer(private val container: ViewContainer) : GraphicsLayer {
    /**
     * Its canvas is borrowed by configure for one initial draw, with the inner canvas swapped
     * temporarily.
     */
    private val canvasHolder = CanvasHolder()
    private val view: LayerView = LayerView(container, canvasHolder, DrawContext())

    private val resources: Resources = container.resources

    /**
     * Rect instance that is re-used when the view clips to its own bounds.
     */
    private val clipRect = Rect()

    /**
     * The view joins the container on construction, so configure only re-adds it after removeView.
     */
    init {
        container.addView(view)
        view.clipBounds = null
        View.generateViewId()
    }

    private var layerPaint: Paint? = null

    private var left = 0

    private var top = 0

    /**
     * Packed width and height from the last setPosition. It starts at 0, so the first non-zero
     * size always triggers a layout.
     */
    private var size = 0L

    /**
     * Set when the clip bounds of the view have to be recomputed on the next draw.
     */
    private var shouldUpdateClipRect = false

    /**
     * Tracks whether the last setOutline had a non-null outline, which decides between clipping by
     * outline and clipping by clip bounds.
     */
    private var outlineIsProvided = false

    /**
     * Clipping requested while no outline is set, done through the clip bounds of the view.
     */
    private var clipToBounds = false

    /**
     * The default value 3 is the only one for which updateLayerType may avoid a hardware layer.
     */
    override var blendMode: Int = 3
        set(value) {
            field = value
            var paint = layerPaint
            if (paint == null) {
                paint = Paint()
                layerPaint = paint
            }
            paint.xfermode = PorterDuffXfermode(toPorterDuffMode(value))
            updateLayerType()
        }

    /**
     * Value 1 forces a hardware layer. Value 2 uses no layer and turns off canUseCompositingLayer.
     * Any other value uses no layer.
     */
    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            updateLayerType()
        }

    override var alpha: Float = 1f
        set(value) {
            field = value
            view.alpha = value
        }

    override var scaleX: Float = 1f
        set(value) {
            field = value
            view.scaleX = value
        }

    override var scaleY: Float = 1f
        set(value) {
            field = value
            view.scaleY = value
        }

    override var translationX: Float = 0f
        set(value) {
            field = value
            view.translationX = value
        }

    override var translationY: Float = 0f
        set(value) {
            field = value
            view.translationY = value
        }

    override var shadowElevation: Float = 0f
        set(value) {
            field = value
            view.elevation = value
        }

    override var rotationX: Float = 0f
        set(value) {
            field = value
            view.rotationX = value
        }

    override var rotationY: Float = 0f
        set(value) {
            field = value
            view.rotationY = value
        }

    override var rotationZ: Float = 0f
        set(value) {
            field = value
            view.rotation = value
        }

    override var ambientShadowColor: Long = ColorConstants.Black
        set(value) {
            field = value
            view.setOutlineAmbientShadowColor(toArgb(value))
        }

    override var spotShadowColor: Long = ColorConstants.Black
        set(value) {
            field = value
            view.setOutlineSpotShadowColor(toArgb(value))
        }

    override val colorFilter: ColorFilter?
        get() = null

    /**
     * Stored on the view multiplied by densityDpi and divided back on read. For example, 8 at 440
     * dpi is stored as 3520 and reads back as 8.
     */
    override var cameraDistance: Float
        get() {
            return view.cameraDistance / resources.displayMetrics.densityDpi
        }
        set(value) {
            val distance = value * resources.displayMetrics.densityDpi
            view.cameraDistance = distance
        }

    /**
     * Allocates a new Matrix on each read and fills it with the inverse of the view's current
     * matrix.
     */
    override val inverseTransform: Matrix
        get() = Matrix().also { view.matrix.invert(it) }

    override fun removeView() {
        container.removeViewInLayout(view)
    }

    /**
     * Example: a size of (100L shl 32) or 50 lays the view out at (x, y, x + 100, y + 50). With
     * the size unchanged, moving x from 10 to 30 only offsets the view by 20, without a relayout.
     */
    override fun setPosition(x: Int, y: Int, size: Long) {
        if (this.size != size) {
            // A new size invalidates the clip rectangle, but only while some clipping is active.
            if (clipToBounds || view.clipToOutline) {
                shouldUpdateClipRect = true
            }
            // The size packs the width in the upper and the height in the lower 32 bits
            view.layout(x, y, x + (size shr 32).toInt(), y + (size and 0xffffffffL).toInt())
            this.size = size
        } else {
            if (left != x) view.offsetLeftAndRight(x - left)
            if (top != y) view.offsetTopAndBottom(y - top)
        }
        this.left = x
        this.top = y
    }

    override fun setOutline(outline: Outline?, size: Long) {
        view.layerOutline = outline
        view.invalidateOutline()
        // When clipping was already requested and an outline now arrives, clipping moves to the
        // outline. The clip bounds are marked stale so draw clears them.
        if ((clipToBounds || view.clipToOutline) && outline != null) {
            view.clipToOutline = true
            if (clipToBounds) {
                clipToBounds = false
                shouldUpdateClipRect = true
            }
        }
        outlineIsProvided = outline != null
    }

    override fun setClip(clip: Boolean) {
        // At most one clipping mode is ever on: bounds clipping when there is no outline, outline
        // clipping otherwise.
        clipToBounds = clip && !outlineIsProvided
        shouldUpdateClipRect = true
        view.clipToOutline = clip && outlineIsProvided
    }

    override fun setPivotOffset(pivotOffset: Long) {
        // Both halves NaN means the pivot is unspecified
        if ((pivotOffset and 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            view.resetPivot()
            return
        }
        // Each 32-bit half holds raw float bits. For example, the bits of 10f above and of 20f
        // below give pivotX 10 and pivotY 20.
        view.pivotX = Float.fromBits((pivotOffset shr 32).toInt())
        view.pivotY = Float.fromBits((pivotOffset and 0xffffffffL).toInt())
    }

    /**
     * Removes any color filter from the layer paint.
     */
    override fun setColorFilter() {
        // Creates the paint lazily, as the blendMode setter does. updateLayerType then hands the
        // paint to the view again through setLayerType.
        var paint = layerPaint
        if (paint == null) {
            paint = Paint()
            layerPaint = paint
        }
        paint.colorFilter = null
        updateLayerType()
    }

    /**
     * Example: strategy 2 with blend mode 3 gives applyLayerType(2), so no layer. Strategy 2 with
     * any other blend mode gives a hardware layer.
     */
    private fun updateLayerType() {
        // Offscreen compositing or any blend mode other than source-over needs a hardware layer
        if (compositingStrategy == 1 || blendMode != 3) {
            applyLayerType(1)
        } else {
            applyLayerType(compositingStrategy)
        }
    }

    private fun applyLayerType(layerType: Int) {
        var useCompositingLayer = true
        if (layerType == 1) {
            // layerPaint is passed even when it is still null.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, layerPaint)
        } else if (layerType == 2) {
            view.setLayerType(View.LAYER_TYPE_NONE, layerPaint)
            useCompositingLayer = false
        } else {
            view.setLayerType(View.LAYER_TYPE_NONE, layerPaint)
        }
        view.canUseCompositingLayer = useCompositingLayer
    }

    override fun configure(density: Density, layoutDirection: LayoutDirection, parentLayer: GraphicsLayerHandle, drawBlock: LayerDrawBlock) {
        // Re-adds the view if removeView detached it, then stores the inputs the view needs to
        // draw itself.
        if (view.parent == null) container.addView(view)

        view.density = density
        view.layoutDirection = layoutDirection
        view.drawBlock = drawBlock
        view.parentLayer = parentLayer

        if (view.isAttachedToWindow) {
            view.setVisibility(View.INVISIBLE)
            view.setVisibility(View.VISIBLE)

            // Draws the view once through a stand-in canvas that reports hardware acceleration
            try {
                // Swaps emptyCanvas in so drawChild sees a canvas that reports hardware
                // acceleration, then restores the backing canvas.
                val holder = canvasHolder
                val dummyCanvas = emptyCanvas
                val platformCanvas = holder.canvas

                val backingCanvas = platformCanvas.internalCanvas
                platformCanvas.internalCanvas = dummyCanvas

                container.drawChild(platformCanvas, view, view.drawingTime)

                holder.canvas.internalCanvas = backingCanvas
            } catch (e: ClassCastException) {
                // Ignored, the view is drawn again later
            }
        }
    }

    override fun draw(canvas: CanvasWrapper) {
        // Clip bounds are rewritten only when a geometry or clip change has flagged them.
        if (shouldUpdateClipRect) {
            val rect: Rect?
            if (!clipToBounds && !view.clipToOutline || outlineIsProvided) {
                rect = null
            } else {
                rect = clipRect
                rect.left = 0
                rect.top = 0
                rect.right = view.width
                rect.bottom = view.height
            }
            view.clipBounds = rect
        }

        // The cast expects a PlatformCanvas. On a canvas without hardware acceleration, nothing is
        // drawn.
        if ((canvas as PlatformCanvas).internalCanvas.isHardwareAccelerated) {
            container.drawChild(canvas, view, view.drawingTime)
        }
    }

    companion object {
        /**
         * Canvas that always reports hardware acceleration.
         */
        val emptyCanvas: Canvas = object : Canvas() {
            override fun isHardwareAccelerated(): Boolean {
                return true
            }
        }
    }
}
