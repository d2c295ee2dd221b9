/*
 * Checks that ShimmerFrameLayout draws with colours assigned through params after it has already
 * been measured and laid out, with no further size change in between.
 */
package ru.ralnotra.android.feature.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class ShimmerFrameLayoutTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun colorsSetAfterLayoutAreDrawnWithoutAResize() {
        val layout = ShimmerFrameLayout(RuntimeEnvironment.getApplication())
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 100, 10)
        // Params are set only after layout(). Both colours are red, so any pixel the shimmer
        // covers must be red, wherever it falls in the gradient.
        layout.params = ShimmerFrameLayout.ShimmerParams(50f, 1000, 0, Color.RED, Color.RED)

        val bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        layout.draw(Canvas(bitmap))
        // The bitmap was cleared to black. A black centre pixel would mean the new params never
        // reached the drawing.
        assertEquals(Color.RED, bitmap.getPixel(50, 5))
    }
}
