/*
 * Draws a horizontal progress line cut into one segment per distinct goal, each followed by a
 * circular marker, with the length up to the current progress in the progress color. setGoals
 * turns goal amounts into fractions of the largest goal and keeps that largest value as goalTotal.
 * The progress setter and setGoals both call updateFraction to map progress onto 0..1. onDraw
 * walks the fractions left to right, moving the canvas origin past each segment and marker. Sizes
 * and colors are read from XML attributes once, in init, and onMeasure derives the height from the
 * marker size.
 */
package ru.ralnotra.android.feature.cart.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.apegroup.mcdonaldsrussia.R
import androidx.core.content.ContextCompat
import kotlin.math.ceil
import kotlin.math.max

class PriceGoalsProgressView(
    context: Context,
    set: AttributeSet?,
) : View(context, set, 0) {

    /**
     * Largest goal after setGoals, or 0 without goals; the divisor for progressFraction.
     */
    private var goalTotal = 0
    private var progressFraction = 0f
    /**
     * Only recomputes the fraction and redraws; no relayout, since the measured height does not
     * depend on progress.
     */
    var progress: Int = 0
        set(value) {
            field = value
            updateFraction()
            invalidate()
        }

    /**
     * Chooses in onDraw between drawing each reached segment with its own filled marker and icon,
     * and drawing all reached length as one line after the loop. Setting it does not invalidate,
     * so it shows on the next draw.
     */
    var goalsSafeMode = false

    private var strokeWidth: Float = 1f
    private var markerRadius: Float = 3f
    private var progressColor: Int = Color.DKGRAY
    private var remainingColor: Int = Color.LTGRAY

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Width share of each segment in goal order; they add up to 1 whenever the largest goal is
     * non-zero.
     */
    private val goalFractions: ArrayList<Float> = arrayListOf()

    /**
     * Marker diameter plus one stroke width; fixes the view height and the horizontal room each
     * marker takes.
     */
    private val markerSize: Float
    private val goalIcon: Drawable

    init {
        setWillNotDraw(false)

        val attrs = context.obtainStyledAttributes(set, R.styleable.PriceGoalsProgressView, 0, 0)

        // Defaults are 1dp for the stroke and 3dp for the marker radius, converted to pixels with
        // the current display metrics.
        strokeWidth =
            attrs.getDimension(
                R.styleable.PriceGoalsProgressView_goalsStrokeWidth,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1.0f,
                    attrs.resources.displayMetrics
                )
            )

        markerRadius = attrs.getDimension(
            R.styleable.PriceGoalsProgressView_goalsMarkerRadius,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                3.0f,
                attrs.resources.displayMetrics
            )
        )

        progressColor = attrs.getColor(R.styleable.PriceGoalsProgressView_goalsProgressColor, Color.DKGRAY)
        remainingColor = attrs.getColor(R.styleable.PriceGoalsProgressView_goalsRemainingColor, Color.LTGRAY)
        val iconTint = attrs.getColor(R.styleable.PriceGoalsProgressView_goalsIconTint, Color.WHITE)
        val initialProgress = attrs.getInt(R.styleable.PriceGoalsProgressView_goalsProgress, 0)
        // A missing or zero goalsList attribute yields an empty list instead of a resource lookup.
        val goals: List<Int> =
            attrs.getResourceId(R.styleable.PriceGoalsProgressView_goalsList, 0).takeIf { it > 0 }?.let { resId ->
                attrs.resources.getIntArray(resId).toList()
            } ?: emptyList()

        attrs.recycle()

        // Round caps extend each line half a stroke past its ends, which onDraw allows for in
        // centerX and partWidth.
        paint.apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = this@PriceGoalsProgressView.strokeWidth
        }

        // Example: radius 6px and stroke 2px give a marker size of 14px.
        markerSize = markerRadius * 2 + strokeWidth

        goalIcon = requireNotNull(
            ContextCompat.getDrawable(
                context,
                R.drawable.feature_cart_ic_all_goals_fulfilled
            )
        ).also {
            // Bounds are centered on the origin so the icon sits on the marker when drawn at its
            // center; a 14px marker gives 5 (0.4 × 14 truncated), a 10×10 box.
            val resolvedSize = (markerSize * 0.4f).toInt()
            it.setBounds(-resolvedSize, -resolvedSize, resolvedSize, resolvedSize)
            it.setTint(iconTint)
        }

        // In the layout editor an empty goal list is replaced by sample goals so the preview shows
        // segments.
        setGoals(
            if (goals.isEmpty() && isInEditMode) {
                listOf(300, 350, 500)
            } else {
                goals
            }
        )

        // Set last so the setter divides by the goalTotal that setGoals just stored.
        progress = initialProgress
    }

    private fun updateFraction() {
        // Example: progress 400 with goalTotal 500 gives 0.8; 600 is clamped to 1; without goals
        // the fraction is 0.
        progressFraction = if (goalTotal != 0) {
            (progress / goalTotal.toFloat()).coerceIn(0f, 1f)
        } else {
            0f
        }
    }

    // Draws one segment per goal followed by a marker circle; reached parts use the progress color
    override fun onDraw(canvas: Canvas): Unit = with(canvas) {
        super.onDraw(this)

        val goalsSize = goalFractions.size

        if (goalsSize == 0) {
            return
        }

        val paddingHorizontal = paddingStart + paddingEnd
        val width = this@PriceGoalsProgressView.width
        val height = this@PriceGoalsProgressView.height

        val paddingLeft = paddingStart
        // Start half a stroke in from the padding so the round cap of the first line stays out of
        // the padding.
        val centerX = paddingLeft + strokeWidth * 0.5f

        // markerGap is the marker diameter, reserved by every goal; every goal but the last also
        // reserves intervalGap. Their sum equals markerSize + strokeWidth, the step taken after
        // each drawn marker, so both modes advance the same distance.
        val markerGap = markerSize - strokeWidth
        val intervalGap = strokeWidth * 2
        val negativeGaps = max(0, goalsSize - 1) * intervalGap
        // Example: width 300, no padding, stroke 2, radius 6 and three goals give 300 − 2 − 36 − 8
        // = 254px shared among the segments.
        val partWidth =
            (width - paddingHorizontal - strokeWidth - goalsSize * markerGap - negativeGaps)

        // Too narrow for the markers and gaps, so nothing is drawn.
        if (partWidth <= 0) {
            return
        }

        val icon: Drawable = goalIcon
        val progressColor = progressColor
        val markerRadius = markerRadius

        val outerSaved = save()
        // Origin moves to the line start at the vertical center; all later drawing is relative to
        // this moving origin.
        translate(centerX, (height) * 0.5f)

        try {
            paint.style = Paint.Style.STROKE

            // Used only when goalsSafeMode is off: accumulates reached length, drawn as one
            // progress line after the loop.
            var currentWidth = 0f

            // Saved so the origin can return to the line start before currentWidth is drawn.
            val saved = save()

            var fractionTotal = 0f

            goalFractions.forEachIndexed { i, fraction ->
                val reversePos = (goalsSize - i - 1)

                val extraGap: Float =
                    (if (reversePos > 0) intervalGap else 0f)

                // Cumulative fraction at this goal's marker; goals 300, 350, 500 give 0.6, 0.7 and
                // 1.0.
                val fr = fractionTotal + fraction

                // The whole segment and its goal are reached.
                if (progressFraction >= fr) {
                    if (goalsSafeMode) {
                        val chunkWidth =
                            partWidth * fraction

                        paint.color = progressColor

                        // Draw line
                        drawLine(0f, 0f, chunkWidth, 0f, paint)

                        translate(chunkWidth, 0f)

                        paint.style = Paint.Style.FILL_AND_STROKE

                        // Draw circle
                        drawCircle(markerRadius, 0f, markerRadius, paint)

                        // The icon's bounds are centered, so moving to the circle's center centers
                        // the icon on it.
                        val iconS = save()

                        // Draw image
                        // Translate to the icon position
                        translate(markerRadius, 0f)
                        icon.draw(this)

                        restoreToCount(iconS)

                        translate(markerSize + strokeWidth, 0f)
                    } else {
                        // Nothing is drawn here; the origin skips the segment and its marker, and
                        // the length joins currentWidth.
                        val chunkWidth =
                            partWidth * fraction + extraGap + markerGap

                        translate(chunkWidth, 0f)

                        currentWidth += chunkWidth
                    }
                } else {
                    val remainingColor =
                        remainingColor

                    // Segment starts beyond the progress, so it is drawn entirely in the remaining
                    // color.
                    if (progressFraction < fractionTotal) {
                        val chunkWidth =
                            partWidth * fraction

                        paint.color = remainingColor

                        // Draw line
                        drawLine(0f, 0f, chunkWidth, 0f, paint)

                        translate(chunkWidth, 0f)

                        // Draw circle
                        drawCircle(markerRadius, 0f, markerRadius, paint)

                        translate(markerSize + strokeWidth, 0f)
                    } else {
                        // Progress ends inside this segment; progress 0.8 in the 0.7 to 1.0
                        // segment fills 0.1 of partWidth.
                        val remainingWidth =
                            partWidth * fraction
                        val goalWidth =
                            partWidth * (progressFraction - fractionTotal)

                        paint.color = remainingColor

                        // Draw line
                        drawLine(0f, 0f, remainingWidth, 0f, paint)

                        // Here the progress part is drawn over the remaining line at once;
                        // otherwise it is added to currentWidth.
                        if (goalsSafeMode) {
                            // Draw circle
                            drawCircle(remainingWidth + markerRadius, 0f, markerRadius, paint)

                            paint.color = progressColor

                            // Draw line
                            drawLine(0f, 0f, goalWidth, 0f, paint)

                            translate(
                                remainingWidth + markerSize + strokeWidth,
                                0f
                            )
                        } else {
                            translate(remainingWidth, 0f)

                            drawCircle(markerRadius, 0f, markerRadius, paint)

                            translate(markerSize + strokeWidth, 0f)

                            currentWidth += goalWidth
                        }
                    }
                }

                fractionTotal = fr
            }

            restoreToCount(saved)

            // Drawn after the loop so it covers the remaining-colored lines under it; currentWidth
            // stays 0 in safe mode.
            if (currentWidth > 0) {
                paint.color = progressColor

                drawLine(0f, 0f, currentWidth, 0f, paint)

                // When all goals are reached, currentWidth ends at the right edge of the last
                // marker slot; stepping back by half of markerSize − strokeWidth, which is
                // markerRadius, centers the filled circle and icon there.
                if (progressFraction == 1f) {
                    translate(currentWidth, 0f)

                    paint.style = Paint.Style.FILL_AND_STROKE

                    translate(-markerSize * 0.5f + strokeWidth * 0.5f, 0f)

                    // Draw circle
                    drawCircle(0f, 0f, markerRadius, paint)

                    icon.draw(this)
                }
            }
        } finally {
            // Undoes the move to the vertical center even if drawing throws.
            restoreToCount(outerSaved)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: marker size 14px with 4px top and bottom padding gives 22px.
        val desiredHeight = ceil(paddingTop + paddingBottom + markerSize).toInt()
        val modeH = MeasureSpec.getMode(heightMeasureSpec)
        // Only the parent's height mode is kept; getSize of the rebuilt spec returns
        // desiredHeight, so the parent's height size is not used, while width takes whatever the
        // parent offers.
        val heightSize = MeasureSpec.makeMeasureSpec(desiredHeight, modeH)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightSize))
    }

    fun setGoals(goals: List<Int>) {
        goalTotal = 0
        goalFractions.apply {
            try {
                // Returning from apply inside try still runs finally, so fraction, layout and
                // redraw are refreshed in every case.
                if (isEmpty() && goals.isEmpty()) {
                    return@apply
                }
                clear()
                // No goals leaves goalTotal at 0 and hence a zero fraction.
                if (goals.isEmpty()) {
                    return@apply
                }
                // Each goal is stored as its share of the largest goal
                var previous = 0
                // Removing duplicates avoids zero-width segments; 500, 300, 350, 300 become 300,
                // 350, 500 with fractions 0.6, 0.1 and 0.3.
                goals.distinct().sorted().also {
                    goalTotal = it.last()
                }.forEach { goal ->
                    val fraction = (goal - previous).toFloat() / goalTotal
                    add(fraction)
                    previous = goal
                }
            } finally {
                updateFraction()

                requestLayout()
                invalidate()
            }
        }
    }
}
