/*
 * Draws its delegated content and, on a hardware canvas with overscroll edge effects in play,
 * records the content plus rotated effects into one cached RenderNode and then draws that node
 * back. The node grows wider when vertical start/end or left/right effects are in play, and taller
 * for the horizontal or top/bottom ones. The content is shifted inside the node by that margin so
 * it lands where it would have been drawn without the node. Active start and end effects also pull
 * the matching top, left, bottom or right effect. A draw that reports it needs more frames
 * invalidates the overscroll state.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.RecordingCanvas
import android.graphics.RenderNode
import android.os.Build
import android.widget.EdgeEffect

class EdgeEffectNode(
    node: ModifierNode,
    private val edgeState: EdgeEffectState,
    private val edgeEffects: EdgeEffects,
) : DelegatingNode(), OffersListener {

    /**
     * Created lazily by getRenderNode and reused for every later frame.
     */
    private var renderNode: RenderNode? = null

    init {
        delegate(node)
    }

    /**
     * Returns the cached node, creating and storing it on the first call, so sizing, recording and
     * drawing in onEvent all act on the same node.
     */
    fun getRenderNode(): RenderNode {
        val s = renderNode
        return if (s == null) {
            val renderNode = EdgeRenderNodes.create()
            this.renderNode = renderNode
            renderNode
        } else {
            s
        }
    }

    override fun onEvent(drawScope: DrawScope) {
        val a = drawScope.drawContext
        val b = a.size
        // The state gets the current size before any early return, so it is updated even for
        // frames that skip the node.
        edgeState.updateSize(b)
        val internalCanvas = a.drawParams.canvas
        val canvas = CanvasUtils.getCanvas(internalCanvas)
        // Read so that this node is redrawn when the signal changes
        edgeState.redrawSignal.value
        // When the size counts as empty or unspecified, the content is drawn plain and the node is
        // not touched.
        if (PackedSize.isEmptyOrUnspecified(a.size)) {
            drawScope.drawContent()
            return
        }
        val edgeEffects2 = edgeEffects
        // A canvas that isn't hardware accelerated cannot draw a RenderNode, so every effect is
        // finished and the content is drawn plain.
        if (!canvas.isHardwareAccelerated) {
            edgeEffects2.verticalStartEffect?.finish()
            edgeEffects2.verticalEndEffect?.finish()
            edgeEffects2.horizontalStartEffect?.finish()
            edgeEffects2.horizontalEndEffect?.finish()
            edgeEffects2.leftEdgeEffect?.finish()
            edgeEffects2.rightEdgeEffect?.finish()
            edgeEffects2.topEdgeEffect?.finish()
            edgeEffects2.bottomEdgeEffect?.finish()
            drawScope.drawContent()
            return
        }

        // Margin added on each side of an enlarged axis; if toPx gives 90, a 1080-wide canvas
        // becomes a 90 * 2 + 1080 = 1260-wide node.
        val px = drawScope.toPx(30.0f)
        // True when any effect on the width axis needs drawing; it enlarges the node's width and
        // sets the vertical content offset to 0.
        val bool1 = EdgeEffects.isActive(edgeEffects2.verticalStartEffect) ||
            EdgeEffects.hasNonZeroDistance(edgeEffects2.leftEdgeEffect) ||
            EdgeEffects.isActive(edgeEffects2.verticalEndEffect) ||
            EdgeEffects.hasNonZeroDistance(edgeEffects2.rightEdgeEffect)
        // Same test for the height axis; it enlarges the node's height and sets the horizontal
        // content offset to 0.
        val bool2 = EdgeEffects.isActive(edgeEffects2.horizontalStartEffect) ||
            EdgeEffects.hasNonZeroDistance(edgeEffects2.topEdgeEffect) ||
            EdgeEffects.isActive(edgeEffects2.horizontalEndEffect) ||
            EdgeEffects.hasNonZeroDistance(edgeEffects2.bottomEdgeEffect)

        // With both axes in play the node keeps the canvas size, which matches the two zero
        // offsets chosen below.
        if (bool1 && bool2) {
            val node3 = getRenderNode()
            val i = canvas.width
            val height = canvas.height
            RenderNodeUtils.setSize(node3, i, height)
        } else {
            if (bool1) {
                val node2 = getRenderNode()
                val i = canvas.width
                val ay2 = DensityConverter.roundToPx(px)
                val width = ay2 * 2 + i
                val height = canvas.height
                RenderNodeUtils.setSize(node2, width, height)
            } else {
                // With no effect on either axis, the content is drawn plain and the node is
                // neither sized nor recorded.
                if (!bool2) {
                    drawScope.drawContent()
                    return
                }
                val node4 = getRenderNode()
                val i = canvas.width
                val canvasHeight = canvas.height
                val ay2 = DensityConverter.roundToPx(px)
                val height = ay2 * 2 + canvasHeight
                RenderNodeUtils.setSize(node4, i, height)
            }
        }
        // Everything drawn to this canvas until endRecording goes into the node, not onto the
        // screen canvas.
        val canvas2: RecordingCanvas = getRenderNode().beginRecording()

        // A top effect with distance is drawn rotated 90 degrees and then finished; if the field
        // is null, a horizontal effect is created and stored first.
        if (EdgeEffects.hasNonZeroDistance(edgeEffects2.topEdgeEffect)) {
            val topEdgeEffect = edgeEffects2.topEdgeEffect
                ?: edgeEffects2.createEffect(LayoutSpec.Horizontal).also {
                    edgeEffects2.topEdgeEffect = it
                }
            drawEdgeEffect(90.0f, topEdgeEffect, canvas2)
            topEdgeEffect.finish()
        }

        // Set when any active start or end effect's draw returns true, which means that effect
        // needs more frames.
        var z2: Boolean = false

        if (EdgeEffects.isActive(edgeEffects2.horizontalStartEffect)) {
            val horizontalStartEffect = edgeEffects2.horizontalStartEffectOrCreate()
            z2 = drawEdgeEffect(270.0f, horizontalStartEffect, canvas2)
            if (EdgeEffects.hasNonZeroDistance(edgeEffects2.horizontalStartEffect)) {
                // Low 32 bits of the packed position
                val fa = Float.fromBits((edgeState.pointerPosition() and 0xFFFFFFFFL).toInt())
                val topEdgeEffect = edgeEffects2.topEdgeEffect
                    ?: edgeEffects2.createEffect(LayoutSpec.Horizontal).also {
                        edgeEffects2.topEdgeEffect = it
                    }
                val sdk = Build.VERSION.SDK_INT
                // Below API 31 the distance stays 0, so the matching edge effect is pulled by
                // zero.
                val distance = if (sdk >= 31) {
                    EdgeEffectCompat.getDistance(horizontalStartEffect)
                } else {
                    0.0f
                }
                // The pull uses the mirrored coordinate, so 0.25 becomes 0.75; the right-side pull
                // below mirrors the same way, while the left and bottom pulls pass the coordinate
                // unchanged.
                val fbInverse = 1.0f - fa
                if (sdk >= 31) {
                    EdgeEffectCompat.onPullDistance(topEdgeEffect, distance, fbInverse)
                } else {
                    topEdgeEffect.onPull(distance, fbInverse)
                }
            }
        }

        if (EdgeEffects.hasNonZeroDistance(edgeEffects2.leftEdgeEffect)) {
            val leftEdgeEffect = edgeEffects2.leftEdgeEffect
                ?: edgeEffects2.createEffect(LayoutSpec.Vertical).also {
                    edgeEffects2.leftEdgeEffect = it
                }
            drawEdgeEffect(180.0f, leftEdgeEffect, canvas2)
            leftEdgeEffect.finish()
        }

        if (EdgeEffects.isActive(edgeEffects2.verticalStartEffect)) {
            val verticalStartEffect = edgeEffects2.verticalStartEffectOrCreate()
            // The draw call comes first in the OR so that it still runs when z2 is already true.
            z2 = drawEdgeEffect(0.0f, verticalStartEffect, canvas2) || z2
            if (EdgeEffects.hasNonZeroDistance(edgeEffects2.verticalStartEffect)) {
                // High 32 bits of the packed position
                val fbBits2 = Float.fromBits((edgeState.pointerPosition() shr 32).toInt())
                val leftEdgeEffect = edgeEffects2.leftEdgeEffect
                    ?: edgeEffects2.createEffect(LayoutSpec.Vertical).also {
                        edgeEffects2.leftEdgeEffect = it
                    }
                val sdk2 = Build.VERSION.SDK_INT
                val distance2 = if (sdk2 >= 31) {
                    EdgeEffectCompat.getDistance(verticalStartEffect)
                } else {
                    0.0f
                }
                if (sdk2 >= 31) {
                    EdgeEffectCompat.onPullDistance(leftEdgeEffect, distance2, fbBits2)
                } else {
                    leftEdgeEffect.onPull(distance2, fbBits2)
                }
            }
        }

        if (EdgeEffects.hasNonZeroDistance(edgeEffects2.bottomEdgeEffect)) {
            val bottomEdgeEffect = edgeEffects2.bottomEdgeEffect
                ?: edgeEffects2.createEffect(LayoutSpec.Horizontal).also {
                    edgeEffects2.bottomEdgeEffect = it
                }
            drawEdgeEffect(270.0f, bottomEdgeEffect, canvas2)
            bottomEdgeEffect.finish()
        }

        if (EdgeEffects.isActive(edgeEffects2.horizontalEndEffect)) {
            val horizontalEndEffect = edgeEffects2.horizontalEndEffectOrCreate()
            z2 = drawEdgeEffect(90.0f, horizontalEndEffect, canvas2) || z2
            if (EdgeEffects.hasNonZeroDistance(edgeEffects2.horizontalEndEffect)) {
                val fc = Float.fromBits((edgeState.pointerPosition() and 0xFFFFFFFFL).toInt())
                val bottomEdgeEffect = edgeEffects2.bottomEdgeEffect
                    ?: edgeEffects2.createEffect(LayoutSpec.Horizontal).also {
                        edgeEffects2.bottomEdgeEffect = it
                    }
                val sdk3 = Build.VERSION.SDK_INT
                val distance3 = if (sdk3 >= 31) {
                    EdgeEffectCompat.getDistance(horizontalEndEffect)
                } else {
                    0.0f
                }
                if (sdk3 >= 31) {
                    EdgeEffectCompat.onPullDistance(bottomEdgeEffect, distance3, fc)
                } else {
                    bottomEdgeEffect.onPull(distance3, fc)
                }
            }
        }

        if (EdgeEffects.hasNonZeroDistance(edgeEffects2.rightEdgeEffect)) {
            val rightEdgeEffect = edgeEffects2.rightEdgeEffect
                ?: edgeEffects2.createEffect(LayoutSpec.Vertical).also {
                    edgeEffects2.rightEdgeEffect = it
                }
            drawEdgeEffect(0.0f, rightEdgeEffect, canvas2)
            rightEdgeEffect.finish()
        }

        if (EdgeEffects.isActive(edgeEffects2.verticalEndEffect)) {
            val verticalEndEffect = edgeEffects2.verticalEndEffectOrCreate()
            z2 = drawEdgeEffect(180.0f, verticalEndEffect, canvas2) || z2
            if (EdgeEffects.hasNonZeroDistance(edgeEffects2.verticalEndEffect)) {
                val fbBits3 = Float.fromBits((edgeState.pointerPosition() shr 32).toInt())
                val rightEdgeEffect = edgeEffects2.rightEdgeEffect
                    ?: edgeEffects2.createEffect(LayoutSpec.Vertical).also {
                        edgeEffects2.rightEdgeEffect = it
                    }
                val sdk4 = Build.VERSION.SDK_INT
                val distance4 = if (sdk4 >= 31) {
                    EdgeEffectCompat.getDistance(verticalEndEffect)
                } else {
                    0.0f
                }
                val fbInverse2 = 1.0f - fbBits3
                if (sdk4 >= 31) {
                    EdgeEffectCompat.onPullDistance(rightEdgeEffect, distance4, fbInverse2)
                } else {
                    rightEdgeEffect.onPull(distance4, fbInverse2)
                }
            }
        }

        // Requests another overscroll pass while an effect is still animating.
        if (z2) {
            edgeState.invalidateOverscroll()
        }

        // Offset of the content inside the enlarged render node
        val rawVal = if (bool2) 0.0f else px
        // For example, with only bool1 true the content shifts px right and 0 down, which fills
        // the extra width added on the left.
        val endVal = if (bool1) 0.0f else px
        val layoutDirection = drawScope.layoutDirection
        val androidCanvas = AndroidCanvas()
        androidCanvas.internalCanvas = canvas2

        val size = a.size
        val cData = a.drawParams
        val density = cData.density
        val layoutDirection3 = cData.layoutDirection
        val internalCanvasOld = cData.canvas
        val size2 = cData.size
        val graphicsLayer = cData.graphicsLayer

        // Points the draw parameters at a wrapper around the recording canvas so drawContent
        // paints into the node; the old values saved above are restored in the finally block even
        // if drawing throws.
        cData.density = drawScope
        cData.layoutDirection = layoutDirection
        cData.canvas = androidCanvas
        cData.size = size
        cData.graphicsLayer = null
        androidCanvas.save()

        try {
            // The inner finally undoes the shift before the outer one restores the canvas and
            // parameters, reversing the order of setup.
            a.drawParams.canvasDrawer.translate(rawVal, endVal)
            try {
                drawScope.drawContent()
            } finally {
                a.drawParams.canvasDrawer.translate(-rawVal, -endVal)
            }
        } finally {
            androidCanvas.restore()
            val params = a.drawParams
            params.density = density
            params.layoutDirection = layoutDirection3
            params.canvas = internalCanvasOld
            params.size = size2
            params.graphicsLayer = graphicsLayer
        }

        // Recording has to end before the node can be drawn.
        getRenderNode().endRecording()
        val saved = canvas.save()
        // Shifting back by the same offsets cancels the content shift, so the content stays in
        // place while the margins extend past the canvas edges.
        canvas.translate(-rawVal, -endVal)
        canvas.drawRenderNode(getRenderNode())
        canvas.restoreToCount(saved)
    }

    companion object {
        /**
         * Rotates the canvas about its origin by the given degrees, draws the effect, restores the
         * canvas and returns the effect's draw result; a rotation of 0 skips the save and rotate.
         */
        fun drawEdgeEffect(rotation: Float, effect: EdgeEffect, canvas: Canvas): Boolean {
            if (rotation == 0.0f) {
                return effect.draw(canvas)
            }
            val save = canvas.save()
            canvas.rotate(rotation)
            val drawResult = effect.draw(canvas)
            canvas.restoreToCount(save)
            return drawResult
        }
    }
}
