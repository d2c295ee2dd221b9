/*
 * Drives four custom widgets under Robolectric, each built from a context themed with
 * MaterialComponents Light. The tests cover McErrorView's failure text and retry button, and
 * BottomSlideView opening once it gets a height. They also cover ShimmerFrameLayout drawing colors
 * set after layout, and SlidesRecyclerView keeping the adapter it is given.
 */
package ru.ralnotra.android.common.ui.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.ShimmerFrameLayout
import com.apegroup.mcdonaldsrussia.R

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    /**
     * Wraps the application context in a MaterialComponents light theme for the widgets to resolve
     * their attributes from.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light
    )

    @Test
    fun anErrorViewShowsTheFailureAndRetriesOnTap() {
        val view = McErrorView(context, null)
        var retries = 0
        view.onRetryClickListener = View.OnClickListener { retries++ }
        val retry = view.findViewById<Button>(R.id.btRetry)!!

        // Setting failure fills tvEmptyDescription with the RequestError's message.
        view.failure = IOFailure.RequestError("Ресторан закрыт")
        assertTrue(view.findViewById<TextView>(R.id.tvEmptyDescription)!!.text.contains("Ресторан закрыт"))
        // A click on btRetry runs onRetryClickListener once.
        retry.performClick()
        assertEquals(1, retries)

        // A FeatureBanError hides the retry button entirely (GONE).
        view.failure = IOFailure.FeatureBanError(null, "Недоступно")
        assertEquals(View.GONE, retry.visibility)
    }

    @Test
    fun aPanelShownBeforeItHasHeightOpensOnceItIsLaidOut() {
        val panel = BottomSlideView(context)
        panel.addView(FrameLayout(context))
        // Measures and lays out the panel at exactly 300 wide and the given height.
        fun layOut(height: Int) {
            panel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            panel.layout(0, 0, 300, height)
        }
        // show() is called while the panel has zero height; the test expects it to open once a
        // real height arrives.
        layOut(0)
        panel.show()

        layOut(400)
        // Runs main-looper work posted within the next 500 ms. computeScroll then lets the panel
        // apply any scroll in progress before the height is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        panel.computeScroll()
        assertEquals(400, panel.getPanelHeight())
    }

    /**
     * NATIVE graphics mode makes Robolectric render real pixels, so the bitmap can be read back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shimmerColorsSetAfterLayoutAreDrawnWithoutAResize() {
        val layout = ShimmerFrameLayout(context, null)
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 100, 10)
        // The params are assigned only after layout at 100×10, and both color arguments are red.
        // The test expects red at the center pixel without another measure or layout.
        layout.params = ShimmerFrameLayout.ShimmerParams(50f, 1000, 0, Color.RED, Color.RED)

        // The bitmap starts black, so a pixel the shimmer did not draw would not read as red.
        val bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        layout.draw(Canvas(bitmap))
        assertEquals(Color.RED, bitmap.getPixel(50, 5))
    }

    @Test
    fun slidesRecyclerTakesASlidesAdapter() {
        val recycler = SlidesRecyclerView(context, null)
        // An empty anonymous SlidesAdapter is enough; the test checks only that the recycler hands
        // back the same instance.
        val adapter = object : SlidesAdapter<List<Any>>() {}
        recycler.adapter = adapter
        assertSame(adapter, recycler.adapter)
    }
}
