/*
 * Provides composables for handle popups and a renderer for shadow images. DirectionalSurface
 * picks an anchor side from the direction and two flags, builds semantics, and passes drawing
 * content to ThemedSurface. ThemedSurface shows that content in an anchored popup placed from the
 * position source. renderShadow draws into a bitmap, canvas and draw scope held in ShadowCache and
 * reused across calls, so every caller gets the same image object back.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.composed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.math.ceil

@Composable
fun ThemedSurface(positionSource: HandlePositionSource, tagDescription: Alignment2, content: ComposableContent) {
    // The positioner is rebuilt only when the alignment or the position source changes.
    val semanticsOwner = remember(tagDescription, positionSource) {
        HandlePopupPositioner(tagDescription, positionSource)
    }
    AnchoredPopup(
        semanticsOwner,
        properties = SecureFlags(false, SecurePolicyMode.Inherit, false),
        content = content
    )
}

@Composable
fun DirectionalSurface(
    positionSource: HandlePositionSource,
    onClickLabel: Boolean,
    direction: HandleDirection,
    color: Boolean,
    focusedElevation: Long = 9205357640488583168L,
    unfocusedElevation: Float,
    modifier: Modifier,
) {
    val right = direction == HandleDirection.Rtl
    val left = direction == HandleDirection.Ltr

    // clipShape is true for Ltr with color false or Rtl with color true, and it is inverted when
    // onClickLabel is false. For example, Rtl with color true and onClickLabel false gives false,
    // so the right anchor is used. Any other direction gives false when onClickLabel is true.
    val clipShape = if (onClickLabel) {
        (left && !color) || (right && color)
    } else {
        !((left && !color) || (right && color))
    }

    val shape = if (clipShape) HandleAnchors.left else HandleAnchors.right
    // Semantics are rebuilt only when onClickLabel, the position source or clipShape changes.
    val semantics = remember(onClickLabel, positionSource, clipShape) {
        HandleSemanticsBlock(positionSource, onClickLabel, clipShape)
    }
    val semanticsModifier = semanticsOf(modifier, false, semantics)
    val config = LocalHandleConfig.current
    ThemedSurface(
        positionSource,
        shape,
        rememberContent(
            1365123137,
            HandleDrawingContent(config, focusedElevation, clipShape, semanticsModifier, positionSource)
        )
    )
}

@Composable
fun IconButton(modifier: Modifier, onKeyEvent: () -> Unit, resBloc: Boolean) {
    HandleSpacer(
        androidx.compose.foundation.layout.h.j(modifier, 25.0f, 25.0f).composed(NoInspection.info,
            HandleTapModifier(onKeyEvent, resBloc)
        )
    )
}

fun renderShadow(
    shadowRendererHelper: ShadowRenderScope,
    blurRadius: Float,
): CachedImage {

    // The cached bitmap and canvas are recreated when missing or smaller than required.

    // Blur radius defines the bitmap size
    val halfSize = ceil(blurRadius).toInt()
    // Rounding up and then doubling gives an even side at least twice the radius: a radius of 3.2
    // gives halfSize 4 and an 8 by 8 bitmap.
    val bitmapSize = halfSize * 2
    var cachedBitmap = ShadowCache.image
    var cachedCanvas = ShadowCache.canvas
    var cachedCanvasDrawScope = ShadowCache.drawScope
    // A cached bitmap that is larger than needed is reused as it is, so the result can exceed the
    // requested size. When a new bitmap is made, a new canvas is made with it, while the draw
    // scope is kept.
    if (cachedBitmap == null ||
        cachedCanvas == null ||
        bitmapSize > cachedBitmap.bitmap.width ||
        bitmapSize > cachedBitmap.bitmap.height
    ) {
        cachedBitmap = createImage(bitmapSize, bitmapSize, 1)
        ShadowCache.image = cachedBitmap
        cachedCanvas = canvasFor(cachedBitmap)
        ShadowCache.canvas = cachedCanvas
    }

    val bitmap = cachedBitmap.bitmap
    if (cachedCanvasDrawScope == null) {
        cachedCanvasDrawScope = CachedDrawScope()
        ShadowCache.drawScope = cachedCanvasDrawScope
    }
    val drawParams = cachedCanvasDrawScope.drawParams
    val layoutDirection = shadowRendererHelper.delegate.layoutDirection
    val width = bitmap.width.toFloat()
    val height = bitmap.height.toFloat()
    // Puts the width's float bits in the high 32 bits and the height's in the low 32; the shape
    // calls below use the same packing.
    val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

    // Previous draw parameters are restored after drawing
    val previousDensity = drawParams.density
    val previousLayoutDirection = drawParams.layoutDirection
    val previousCanvas = drawParams.canvas
    val previousSize = drawParams.size
    // Pointing the shared scope at the cached canvas and the bitmap size makes the draw calls
    // below render into the cached image, with the renderer helper as density.
    drawParams.density = shadowRendererHelper
    drawParams.layoutDirection = layoutDirection
    drawParams.canvas = cachedCanvas
    drawParams.size = size

    cachedCanvas.save()
    // This rectangle is drawn over the scope's full current size with clearColor before any other
    // shape, so it covers what an earlier call left in the reused bitmap.
    ShapeDrawing.drawRectangle(
        0.0f,
        58,
        PackedColor.clearColor,
        cachedCanvasDrawScope.currentSize(),
        cachedCanvasDrawScope
    )
    val black = ColorPacking.packArgb(4278190080L)
    val radiusBits = blurRadius.toRawBits().toLong()
    // Both halves hold blurRadius, so the packed size is a square of radius by radius; a radius of
    // 4 gives 4 by 4.
    ShapeDrawing.drawRectangle(
        0.0f,
        120,
        black,
        (blurRadius.toRawBits().toLong() and 0xffffffffL) or (radiusBits shl 32),
        cachedCanvasDrawScope
    )
    // The circle gets blurRadius both as its radius and in both halves of its packed argument.
    ShapeDrawing.drawCircleShape(
        blurRadius,
        120,
        ColorPacking.packArgb(4278190080L),
        (blurRadius.toRawBits().toLong() shl 32) or (blurRadius.toRawBits().toLong() and 0xffffffffL),
        cachedCanvasDrawScope
    )
    // Restoring the canvas and then the four draw parameters leaves the shared scope as it was, so
    // later users of it keep their own settings.
    cachedCanvas.restore()

    drawParams.density = previousDensity
    drawParams.layoutDirection = previousLayoutDirection
    drawParams.canvas = previousCanvas
    drawParams.size = previousSize
    // The cached image itself is returned, and the next call draws over it again.
    return cachedBitmap
}
