package ru.evtatia.sdk.gui.widget.pager

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import ru.evtatia.sdk.gui.gui.R

private const val DOT_RADIUS_DP = 3f
private const val DOT_GAP_DP = 6f

/**
 * Written from its caller (ImageViewPager; the first commit lacks it): a row of dots, one for each
 * page of the pager it is bound to, the current page's dot filled and the others outlined.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius = DOT_RADIUS_DP * resources.displayMetrics.density
    private val gap = DOT_GAP_DP * resources.displayMetrics.density
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.color_type_inverse)
    }
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.color_type_inverse)
    }

    private var viewPager: ViewPager2? = null
    private var currentPage = 0

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentPage = position
            invalidate()
        }
    }

    /** The pages of [pager]'s adapter when this is bound; 0 without an adapter. */
    private val pageCount: Int
        get() = viewPager?.adapter?.itemCount ?: 0

    /**
     * Binds the dots to [pager]: one dot for each page of its adapter now, the current one
     * following the pager's selection. Binding again drops the earlier pager.
     */
    fun setViewPager(pager: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = pager
        pager.registerOnPageChangeCallback(pageChangeCallback)
        currentPage = pager.currentItem
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = pageCount
        val width = paddingLeft + paddingRight +
            (if (count > 0) (count * 2 * radius + (count - 1) * gap).toInt() + 1 else 0)
        val height = paddingTop + paddingBottom + (2 * radius).toInt() + 1
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + radius
        for (page in 0 until pageCount) {
            val centerX = paddingLeft + radius + page * (2 * radius + gap)
            canvas.drawCircle(centerX, centerY, radius, if (page == currentPage) fillPaint else strokePaint)
        }
    }
}
