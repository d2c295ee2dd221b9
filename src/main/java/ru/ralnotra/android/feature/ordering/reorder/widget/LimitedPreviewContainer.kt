/*
 * Loads a list of image URLs through Glide into fixed-size square drawables and draws them side by
 * side from the left. The images are kept in the order of the URL list, whatever order they load
 * in. Images that would overflow the width are skipped. The view takes the full width it is
 * offered, and its height is one image once any image has loaded, or zero before that. Each call
 * to setDisplayingImages cancels the loads of the previous call and starts over.
 */
package ru.ralnotra.android.feature.ordering.reorder.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import kotlin.jvm.JvmOverloads

import ru.ralnotra.android.feature.ordering.R

/**
 * The view that is able to display limited number of images in a row.
 *
 * A container always allocates all the width it can.
 * Images appear from left to right, they cannot be added from right to left.
 */
class LimitedPreviewContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private class Image(
        val url: String,
        val data: Drawable
    )

    private val currentUrls = ArrayList<String>()

    private val imageSize =
        resources.getDimensionPixelSize(R.dimen.feature_ordering_reorder_product_preview_size)

    /**
     * One bounds rect is shared by every drawable; the images are positioned by translating the
     * canvas instead.
     */
    private val drawRect = Rect(0, 0, imageSize, imageSize)

    private val displayedImages = ArrayList<Image>()

    /**
     * Holds the Glide targets of the latest call so the next call can cancel them.
     */
    private val pendingLoadings = ArrayList<CustomTarget<Drawable>>()

    fun setDisplayingImages(requestManager: RequestManager, urls: List<String>) {
        currentUrls.clear()
        currentUrls.addAll(urls)
        displayedImages.clear()
        /**
         * Clearing a target can invoke its onLoadCleared, which removes it from pendingLoadings,
         * so the loop runs over a copy of the list.
         */
        pendingLoadings.toList().forEach { requestManager.clear(it) }
        pendingLoadings.clear()
        urls.forEach {
            val loadingTarget = object: CustomTarget<Drawable>(imageSize, imageSize) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.bounds = drawRect
                    // Loads can finish in any order, so images are re-sorted by their index in
                    // urls. For example, if c and then a finish out of [a, b, c], the images
                    // become [a, c].
                    displayedImages.add(Image(it, resource))
                    sortAndUpdate()
                }

                override fun onLoadCleared(drawable: Drawable?) {
                    // Removes every image with this URL, so duplicate URLs disappear together.
                    pendingLoadings.remove(this)
                    displayedImages.removeAll { image -> image.url == it }
                    sortAndUpdate()
                }

                private fun sortAndUpdate() {
                    displayedImages.sortBy { image -> urls.indexOf(image.url) }
                    // A layout is requested as well as a redraw, because the height switches
                    // between zero and imageSize when the first image appears or the last one
                    // goes.
                    requestLayout()
                    invalidate()
                }
            }
            pendingLoadings.add(loadingTarget)
            requestManager.load(it).into(loadingTarget)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (displayedImages.isEmpty()) 0 else imageSize
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val save = canvas.save()
        displayedImages.forEachIndexed { i, o ->
            if (i * imageSize + imageSize > width) {
                return@forEachIndexed
            }
            o.data.draw(canvas)
            canvas.translate(imageSize.toFloat(), 0f)
        }
        canvas.restoreToCount(save)
    }
}
