/*
 * Checks that LimitedPreviewContainer marks itself dirty when a second image arrives after it has
 * already drawn with the first. A RequestManager subclass on a no-op Glide lifecycle overrides
 * load so that into() only records each target and starts no request. The test then hands
 * drawables to those targets in order, around a single measure, layout and draw pass.
 */
package ru.ralnotra.android.feature.ordering.reorder.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.request.target.Target
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LimitedPreviewContainerTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun anImageLoadedAfterTheFirstIsRedrawn() {
        val glide = Glide.get(context)
        val targets = mutableListOf<Target<Drawable>>()
        val lifecycle = object : Lifecycle {
            override fun addListener(listener: LifecycleListener) = Unit
            override fun removeListener(listener: LifecycleListener) = Unit
        }
        // The lifecycle drops its listeners, so the manager never gets start or stop events; the
        // supplier reports no descendant managers.
        val manager = object : RequestManager(glide, lifecycle, { emptySet() }, context) {
            override fun load(string: String?): RequestBuilder<Drawable> =
                object : RequestBuilder<Drawable>(glide, this, Drawable::class.java, context) {
                    // Returns the target untouched, so nothing is fetched; targets[0] and
                    // targets[1] follow the order in which the view loads "a" and "b".
                    override fun <Y : Target<Drawable>> into(target: Y): Y = target.also { targets += it }
                }
        }
        val view = LimitedPreviewContainer(context)
        view.setDisplayingImages(manager, listOf("a", "b"))
        targets[0].onResourceReady(ColorDrawable(Color.RED), null)
        // A raw 0 height spec is UNSPECIFIED with size 0, so the view picks its own height while
        // its width is fixed at 1000.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Drawing clears the view's dirty flags, so isDirty can only be true afterwards if the
        // second image invalidates the view.
        view.draw(Canvas(Bitmap.createBitmap(1000, view.measuredHeight, Bitmap.Config.ARGB_8888)))

        targets[1].onResourceReady(ColorDrawable(Color.BLUE), null)
        assertTrue(view.isDirty)
    }
}
