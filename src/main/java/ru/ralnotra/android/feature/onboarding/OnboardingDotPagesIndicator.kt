/*
 * Draws a centred row of page dots that follows a ViewPager2 and fades the active colour from one
 * dot to the next while the user swipes. attachToPager reads the page count and current item and
 * registers a callback. Its scroll events update activePage and pageOffset and request a redraw.
 * onDraw turns those two values into per-dot alpha. Sizes fall back to 4dp and 8dp when the
 * attributes are absent.
 */
package ru.ralnotra.android.feature.onboarding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.ceil
import kotlin.math.max

internal class OnboardingDotPagesIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0, 0) {

    private var dotRadius = 4F
    private var dotSpacing = 8F

    private var inactiveColor = Color.LTGRAY
    private var activeColor = Color.DKGRAY

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    var pageCount = 0
        private set

    var activePage = 0
        private set

    private var pageOffset = 0F

    private var viewPager: ViewPager2? = null
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            activePage = position
            pageOffset = positionOffset
            invalidate()
        }
    }

    init {
        setWillNotDraw(false)

        // Индексы атрибутов: 0 — активный цвет, 1 — неактивный цвет, 2 — радиус точки, 3 — расстояние между точками.
        context.obtainStyledAttributes(attrs, R.styleable.OnboardingDotPagesIndicator, 0, 0).apply {
            dotRadius = getDimension(
                2,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4F, resources.displayMetrics)
            )
            dotSpacing = getDimension(
                3,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, resources.displayMetrics)
            )
            inactiveColor = getColor(1, inactiveColor)
            activeColor = getColor(0, activeColor)
            recycle()
        }

        // Gives the layout preview five dots with the third active.
        if (isInEditMode) {
            pageCount = 5
            activePage = 2
        }
    }

    /**
     * Unregisters from any earlier pager first so only one pager drives the dots; the page count
     * is read only here, so later adapter changes appear only after another call.
     */
    fun attachToPager(pager: ViewPager2) {
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = pager
        pageCount = pager.adapter?.itemCount ?: 0
        activePage = pager.currentItem
        pager.registerOnPageChangeCallback(pageChangeCallback)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Starts at the first dot's centre with the whole row centred: width 100, radius 4,
        // spacing 8 and five pages give a row of 40 + 32 = 72, so x starts at 4 + 14 = 18 and then
        // steps by 16.
        var x = dotRadius + (width - (2 * dotRadius * pageCount + dotSpacing * (max(0, pageCount - 1)))) * .5F
        val y = height * .5F

        for (index in 0 until pageCount) {
            // Assigning color also resets alpha from that colour, so the inactive dot is not drawn
            // with the alpha left from the previous dot.
            paint.color = inactiveColor
            canvas.drawCircle(x, y, dotRadius, paint)

            paint.color = activeColor
            // The active colour is laid over the dots with alpha split by pageOffset: at offset
            // 0.25 the current dot gets 191 and the next one gets 63.
            when (index) {
                activePage -> {
                    paint.alpha = (255 * (1F - pageOffset)).toInt()
                    canvas.drawCircle(x, y, dotRadius, paint)
                }
                activePage + 1 -> {
                    paint.alpha = (255 * pageOffset).toInt()
                    canvas.drawCircle(x, y, dotRadius, paint)
                }
            }

            x += 2 * dotRadius + dotSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the dot diameter plus vertical padding, rounded up: radius 4.5 with padding 2
        // and 2 gives 13.
        val desiredHeight: Float = dotRadius * 2 + paddingTop.toFloat() + paddingBottom.toFloat()
        val measuredHeight = MeasureSpec.makeMeasureSpec(ceil(desiredHeight).toInt(), MeasureSpec.getMode(heightMeasureSpec))
        super.setMeasuredDimension(widthMeasureSpec, measuredHeight)
    }
}
