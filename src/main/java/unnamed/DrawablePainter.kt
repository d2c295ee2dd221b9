/*
 * Adapts an Android Drawable to a Compose Painter. Intrinsic size comes from the drawable's own
 * dimensions, packed into a Long. start2 attaches the lazily built callback handler, makes the
 * drawable visible and starts it if animatable; stop2 and reset undo this. Each draw resizes the
 * drawable to the draw area and paints it on the native canvas between save and restore. Because
 * onDraw reads invalidateCounter, a change to that counter triggers a redraw.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : Painter(), StateController {

    private var invalidateCounter by mutableStateOf(0)

    init {
        // The value is discarded; only the access matters.
        MainHandlerHolder.mainHandler
    }

    private var intrinsicSizeState by mutableStateOf(
        PackedSize(
            if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
                OpenHashUtils.packFloatPair(
                    drawable.intrinsicWidth.toFloat(),
                    drawable.intrinsicHeight.toFloat()
                )
            } else {
                // both packed halves are NaN: no intrinsic size
                9205357640488583168
            }
        )
    )

    private val callbackState = lazy { DrawableCallbackHandler(this) }

    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // Gives the drawable a size before its first draw; onDraw replaces these bounds each
            // frame.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun start2() {
        drawable.callback = callbackState.value as Drawable.Callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }

    override fun stop2() {
        reset()
    }

    override fun reset() {
        if (drawable is Animatable) {
            (drawable as Animatable).stop()
        }
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Converts a 0..1 alpha to 0..255, for example 0.5 becomes 127.5 and rounds to 128;
        // coerceIn clamps values outside that range.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()

        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection) {
        val direction = when (layoutDirection) {
            // 0 and 1 are the Android View constants for left-to-right and right-to-left layout.
            LayoutDirection.Ltr -> 0
            LayoutDirection.Rtl -> 1
        }
        drawable.setLayoutDirection(direction)
    }

    override fun getIntrinsicSize(): Long {
        return intrinsicSizeState.packedValue
    }

    override fun onDraw(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas
        // read to observe the counter state
        invalidateCounter

        // Sizes are rounded to whole pixels, so a 100.6 by 50.4 area gives bounds of 101 by 50.
        val width = PackedSize.width(drawScope.size).roundToInt()
        val height = PackedSize.height(drawScope.size).roundToInt()

        drawable.setBounds(0, 0, width, height)
        try {
            canvas.save()
            // Requires the Compose canvas to be an AndroidCanvas; any other type fails the cast.
            drawable.draw((canvas as AndroidCanvas).canvas)
        } finally {
            canvas.restore()
        }
    }
}
