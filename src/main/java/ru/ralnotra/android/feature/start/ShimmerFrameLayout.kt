/*
 * Hosts child views and paints a ShimmerDrawable over them after they are drawn. Two flags govern
 * it. isShimmerVisible, set by showShimmer and hideShimmer, decides whether the overlay is drawn
 * at all. The drawable's started flag, changed by visibility and window attach events, decides
 * whether it animates. Layout sizes the drawable to the view, and params from code or XML
 * attributes are passed on to the drawable.
 */
package ru.ralnotra.android.feature.start

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

internal class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {

    private val shimmerDrawable = ShimmerDrawable()

    var isShimmerVisible: Boolean = true
        private set

    val isShimmerStarted: Boolean
        get() = shimmerDrawable.isShimmerStarted

    var params = ShimmerParams.DEFAULT_PARAMS
        set(value) {
            field = value
            shimmerDrawable.params = value
        }

    init {
        // ViewGroups skip their own drawing by default; clearing this flag lets the overlay path
        // run.
        setWillNotDraw(false)
        // A hardware layer gives SRC_ATOP an offscreen buffer that holds only this view's content,
        // so the band tints the children and not the window behind them.
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
        // The drawable's invalidateSelf calls reach this view through the callback, which is why
        // verifyDrawable must also accept it.
        shimmerDrawable.callback = this

        // attrs is null when the view is built in code, and then the default params stay in place.
        if (attrs != null) {
            params = ShimmerParams.from(context, attrs)
        }
    }

    /**
     * Always makes the overlay visible; with startShimmer false the animation state is left as it
     * was, so a stopped drawable still draws nothing.
     */
    fun showShimmer(startShimmer: Boolean) {
        isShimmerVisible = true
        if (startShimmer) {
            shimmerDrawable.isShimmerStarted = true
        }
        invalidate()
    }

    fun hideShimmer() {
        isShimmerVisible = false
        shimmerDrawable.isShimmerStarted = false
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds cover the whole view in local coordinates, and this triggers onBoundsChange to
        // rebuild the shader and the delay distance.
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    /**
     * Hiding stops the frame loop. Becoming visible restarts it only if hideShimmer has not been
     * called since the last showShimmer.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.VISIBLE) {
            if (isShimmerStarted) {
                shimmerDrawable.isShimmerStarted = false
            }
        } else {
            if (isShimmerVisible) {
                shimmerDrawable.isShimmerStarted = true
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isShimmerVisible) shimmerDrawable.isShimmerStarted = true
    }

    /**
     * Stopped before detaching, so draw requests no more frames.
     */
    override fun onDetachedFromWindow() {
        shimmerDrawable.isShimmerStarted = false
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children so it lies on top of them.
        if (isShimmerVisible) shimmerDrawable.draw(canvas)
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // View rejects invalidation from drawables it does not recognise, so without this check
        // the drawable's per-frame invalidateSelf would not redraw the view.
        return super.verifyDrawable(who) || who === shimmerDrawable
    }

    data class ShimmerParams(
        val width: Float,
        val duration: Long,
        val delay: Long,
        val baseColor: Int,
        val highlightColor: Int
    ) {
        companion object {
            private const val DEFAULT_DURATION: Long = 1000
            private const val DEFAULT_DELAY: Long = 0
            private const val DEFAULT_BASE_COLOR: Int = 0xFFFFFFFF.toInt()
            private const val DEFAULT_HIGHLIGHT_COLOR: Int = 0xFFCCCCCC.toInt()
            /**
             * The default band width is zero, so a width has to come from params or the
             * shimmerWidth attribute.
             */
            private const val DEFAULT_WIDTH = 0f

            val DEFAULT_PARAMS = ShimmerParams(
                DEFAULT_WIDTH,
                DEFAULT_DURATION,
                DEFAULT_DELAY,
                DEFAULT_BASE_COLOR,
                DEFAULT_HIGHLIGHT_COLOR
            )

            @SuppressLint("ResourceType")
            fun from(context: Context, attrs: AttributeSet): ShimmerParams {
                // Each attribute that is missing falls back to its default, and the array is
                // recycled before returning.
                val array =
                    context.obtainStyledAttributes(attrs, R.styleable.ShimmerFrameLayout, 0, 0)

                val width = array.getDimensionPixelSize(
                    R.styleable.ShimmerFrameLayout_shimmerWidth,
                    DEFAULT_WIDTH.toInt()
                ).toFloat()
                // Duration and delay are read as Int and widened to Long.
                val duration = array.getInteger(
                    R.styleable.ShimmerFrameLayout_shimmerDuration,
                    DEFAULT_DURATION.toInt()
                ).toLong()
                val delay = array.getInteger(
                    R.styleable.ShimmerFrameLayout_shimmerDelay,
                    DEFAULT_DELAY.toInt()
                ).toLong()
                val baseColor = array.getColor(
                    R.styleable.ShimmerFrameLayout_shimmerBaseColor,
                    DEFAULT_BASE_COLOR
                )
                val highlightColor = array.getColor(
                    R.styleable.ShimmerFrameLayout_shimmerHighLightColor,
                    DEFAULT_HIGHLIGHT_COLOR
                )

                array.recycle()

                return ShimmerParams(width, duration, delay, baseColor, highlightColor)
            }
        }
    }
}
