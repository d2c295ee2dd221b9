/*
 * Draws a row of circular holes, the first filledHoles of them filled and the rest empty, with
 * optional drawables centered in them. Counts, colors, stroke width and drawables come from styled
 * attributes, and setHoleCounts can change the counts later. recalculateLayout works out the hole
 * diameter and step from the view size, and runs from onSizeChanged and setHoleCounts before any
 * drawing uses them. onDraw then walks left to right, moving one step per hole.
 */
package ru.ralnotra.android.feature.offers.shared.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.graphics.withTranslation

import com.apegroup.mcdonaldsrussia.R

import androidx.appcompat.content.res.AppCompatResources
import unnamed.StyleableIds
import ru.ralnotra.android.common.ui.fetchColorAttribute

class PunchView(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val fillPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * Both drawables are mutated copies, so the tints set in onDraw don't reach other users of the
     * same resource.
     */
    private var filledDrawable: Drawable? = null
    private var emptyDrawable: Drawable? = null

    /**
     * Tints empty drawables on filled holes, and the filled drawable only when every hole is
     * filled.
     */
    private val filledTint: Int

    /**
     * Clamped to holes wherever it is set, so it never exceeds holes.
     */
    private var filledHoles: Int

    private var holes: Int

    val filledHolesCount: Int
        get() = filledHoles

    val holesCount: Int
        get() = holes

    /**
     * Zero until recalculateLayout first runs.
     */
    private var holeDiameter: Int = 0

    /**
     * Pixel distance between the centers of neighbouring holes.
     */
    private var holeStep: Int = 0

    private var filledFillColor = 0xFFFFFF00.toInt()

    /**
     * A nonzero value fills the empty holes, adds a ring inside every hole, and pulls the
     * filled-hole stroke ring one stroke width inward.
     */
    private val backgroundColor: Int

    private val filledStrokeColor: Int

    private val strokePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * Used both as the stroke color of empty holes and as the tint of drawables on empty holes.
     */
    private var emptyTint = 0xFF888888.toInt()

    /**
     * Attribute indexes follow StyleableIds.PunchView. Colors not given fall back to theme
     * attributes, except the filled stroke color, which falls back to 0 and then draws no stroke.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, StyleableIds.PunchView, 0, 0)
        filledHoles = array.getInteger(0, 0)
        holes = array.getInteger(3, 0)
        if (filledHoles > holes) {
            filledHoles = holes
        }

        strokePaint.strokeWidth = array.getDimension(9, 1f)
        backgroundColor = array.getColor(2, context.fetchColorAttribute(R.attr.layoutBackground))
        filledFillColor = array.getColor(6, context.fetchColorAttribute(R.attr.colorAccent))
        emptyTint = array.getColor(8, context.fetchColorAttribute(R.attr.textColorSecondaryDefault))
        filledStrokeColor = array.getColor(7, 0x0)
        filledTint = array.getColor(5, context.fetchColorAttribute(R.attr.colorAccent))
        val emptyDrawableId = array.getResourceId(1, 0)
        if (emptyDrawableId != 0) {
            emptyDrawable = AppCompatResources.getDrawable(context, emptyDrawableId)?.mutate()
        }
        val filledDrawableId = array.getResourceId(4, 0)
        if (filledDrawableId != 0) {
            filledDrawable = AppCompatResources.getDrawable(context, filledDrawableId)?.mutate()
        }

        array.recycle()

        // A set willNotDraw flag would make the view skip onDraw. The override at the end of the
        // class forces false on every call anyway.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val holes = holes
        if (holes > 0) {
            val strokeWidth = strokePaint.strokeWidth
            val radius = holeDiameter / 2f
            // Puts the stroke centerline just inside the hole edge. For diameter 40 and stroke 2,
            // the radius is 20 and the empty ring is 19.5, and the filled ring drops to 17.5 when
            // a background color is set.
            var filledHoleRadius = radius - strokeWidth / 2 + .5f
            if (backgroundColor != 0) {
                filledHoleRadius -= strokeWidth
            }
            val emptyHoleRadius = radius - strokeWidth / 2 + .5f

            val holeDiameter = holeDiameter
            val contentHeight = height - paddingTop - paddingBottom
            // Centers the holes vertically in the padded area. For example, height 40 with no
            // padding and diameter 30 gives 15 + 5 = 20.
            val centerY = paddingTop + radius + (contentHeight - holeDiameter) / 2f
            val restContentWidth = holeStep
            // When the step is larger than the diameter, the first center sits one step in, less a
            // radius: step 56 and diameter 40 give 36. Otherwise the first hole touches the left
            // padding.
            var restCenterX = if (restContentWidth > holeDiameter) {
                paddingLeft + restContentWidth - radius
            } else {
                radius + paddingLeft
            }

            // Offsets turn a hole center into the drawable's top-left: X is half its width, and Y
            // centers it on centerY. The bounds come from recalculateLayout.
            val emptyBounds = emptyDrawable?.bounds
            val emptyDrawableCenterX: Float
            val emptyDrawableCenterY: Float
            if (emptyBounds != null) {
                emptyDrawableCenterX = emptyBounds.width() / 2f
                emptyDrawableCenterY = centerY - (emptyBounds.height() / 2f)
            } else {
                emptyDrawableCenterX = 0f
                emptyDrawableCenterY = 0f
            }

            val filledBounds = filledDrawable?.bounds
            val filledDrawableCenterX: Float
            val filledDrawableCenterY: Float
            if (filledBounds != null) {
                filledDrawableCenterX = filledBounds.width() / 2f
                filledDrawableCenterY = centerY - (filledBounds.height() / 2f)
            } else {
                filledDrawableCenterX = 0f
                filledDrawableCenterY = 0f
            }

            // The filled drawable is drawn only on the last hole, so within this loop it appears
            // only when every hole is filled.
            emptyDrawable?.setTint(filledTint)
            filledDrawable?.apply {
                if (filledHoles == holes) {
                    setTint(filledTint)
                }
            }

            // Draws nothing when filledHoles is 0.
            for (i in 1..filledHoles) {
                drawHole(canvas, true, restCenterX, centerY, radius, filledHoleRadius, emptyHoleRadius)
                drawDrawableHole(
                    canvas,
                    i == holes,
                    restCenterX - emptyDrawableCenterX,
                    emptyDrawableCenterY,
                    restCenterX - filledDrawableCenterX,
                    filledDrawableCenterY
                )

                restCenterX += holeStep
            }

            // Holes after the filled ones use the empty tint for both drawables, so a filled
            // drawable on the last hole shows in the empty tint.
            emptyDrawable?.setTint(emptyTint)
            filledDrawable?.setTint(emptyTint)

            // Numbering continues from the filled holes, so i == holes still marks the last hole.
            for (i in (this.filledHoles + 1)..holes) {
                drawHole(canvas, false, restCenterX, centerY, radius, filledHoleRadius, emptyHoleRadius)
                drawDrawableHole(
                    canvas,
                    i == holes,
                    restCenterX - emptyDrawableCenterX,
                    emptyDrawableCenterY,
                    restCenterX - filledDrawableCenterX,
                    filledDrawableCenterY
                )

                restCenterX += holeStep
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)

        recalculateLayout()
    }

    /**
     * Draws up to three concentric circles: a fill at full radius, a background ring at
     * emptyHoleRadius, then a stroke ring at filledHoleRadius. A zero color skips its circle, and
     * a paint color is only reassigned when it differs.
     */
    private fun drawHole(
        canvas: Canvas,
        filled: Boolean,
        centerX: Float,
        centerY: Float,
        radius: Float,
        filledHoleRadius: Float,
        emptyHoleRadius: Float
    ) {
        val fillColor = if (filled) {
            filledFillColor
        } else {
            backgroundColor
        }

        if (fillColor != 0) {
            if (fillPaint.color != fillColor) {
                fillPaint.color = fillColor
            }
            canvas.drawCircle(centerX, centerY, radius, fillPaint)
        }

        val paint = strokePaint
        if (backgroundColor != 0) {
            if (paint.color != backgroundColor) {
                paint.color = backgroundColor
            }
            canvas.drawCircle(centerX, centerY, emptyHoleRadius, paint)
        }

        val strokeColor = if (filled) {
            filledStrokeColor
        } else {
            emptyTint
        }
        if (strokeColor != 0) {
            if (paint.color != strokeColor) {
                paint.color = strokeColor
            }
            canvas.drawCircle(centerX, centerY, filledHoleRadius, paint)
        }
    }

    /**
     * Uses the filled drawable only when filled is true and one is set. Otherwise it uses the
     * empty drawable, and draws nothing if there isn't one. The drawable is drawn at its bounds,
     * shifted to the given top-left.
     */
    private fun drawDrawableHole(
        canvas: Canvas,
        filled: Boolean,
        emptyStartX: Float,
        emptyStartY: Float,
        filledStartX: Float,
        filledStartY: Float
    ) {
        val drawable: Drawable
        val translateX: Float
        val translateY: Float
        val filledDrawable = filledDrawable
        if (filled && filledDrawable != null) {
            drawable = filledDrawable
            translateX = filledStartX
            translateY = filledStartY
        } else {
            drawable = emptyDrawable ?: return
            translateX = emptyStartX
            translateY = emptyStartY
        }

        canvas.withTranslation(translateX, translateY) {
            drawable.draw(this)
        }
    }

    /**
     * Sets both counts at once; filled is clamped to total as in init. The holes are sized again
     * and redrawn.
     */
    fun setHoleCounts(filled: Int, total: Int) {
        holes = total
        filledHoles = if (filled > total) total else filled
        recalculateLayout()
        invalidate()
    }

    /**
     * Content width 300, height 40 and 5 holes give 60 per hole, which is not below 40, so the
     * diameter is 40 and the step is 340 / 6 = 56. The centers fall at 36, 92, 148, 204 and 260.
     */
    fun recalculateLayout() {
        val contentHeight = height - paddingTop - paddingBottom
        val contentWidth = width - paddingLeft - paddingRight

        val holes = holes
        if (holes > 0) {
            val totalHoleDiameter = contentWidth / holes
            // A width per hole below the height means full-height holes can't sit apart.
            if (totalHoleDiameter < contentHeight) {
                // Below 75% the holes overlap by a quarter diameter, since n holes span d *
                // (0.75(n - 1) + 1). Width 100, height 40 and 5 holes give d = 100 / 4 = 25 and
                // step 75 / 4 = 18.
                if (totalHoleDiameter < contentHeight * .75f) {
                    // Puncture view height is a limit, so change layout to fit width
                    holeDiameter = (contentWidth / ((holes - 1) * .75f + 1)).toInt()
                    holeStep = if (holes > 1) (contentWidth - holeDiameter) / (holes - 1) else (contentWidth + holeDiameter) / 2
                } else {
                    // Maximum hole width fits into puncture view layout fully
                    holeDiameter = contentHeight
                    holeStep = if (holes > 1) (contentWidth - holeDiameter) / (holes - 1) else (contentWidth + holeDiameter) / 2
                }
            } else {
                holeDiameter = contentHeight
                holeStep = (contentWidth + holeDiameter) / (holes + 1)
            }
        } else {
            // With zero or fewer holes only the fields are set, because onDraw draws nothing for
            // such counts.
            holeDiameter = contentHeight
            holeStep = (contentWidth + holeDiameter) / (holes + 1)
        }

        // Drawables take 60% of the hole diameter, so 40 px gives 24.
        val drawableDiameter = (holeDiameter * .6f).toInt()
        emptyDrawable?.setDrawableSize(drawableDiameter)
        filledDrawable?.setDrawableSize(drawableDiameter)
    }

    /**
     * Fits the drawable into a size-by-size square, keeping its intrinsic aspect ratio with the
     * longer side at size. An intrinsic 20x10 drawable with size 24 has factor 2 and gets bounds
     * of 24x12.
     */
    private fun Drawable.setDrawableSize(size: Int) {
        val factor = intrinsicWidth.toDouble() / intrinsicHeight
        setBounds(
            0,
            0,
            (if (factor > 1) size.toDouble() else size * factor).toInt(),
            (if (factor > 1) size / factor else size.toDouble()).toInt()
        )
    }

    /**
     * Ignores the argument, so the view always draws, and the call in init goes through here as
     * well.
     */
    override fun setWillNotDraw(willNotDraw: Boolean) {
        super.setWillNotDraw(false)
    }
}
