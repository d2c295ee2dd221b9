/*
 * Draws this ConstraintLayout as a sticker: a rounded rectangle with triangular notches cut into
 * its left and right edges, an optional folded top-right corner and an optional outline stroke.
 * Styled attributes are read once in init and set the paints, the fold flag, a cap on notch depth
 * and a ratio string. parseDimensionRatio turns that string into aspectRatio and ratioSide, which
 * onMeasure uses to force one side's size. onSizeChanged stores the bounds and calls rebuildPaths,
 * which fills four shared paths: the clip used by draw, the outline read by PathOutlineProvider,
 * and the stroke and fold paths painted by dispatchDraw.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

import androidx.constraintlayout.widget.ConstraintLayout

import unnamed.StickerConstraintLayoutAttrs

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

class StickerConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private val mBounds = RectF()
    private val mStrokeBounds = RectF()
    private val mStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Width divided by height, as onMeasure applies it; zero or a negative value means no ratio is
     * enforced and the notch count falls back to the height.
     */
    private var aspectRatio = 0f
    /**
     * -1 when the ratio string has no W or H prefix, 0 for W and 1 for H; only the value 1 changes
     * behaviour, in parseDimensionRatio and in onMeasure when both sizes are exact.
     */
    private var ratioSide = -1
    /**
     * Only caps the notch depth in rebuildPaths; the default leaves the depth equal to the notch
     * size.
     */
    private var maxFoldSize = Float.MAX_VALUE

    private val mTempPath = Path()
    private val mStrokePath = Path()
    private val mClipPath = Path()
    private val mOutlinePath = Path()
    private val mFoldPath = Path()

    private var hasFoldedCorner = false

    /**
     * Kept so setDimensionRatio can skip re-parsing and relayout when the same string is set
     * again.
     */
    private var dimensionRatio: String? = null

    init {
        // The provider holds this same Path object, so each rebuild changes what it reports
        // without replacing the provider.
        outlineProvider = PathOutlineProvider(mOutlinePath)
        // ViewGroups skip their own drawing by default; clearing the flag keeps draw, which
        // applies the clip, in the draw pass.
        setWillNotDraw(false)
        // The indices 0 to 5 below are positions in StickerConstraintLayoutAttrs.attrIds; each
        // default applies when its attribute is absent.
        val attributes = context.obtainStyledAttributes(attrs, StickerConstraintLayoutAttrs.attrIds, 0, 0)
        with(mStrokePaint) {
            style = Paint.Style.STROKE
            color = attributes.getColor(4, 0xffdadee0.toInt())
            strokeWidth = attributes.getDimension(5, 0f)
        }

        hasFoldedCorner = attributes.getBoolean(3, false)

        with(mFillPaint) {
            style = Paint.Style.FILL
            color = attributes.getColor(2, 0xff231f20.toInt())
        }

        maxFoldSize = attributes.getDimension(0, Float.MAX_VALUE)
        dimensionRatio = attributes.getString(1)

        parseDimensionRatio(dimensionRatio)
        attributes.recycle()
    }

    fun setHasFoldedCorner(has: Boolean) {
        if (has != hasFoldedCorner) {
            hasFoldedCorner = has
            // The fold changes the clip, outline, stroke and right-hand notches, so every path is
            // rebuilt at the current size.
            rebuildPaths()
            invalidate()
        }
    }

    fun setDimensionRatio(ratio: String?) {
        if (dimensionRatio != ratio) {
            dimensionRatio = ratio
            parseDimensionRatio(ratio)
            // A new ratio changes measurement only; the paths are rebuilt later, if onSizeChanged
            // then reports a new size.
            requestLayout()
        }
    }

    /**
     * Appends three arcs that run from the top edge, foldSize left of the right side, to the right
     * edge, foldSize below the top; every radius and offset scales with foldSize. A nonzero
     * foldStroke pulls the arc ovals inward for the stroke copy.
     */
    private fun addFoldCurve(outPath: Path, bounds: RectF, foldSize: Float, foldStroke: Float) {
        val radius = 16f * foldSize / 36f
        val x0 = bounds.right - foldSize
        val y0 = bounds.top
        val diameter = 2f * radius
        outPath.arcTo(
            x0 - radius + foldStroke,
            y0,
            x0 + radius, y0 + diameter - foldStroke, -90f, 73f, false
        )
        val offset = 1.6f * foldSize / 36f
        val overshoot = 10f * foldSize / 36f
        outPath.arcTo(
            bounds.right - foldSize + radius - offset,
            bounds.top - overshoot - foldStroke,
            bounds.right + overshoot + foldStroke,
            bounds.top + foldSize - radius + offset,
            163f,
            -56f,
            false
        )
        val centerY = bounds.top + foldSize
        outPath.arcTo(
            bounds.right - diameter + foldStroke,
            centerY - radius,
            bounds.right,
            centerY + radius - foldStroke,
            -73f,
            73f,
            false
        )
    }

    /**
     * Adds numNotches triangles on the left edge and mirrored ones on the right, spaced evenly.
     * With height 200 and 2 notches, padding is 66.7 and the tips point inward at y 66.7 and
     * 133.3, each one notchSize deep and 2 × notchSize tall. The subpaths are not closed; Path.op
     * fills each one as a triangle.
     */
    private fun addNotches(outPath: Path, bounds: RectF, numNotches: Int, notchSize: Float) {
        val padding = bounds.height() / (numNotches + 1).toFloat()
        for (i in 1..numNotches) {
            val y = bounds.top + i.toFloat() * padding + notchSize
            outPath.moveTo(bounds.left, y)
            outPath.rLineTo(0f, -notchSize * 2)
            outPath.rLineTo(notchSize, notchSize)
            outPath.rLineTo(-notchSize, notchSize)
            // With a folded corner, the first right-hand notch, the one closest to the fold, is
            // not added.
            if (!hasFoldedCorner || i > 1) {
                outPath.moveTo(bounds.right, y)
                outPath.rLineTo(0f, -notchSize * 2)
                outPath.rLineTo(-notchSize, notchSize)
                outPath.rLineTo(notchSize, notchSize)
            }
        }
    }

    /**
     * Resets all four paths and rebuilds them from mBounds; at zero size they stay empty, which
     * makes draw skip clipping.
     */
    private fun rebuildPaths() {
        mClipPath.rewind()
        mStrokePath.rewind()
        mFoldPath.rewind()
        mOutlinePath.rewind()
        val height: Float = mBounds.height()
        val width: Float = mBounds.width()
        if (height <= 0 || width <= 0) return
        // Half the stroke width, less half a pixel once the stroke is wider than 1: a 3 px stroke
        // gives 1.0 and a 1 px stroke gives 0.5.
        val strokeWidth = if (mStrokePaint.strokeWidth > 1) mStrokePaint.strokeWidth / 2f - 0.5f else mStrokePaint.strokeWidth / 2f
        val minSide = Math.min(width, height)
        // The corner radius is 5.5% of the shorter side but never below the half-stroke: for 300 ×
        // 200 it is 11, which makes notchSize 8.8.
        var radius = minSide * 0.055f
        radius = max(radius, strokeWidth)
        val notchSize = radius * 0.8f
        val notchDepth = min(notchSize, maxFoldSize)
        // A positive ratio sets the count from the shape alone, 3.5 / 1.5 rounding to 2; otherwise
        // it follows the height, 200 / 8.8 / 6.3 ≈ 3.6 rounding to 4.
        val notchesCount = if (aspectRatio > 0) {
            (3.5f * (1f / aspectRatio)).roundToInt()
        } else {
            (height / notchSize / 6.3f).roundToInt()
        }

        // main path
        mClipPath.addRoundRect(mBounds, radius, radius, Path.Direction.CW)
        // The outline keeps the plain rounded rectangle without notches, so it stays convex for
        // setConvexPath; the notches are subtracted only from the clip.
        mOutlinePath.addRoundRect(mBounds, radius, radius, Path.Direction.CW)
        mTempPath.rewind()
        addNotches(mTempPath, mBounds, notchesCount, notchDepth)
        mClipPath.op(mTempPath, Path.Op.DIFFERENCE)

        // stroke
        val strokePaintWidth: Float = mStrokePaint.strokeWidth
        if (strokePaintWidth > 0) {
            mStrokeBounds.set(mBounds)
            // The stroke notches use bounds inset only sideways, and their depth grows by sqrt(s²
            // / 8), about 0.35 for a half-stroke of 1.
            mStrokeBounds.inset(strokeWidth, 0f)
            mTempPath.rewind()
            addNotches(
                mTempPath,
                mStrokeBounds,
                notchesCount,
                notchDepth + sqrt((strokeWidth * strokeWidth / 8.0f).toDouble()).toFloat()
            )
            mStrokeBounds.inset(0.0f, strokeWidth)
            // The inner radius shrinks by the half-stroke plus half a pixel, but not below 0.5: 11
            // becomes 9.5.
            radius = max(0.5f, radius - strokeWidth - 0.5f)
            mStrokePath.addRoundRect(mStrokeBounds, radius, radius, Path.Direction.CW)
            mStrokePath.op(mTempPath, Path.Op.DIFFERENCE)
        }
        if (hasFoldedCorner) {
            // The fold reaches minSide / 2.375 from the corner along both edges, 84.2 for a 200 px
            // short side, and r is four fifths of that.
            val foldSize = minSide / 2.375f
            val r = foldSize * 4f / 5f
            mTempPath.rewind()
            // Traces a curved diagonal from the right edge, foldSize below the top, to the top
            // edge, foldSize left of the corner.
            mTempPath.moveTo(mBounds.right - 0f, mBounds.top + foldSize)
            mTempPath.arcTo(
                mBounds.right - r * 2f,
                mBounds.top + foldSize - r,
                mBounds.right + 0f,
                mBounds.top + foldSize + r,
                0f,
                -45f,
                false
            )
            mTempPath.rLineTo(-r / 4f, -r / 4f)
            mTempPath.arcTo(
                mBounds.right - foldSize - r,
                mBounds.top - 0f,
                mBounds.right - foldSize + r,
                mBounds.top - 0f + r * 2f,
                -45f,
                -45f,
                false
            )

            // fold path
            mFoldPath.set(mTempPath)
            // The fold shape reuses that diagonal and returns along addFoldCurve, forming the flap
            // that dispatchDraw fills.
            addFoldCurve(mFoldPath, mBounds, foldSize, 0f)
            // Closing the diagonal at the corner gives the region that is removed from the clip.
            mTempPath.lineTo(mBounds.right - 0f, mBounds.top - 0f)
            mTempPath.lineTo(mBounds.right - 0f, mBounds.top + foldSize)

            // punch a hole for the fold
            mClipPath.op(mTempPath, Path.Op.DIFFERENCE)
            mTempPath.rewind()
            // The outline loses a straight-edged triangle instead of the curved region, which
            // keeps it convex.
            mTempPath.moveTo(mBounds.right - foldSize, mBounds.top - 0f)
            mTempPath.lineTo(mBounds.right - 0f, mBounds.top - 0f)
            mTempPath.lineTo(mBounds.right + 0f - 0f, mBounds.top + foldSize)
            mTempPath.lineTo(mBounds.right - foldSize + 0f, mBounds.top - 0f)
            mOutlinePath.op(mTempPath, Path.Op.DIFFERENCE)
            if (mStrokePaint.strokeWidth > 0f) {
                val foldStroke: Float = mStrokePaint.strokeWidth
                mStrokeBounds.set(mBounds)
                // The stroke cut repeats the fold curve on bounds inset by the half-stroke,
                // shifted by the full stroke width, and removes the corner beyond it from the
                // stroke path.
                mStrokeBounds.inset(strokeWidth, strokeWidth)
                mTempPath.rewind()
                mTempPath.moveTo(mStrokeBounds.right - foldSize + foldStroke, mStrokeBounds.top)
                addFoldCurve(mTempPath, mStrokeBounds, foldSize, foldStroke)
                mTempPath.lineTo(mStrokeBounds.right, mStrokeBounds.top)
                mTempPath.lineTo(mStrokeBounds.right - foldSize + foldStroke, mStrokeBounds.top)

                // punch a hole for the stroke path
                mStrokePath.op(mTempPath, Path.Op.DIFFERENCE)
            }
        }
    }

    /**
     * Children are drawn first, so the fold flap and the stroke cover them; both still fall inside
     * the clip set in draw.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (hasFoldedCorner) {
            canvas.drawPath(mFoldPath, mFillPaint)
        }
        if (mStrokePaint.strokeWidth > 0f) {
            canvas.drawPath(mStrokePath, mStrokePaint)
        }
    }

    override fun draw(canvas: Canvas) {
        // Before the first rebuild, or at zero size, there is no clip shape.
        if (mClipPath.isEmpty) {
            super.draw(canvas)
            return
        }
        // save and restoreToCount bracket the clip, so it limits only this view's background, its
        // children and the dispatchDraw overlays.
        val checkpoint = canvas.save()
        canvas.clipPath(mClipPath)
        super.draw(canvas)
        canvas.restoreToCount(checkpoint)
    }

    /**
     * Reads an optional W or H prefix before a comma, then either a:b or a single number. "H,3:4"
     * sets ratioSide 1 and, flipped for H, aspectRatio 4/3 ≈ 1.33; "16:9" gives 1.78 with
     * ratioSide -1; "1.5" gives 1.5. Unparseable text or a non-positive part leaves 0, and a
     * single negative number is stored as is, which onMeasure and rebuildPaths ignore because it
     * is not positive.
     */
    private fun parseDimensionRatio(str: String?) {
        aspectRatio = 0f
        ratioSide = -1
        if (str == null || str.isBlank()) return
        var colonIndex: Int
        var dimension: String
        var r1: Float
        var r2: Float
        val len = str.length
        val commaIndex: Int = str.indexOf(',')

        var tmpIndex: Int
        // A comma at index 0 or at the end is not taken as a prefix separator, and parsing then
        // starts at index 0.
        if (commaIndex > 0 && commaIndex < len - 1) {
            dimension = str.substring(0, commaIndex)
            if (dimension.equals("W", ignoreCase = true)) {
                ratioSide = 0
            } else if (dimension.equals("H", ignoreCase = true)) {
                ratioSide = 1
            }
            tmpIndex = commaIndex + 1
        } else {
            tmpIndex = 0
        }

        colonIndex = str.indexOf(':')
        // A colon in the last position falls to the single-number branch, where toFloat fails on
        // the colon.
        if (colonIndex in 0 until len - 1) {
            dimension = str.substring(tmpIndex, colonIndex)
            val dimension2 = str.substring(colonIndex + 1)
            if (dimension.isNotEmpty() && dimension2.isNotEmpty()) {
                try {
                    r1 = dimension.toFloat()
                    r2 = dimension2.toFloat()
                    if (r1 > 0f && r2 > 0f) {
                        aspectRatio = if (ratioSide == 1) {
                            abs(r2 / r1)
                        } else {
                            abs(r1 / r2)
                        }
                    }
                } catch (e: NumberFormatException) {
                    // a malformed ratio leaves the aspect ratio unset
                }
            }
        } else {
            dimension = str.substring(tmpIndex)
            if (dimension.isNotEmpty()) {
                try {
                    aspectRatio = dimension.toFloat()
                } catch (e: NumberFormatException) {
                    // a malformed ratio leaves the aspect ratio unset
                }
            }
        }
    }

    /**
     * Rewrites one measure spec as EXACTLY, derived from the other through aspectRatio. With both
     * sizes exact, a zero side is derived from the other; otherwise H (ratioSide 1) derives the
     * width and anything else derives the height, so 300 wide at ratio 1.5 yields 200 high. With
     * only one exact side the other is derived, and with neither the specs pass through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpecTmp = widthMeasureSpec
        var heightMeasureSpecTmp = heightMeasureSpec
        if (aspectRatio > 0f) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpecTmp)
            val heightSize = MeasureSpec.getSize(heightMeasureSpecTmp)
            val widthMode = MeasureSpec.getMode(widthMeasureSpecTmp)
            val heightMode = MeasureSpec.getMode(heightMeasureSpecTmp)
            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                if (widthSize == 0) {
                    widthMeasureSpecTmp = MeasureSpec.makeMeasureSpec((heightSize * aspectRatio).toInt(), MeasureSpec.EXACTLY)
                } else if (heightSize == 0) {
                    heightMeasureSpecTmp = MeasureSpec.makeMeasureSpec((widthSize / aspectRatio).toInt(), MeasureSpec.EXACTLY)
                } else {
                    if (ratioSide == 1) {
                        widthMeasureSpecTmp = MeasureSpec.makeMeasureSpec((heightSize * aspectRatio).toInt(), MeasureSpec.EXACTLY)
                    } else {
                        heightMeasureSpecTmp = MeasureSpec.makeMeasureSpec((widthSize / aspectRatio).toInt(), MeasureSpec.EXACTLY)
                    }
                }
            } else {
                if (heightMode == MeasureSpec.EXACTLY) {
                    widthMeasureSpecTmp = MeasureSpec.makeMeasureSpec((heightSize * aspectRatio).toInt(), MeasureSpec.EXACTLY)
                } else if (widthMode == MeasureSpec.EXACTLY) {
                    heightMeasureSpecTmp = MeasureSpec.makeMeasureSpec((widthSize / aspectRatio).toInt(), MeasureSpec.EXACTLY)
                }
            }
            super.onMeasure(widthMeasureSpecTmp, heightMeasureSpecTmp)
        } else {
            super.onMeasure(widthMeasureSpecTmp, heightMeasureSpecTmp)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The operator set fills mBounds as (0, 0, w, h) before the paths are rebuilt from it.
        mBounds[0f, 0f, w.toFloat()] = h.toFloat()
        rebuildPaths()
    }

    private class PathOutlineProvider internal constructor(private val mPath: Path) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setConvexPath(mPath)
        }
    }
}
