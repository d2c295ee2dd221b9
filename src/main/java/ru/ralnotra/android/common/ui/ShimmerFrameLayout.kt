/*
 * A FrameLayout that draws a ShimmerDrawable over its children. Its params are read from XML
 * attributes when present and are copied into the drawable. Layout sizes the drawable to the view.
 * Attach, detach and visibility changes switch the drawable's animating flag, which starts or
 * stops its self-invalidating redraw loop.
 */
package ru.ralnotra.android.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import unnamed.StyleableIds

/**
 * Реализация виджета для добавления анимации в UI.
 */
class ShimmerFrameLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    var params: ShimmerParams = ShimmerParams.DEFAULT
        set(value) {
            // The colors go in as base, highlight and base, and the shader and travel are rebuilt,
            // so a new width, duration or delay takes effect on the next frame.
            field = value
            shimmerDrawable.run {
                params = value
                colors[0] = params.baseColor
                colors[1] = params.highlightColor
                colors[2] = params.baseColor
                updateShader()
                updateTravel()
            }
        }

    /**
     * Declared before init so the params setter called there can reach it; below init it would
     * still be null when the setter runs.
     */
    private val shimmerDrawable = ShimmerDrawable()

    private val enabled = true

    init {
        setWillNotDraw(false)
        // The hardware layer gives the drawable's SRC_ATOP mode the children's pixels as its
        // destination, so the shimmer shows only over drawn content.
        setLayerType(View.LAYER_TYPE_HARDWARE, Paint())
        // With this view as the callback, the drawable's invalidateSelf reaches the view, and
        // verifyDrawable accepts it.
        shimmerDrawable.callback = this

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, StyleableIds.themeAttrs, 0, 0).also {
                // The attribute indices supply the width (4), duration (2, default 1000), delay
                // (1, default 0), base color (0, white) and highlight color (3, light gray).
                val width = it.getDimensionPixelSize(4, 0)
                val duration = it.getInteger(2, 1000)
                val delay = it.getInteger(1, 0)
                val baseColor = it.getColor(0, Color.WHITE)
                val highlightColor = it.getColor(3, Color.LTGRAY)
                it.recycle()
                params = ShimmerParams(
                    width = width.toFloat(),
                    duration = duration.toLong(),
                    delay = delay.toLong(),
                    baseColor = baseColor,
                    highlightColor = highlightColor
                )
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The children are drawn first, so the shimmer lands on top of them.
        super.dispatchDraw(canvas)
        if (enabled) {
            shimmerDrawable.draw(canvas)
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        return super.verifyDrawable(who) || who === shimmerDrawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (enabled) {
            shimmerDrawable.animating = true
            shimmerDrawable.invalidateSelf()
        }
    }

    override fun onDetachedFromWindow() {
        shimmerDrawable.animating = false
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.VISIBLE) {
            if (shimmerDrawable.animating) {
                shimmerDrawable.animating = false
            }
        } else if (enabled) {
            shimmerDrawable.animating = true
            shimmerDrawable.invalidateSelf()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = width
        val height = height
        shimmerDrawable.setBounds(0, 0, width, height)
    }

    /**
     * Класс со всеми необходимыми данными для анимации.
     */
    data class ShimmerParams(
        val width: Float,
        val duration: Long,
        val delay: Long,
        val baseColor: Int,
        val highlightColor: Int
    ) {
        companion object {
            val DEFAULT = ShimmerParams(
                width = 0f,
                duration = 1000L,
                delay = 0L,
                baseColor = Color.WHITE,
                highlightColor = Color.LTGRAY
            )
        }
    }
}
