/*
 * Implements GraphicsLayer on top of an Android RenderNode. Most property setters store the value
 * and push it straight to the node. Clipping and layer type are recomputed from several fields
 * together, and shadow colours are converted from packed longs. record() draws a block into the
 * node's display list by redirecting the shared canvas holder and draw context, then restoring the
 * saved draw parameters. Size is a packed long that sets the bounds, the centred pivot and the
 * recording area.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * canvasHolder and drawContext are changed during record and put back afterwards, so each one only
 * needs to be valid while a recording is in progress.
 */
class RenderNodeLayer(
    view: AndroidComposeView,
    private val canvasHolder: CanvasHolder,
    private val drawContext: DrawContext,
) : GraphicsLayer {

    // The first node created in the process touches every property once.
    private val renderNode = RenderNode.create("Compose", view).apply {
        // getAndSet makes the check and the clear one atomic step, so only one layer per process
        // runs this block, even when layers are built on several threads.
        if (firstInstance.getAndSet(false)) {
            scaleX = scaleX
            scaleY = scaleY
            translationX = translationX
            translationY = translationY
            elevation = elevation
            rotation = rotation
            rotationX = rotationX
            rotationY = rotationY
            cameraDistance = cameraDistance
            pivotX = pivotX
            pivotY = pivotY
            clipToOutline = clipToOutline
            setClipToBounds(false)
            alpha = alpha
            isValid
            setLeftTopRightBottom(0, 0, 0, 0)
            offsetLeftAndRight(0)
            offsetTopAndBottom(0)
            ShadowColors.setAmbientShadowColor(this, ShadowColors.getAmbientShadowColor(this))
            ShadowColors.setSpotShadowColor(this, ShadowColors.getSpotShadowColor(this))
            DisplayLists.discardDisplayList(this)
            setLayerType(View.LAYER_TYPE_NONE)
            setHasOverlappingRendering(hasOverlappingRendering())
        }
        // Every node starts with bounds clipping off, which matches clipBoundsApplied starting as
        // false.
        setClipToBounds(false)
    }

    init {
        // Strategy 0 takes the default branch: no hardware layer, a null paint and overlapping
        // rendering on.
        applyLayerType(0)
    }

    companion object {
        val firstInstance = AtomicBoolean(true)
    }

    // Paint that carries the blend mode of the layer.
    private var layerPaint: Paint? = null

    override fun discardDisplayList() {
        DisplayLists.discardDisplayList(renderNode)
    }

    /**
     * The setter acts only when the value changes. It creates the paint once, replaces its
     * xfermode, and then recomputes the layer type, because any mode other than 3 needs a layer.
     */
    override var blendMode: Int = 3
        set(value) {
            if (field != value) {
                field = value
                if (layerPaint == null) {
                    layerPaint = Paint()
                }
                layerPaint?.let {
                    it.xfermode = PorterDuffXfermode(
                        BlendModes.mapLegacyBlendMode(value)
                    )
                }
                updateLayerProperties()
            }
        }

    /**
     * Unlike blendMode, this setter recomputes layer properties even when the value is the same.
     */
    override var compositingStrategy: Int = 0
        set(value) {
            field = value
            updateLayerProperties()
        }

    override var alpha: Float = 1f
        set(value) {
            field = value
            renderNode.alpha = value
        }

    override var translationX: Float = 0f
        set(value) {
            field = value
            renderNode.translationX = value
        }

    override var translationY: Float = 0f
        set(value) {
            field = value
            renderNode.translationY = value
        }

    override var scaleX: Float = 1f
        set(value) {
            field = value
            renderNode.scaleX = value
        }

    override var scaleY = 1f
        set(value) {
            field = value
            renderNode.scaleY = value
        }

    private var pivotCentered = false

    override var rotationX = 0f
        set(value) {
            field = value
            renderNode.rotationX = value
        }

    override var rotationY = 0f
        set(value) {
            field = value
            renderNode.rotationY = value
        }

    override var rotationZ = 0f
        set(value) {
            field = value
            renderNode.rotation = value
        }

    /**
     * The node receives the negated value; for example, 8 is stored here and -8 is passed to
     * renderNode.
     */
    override var cameraDistance = 8f
        set(value) {
            field = value
            renderNode.cameraDistance = -value
        }

    override var elevation: Float = 0f
        set(value) {
            field = value
            renderNode.elevation = value
        }

    /**
     * The colour is kept as a packed long and converted to an ARGB int for the node.
     */
    override var ambientShadowColor: Long = PackedColor.defaultShadow
        set(value) {
            field = value
            ShadowColors.setAmbientShadowColor(renderNode, ColorConversions.toArgb(value))
        }

    override var spotShadowColor: Long = PackedColor.defaultShadow
        set(value) {
            field = value
            ShadowColors.setSpotShadowColor(renderNode, ColorConversions.toArgb(value))
        }

    /**
     * The Matrix is allocated on the first call and reused after that. Each call refills it from
     * the node, so an earlier caller's matrix changes when the method is called again.
     */
    override fun getMatrix(): Matrix {
        val resultMatrix = matrix
        if (resultMatrix == null) {
            matrix = Matrix()
        }
        val matrix = resultMatrix ?: matrix
        renderNode.getMatrix(matrix!!)
        return matrix!!
    }

    private var matrix: Matrix? = null

    override val renderEffect: RenderEffect?
        get() = null

    override var clipEnabled = false
        set(value) {
            field = value
            updateClipping()
        }

    // Packed width (high 32 bits) and height (low 32 bits).
    private var size: Long = 0L

    /**
     * For example, a size of (100 shl 32) or 40 gives width 100 and height 40, so the bounds are
     * x..x+100 and y..y+40. The pivot is recomputed, here to 50 and 20, only when the size changed
     * and the pivot is centred.
     */
    override fun setPosition(x: Int, y: Int, size: Long) {
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        renderNode.setLeftTopRightBottom(x, y, x + width, y + height)
        if (!IntSize.areEqual(this.size, size)) {
            if (pivotCentered) {
                renderNode.pivotX = width / 2f
                renderNode.pivotY = height / 2f
            }
            this.size = size
        }
    }

    override fun setPivotOffset(pivot: Long) {
        // Both halves NaN: keep the pivot in the centre of the layer.
        if ((pivot and 0x7fffffff7fffffffL) == 9205357640488583168L) {
            pivotCentered = true
            renderNode.pivotX = (size shr 32).toInt() / 2f
            renderNode.pivotY = (size and 0xffffffffL).toInt() / 2f
            return
        }
        pivotCentered = false
        // Any other value carries the pivot coordinates as the raw float bits of its high and low
        // halves.
        renderNode.pivotX = Float.fromBits((pivot shr 32).toInt())
        renderNode.pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
    }

    private var hasOutline = false

    private var outlineSize: Long = 0L

    /**
     * outlineSize is kept for record, and whether an outline is present decides between outline
     * and bounds clipping.
     */
    override fun setOutline(outline: Outline?, outlineSize: Long) {
        this.outlineSize = outlineSize
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    /**
     * These two flags mirror what was last sent to the node, so updateClipping calls the node only
     * when a value actually changes.
     */
    private var clipBoundsApplied = false

    private var clipOutlineApplied = false

    /**
     * Clips to the outline when one is set, otherwise to the bounds.
     */
    private fun updateClipping() {
        // With clipEnabled false, both are off. With it true, exactly one is on: outline clipping
        // when an outline is set, bounds clipping when none is.
        val clipToOutline = clipEnabled && hasOutline
        val clipToBounds = clipEnabled && !hasOutline

        if (clipToBounds != clipBoundsApplied) {
            clipBoundsApplied = clipToBounds
            renderNode.setClipToBounds(clipToBounds)
        }

        if (clipToOutline != clipOutlineApplied) {
            clipOutlineApplied = clipToOutline
            renderNode.clipToOutline = clipToOutline
        }
    }

    /**
     * The canvas must be an AndroidCanvas backed by a DisplayListCanvas; any other canvas fails
     * the cast.
     */
    override fun draw(canvas: ComposeCanvas) {
        ((canvas as AndroidCanvas).actualCanvas as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun record(
        density: Density,
        layoutDirection: LayoutDirection,
        layer: DrawLayer,
        block: DrawBlock
    ) {
        // The recording area is the larger of layer size and outline size in each dimension. For
        // example, a size of 100x40 with an outline of 120x30 records 120x40.
        val maxWidth = maxOf((size shr 32).toInt(), (outlineSize shr 32).toInt())
        val maxHeight = maxOf((size and 0xffffffffL).toInt(), (outlineSize and 0xffffffffL).toInt())

        val canvas = renderNode.start(maxWidth, maxHeight)
        try {
            val androidCanvas = canvasHolder.androidCanvas
            val targetCanvas = androidCanvas.actualCanvas
            androidCanvas.actualCanvas = canvas

            val params = drawContext.drawParams
            val drawSize = SizeConversions.toSize(size)
            val prevDensity = params.density
            val prevLayoutDirection = params.layoutDirection
            val prevCanvas = params.canvas
            val prevSize = params.size
            val prevLayer = params.layer
            // The draw parameters are swapped for this layer's values and restored in the finally
            // block, so even a throwing block leaves the context as it was.
            params.density = density
            params.layoutDirection = layoutDirection
            params.canvas = androidCanvas
            params.size = drawSize
            params.layer = layer
            androidCanvas.beginRecording()
            try {
                block.invoke(drawContext)
            } finally {
                androidCanvas.endRecording()
                params.density = prevDensity
                params.layoutDirection = prevLayoutDirection
                params.canvas = prevCanvas
                params.size = prevSize
                params.layer = prevLayer
            }
            androidCanvas.actualCanvas = targetCanvas
        } finally {
            // end always pairs with the start above, even if recording throws.
            renderNode.end(canvas)
        }
    }

    // Strategy 1 renders into a hardware layer, strategy 2 disables overlapping rendering.
    private fun applyLayerType(layerType: Int) {
        with(renderNode) {
            // Every branch sets layerPaint again, so a new blend-mode paint reaches the node each
            // time this runs.
            when (layerType) {
                1 -> {
                    setLayerType(View.LAYER_TYPE_HARDWARE)
                    setLayerPaint(layerPaint)
                    setHasOverlappingRendering(true)
                }
                2 -> {
                    setLayerType(View.LAYER_TYPE_NONE)
                    setLayerPaint(layerPaint)
                    setHasOverlappingRendering(false)
                }
                else -> {
                    setLayerType(View.LAYER_TYPE_NONE)
                    setLayerPaint(layerPaint)
                    setHasOverlappingRendering(true)
                }
            }
        }
    }

    /**
     * Applies the layer type and paint; any blend mode other than 3 also needs a layer.
     */
    private fun updateLayerProperties() {
        // For example, strategy 0 with blend mode 3 uses applyLayerType(0), while strategy 2 with
        // blend mode 5 is forced to applyLayerType(1).
        if (compositingStrategy == 1 ||
            blendMode != 3
        ) {
            applyLayerType(1)
        } else {
            applyLayerType(compositingStrategy)
        }
    }

    override fun isValid(): Boolean = renderNode.isValid

    override fun refreshLayerProperties() {
        updateLayerProperties()
    }
}
