/*
 * Draws a ConstraintLayout as a card with a soft gradient shadow around its edges, children
 * clipped to a rounded rectangle, and an optional outline stroke on top. Attributes read in init
 * set the padding, corner type and flags. The cornerRadius setter then swaps a missing or plain
 * color background for a rounded one, adding a ripple layer when enabled. onSizeChanged rebuilds
 * the shared clipPath and the eight shadow paints from the new width, height and current radius.
 * draw paints the shadow first, then the background and children (clipped in dispatchDraw), then
 * the border, so all of its geometry comes from the last onSizeChanged call.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.apegroup.mcdonaldsrussia.R

import androidx.core.content.ContextCompat
import unnamed.StrokeWidthInitializer
import unnamed.StyleableIds

/**
 * Representation a card which has rounded corners, shadows and (optionally) stroke.
 *
 * @property showShadow determines whether the shadow is drawn around the view or not
 * @property cornerRadius determines the corner radius of the view
 * @property shadowAlpha defines the shadow alpha value, scaled to 0..255 for the shadow paints.
 */
class McCardView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet, 0) {

    /**
     * Half of the stroke width. The border stroke is centered on clipPath, so this is how far it
     * reaches to either side of the path.
     */
    private val halfStrokeWidth get() = strokeWidth / 2f

    /**
     * Computed once, on first access, by the initializer. borderPaint reads it during
     * construction, so it is already resolved when init runs.
     */
    private val strokeWidth by lazy(StrokeWidthInitializer(this, DEFAULT_FLAGS))

    /**
     * Outline paint for the border drawn along clipPath in draw. The STROKE style paints only the
     * path's edge, not its interior.
     */
    private val borderPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.private_border_color)
        strokeWidth = this@McCardView.strokeWidth
        style = Paint.Style.STROKE
    }

    /**
     * Rounded outline shared by dispatchDraw, which clips children to it, and draw, which strokes
     * it as the border. It is rebuilt only in onSizeChanged.
     */
    private val clipPath = Path()

    var showBorder = false
        set(value) {
            field = value

            invalidate()
        }

    /**
     * Used as the ripple color of the pressed-state layer built in the cornerRadius setter.
     */
    private val shadowColor = ContextCompat.getColor(context, R.color.private_shadow_color)
    /**
     * Inner end of every shadow gradient. Each gradient fades from this color to the transparent
     * color 0 going outward.
     */
    private val shadowColorSupport = ContextCompat.getColor(context, R.color.private_shadow_color_support)
    /**
     * Vertical offset in pixels by which drawShadow shifts the whole shadow down.
     */
    private val shadowDy = resources.getDimensionPixelSize(R.dimen.private_shadow_dy).toFloat()

    /**
     * One paint per edge and corner. onSizeChanged gives each one a stroke width and a gradient,
     * and shadowAlpha sets the same alpha on all eight.
     */
    private val shadowPaintLeft = Paint()
    private val shadowPaintTopLeft = Paint()
    private val shadowPaintTop = Paint()
    private val shadowPaintTopRight = Paint()
    private val shadowPaintRight = Paint()
    private val shadowPaintBottomRight = Paint()
    private val shadowPaintBottom = Paint()
    private val shadowPaintBottomLeft = Paint()

    /**
     * Read from attributes as left, top, right and bottom. In draw it shrinks the border clip
     * rectangle on each side, so the border is cut away within these margins.
     */
    private val contentPadding = Rect()

    /**
     * Chooses the clipPath geometry in onSizeChanged. DEFAULT_FLAGS (0) uses the full view bounds,
     * 1 insets the rectangle by half the stroke, and any other value adds no shape, which leaves
     * the path empty.
     */
    private val cornerType: Int

    /**
     * Extra room given to the border clip rectangle beyond the view bounds. With cornerType 0 the
     * path lies on the bounds, so half the stroke falls outside them and needs this margin; a 2 px
     * stroke gives 1 px, clipping to (-1, -1, width + 1, height + 1). With any other cornerType it
     * is 0.
     */
    private val strokeInset: Float

    var showShadow = true
        set(value) {
            field = value

            invalidate()
        }

    /**
     * Radius used for the background shape, clipPath and shadow geometry. clipPath and the shadow
     * paints pick up a new value only at the next onSizeChanged.
     */
    var cornerRadius = 0f
        set(value) {
            field = value

            background.let { background ->
                // Only a missing or plain color background is replaced by the rounded one
                if (background == null || background is ColorDrawable) {
                    // A null background becomes white, and a ColorDrawable keeps its color. After
                    // the first replacement the background is a LayerDrawable, so later calls no
                    // longer rebuild it and only invalidate.
                    val color = (background as? ColorDrawable)?.color ?: ContextCompat.getColor(context, R.color.white)

                    super.setBackground(LayerDrawable(mutableListOf<Drawable>().apply {
                        ShapeDrawable().apply {
                            paint.color = color
                            // RoundRectShape takes eight outer radii, an x and a y value for each
                            // corner, so every corner gets the same radius. Null inset and inner
                            // radii give a filled shape.
                            shape = RoundRectShape(FloatArray(8) { value }, null, null)

                            add(this)
                        }

                        // Read here, so rippleEnabled must be set before cornerRadius to have any
                        // effect; init keeps that order.
                        if (rippleEnabled) {
                            ShapeDrawable().apply {
                                paint.color = ContextCompat.getColor(context, R.color.white)
                                shape = RoundRectShape(FloatArray(8) { value }, null, null)

                                // The white rounded shape is the ripple mask, so the press effect
                                // in shadowColor stays within the rounded corners.
                                add(RippleDrawable(ColorStateList.valueOf(shadowColor), null, this))
                            }
                        }
                    }.toTypedArray()))
                }
            }

            invalidate()
        }


    var shadowAlpha = 1f
        set(value) {
            field = value

            // Scales the 0..1 value to an 8-bit alpha, truncated toward zero: 1f gives 255 and
            // 0.5f gives 127.
            val alpha = (value * 255f).toInt()
            shadowPaintLeft.alpha = alpha
            shadowPaintTopLeft.alpha = alpha
            shadowPaintTop.alpha = alpha
            shadowPaintTopRight.alpha = alpha
            shadowPaintRight.alpha = alpha
            shadowPaintBottomRight.alpha = alpha
            shadowPaintBottom.alpha = alpha
            shadowPaintBottomLeft.alpha = alpha

            invalidate()
        }

    /**
     * Consulted only when the cornerRadius setter builds the background. Changing it afterwards
     * has no effect until cornerRadius is set again on a replaceable background.
     */
    var rippleEnabled = true

    init {
        // ViewGroups skip their own drawing by default. Clearing the flag makes the framework call
        // the overridden draw, which paints the shadow and the border.
        setWillNotDraw(false)

        // Attributes are read by index from the styleable array, and missing ones fall back to the
        // given defaults; the radius defaults to the corner_10 dimension.
        val typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.cardView, 0, 0)
        val cornerRadius = typedArray.getDimensionPixelSize(5, typedArray.resources.getDimensionPixelSize(R.dimen.corner_10))
        showBorder = typedArray.getBoolean(7, showBorder)
        // Kept in locals and applied through the property setters after recycle, so the setters
        // run only once every attribute, including rippleEnabled, is known.
        val showShadow = typedArray.getBoolean(8, showShadow)
        // Indices 2, 3, 1 and 0 supply left, top, right and bottom, in that order.
        contentPadding.set(
                typedArray.getDimensionPixelSize(2, 0),
                typedArray.getDimensionPixelSize(3, 0),
                typedArray.getDimensionPixelSize(1, 0),
                typedArray.getDimensionPixelSize(0, 0)
        )
        cornerType = typedArray.getInteger(4, DEFAULT_FLAGS)
        rippleEnabled = typedArray.getBoolean(6, rippleEnabled)
        typedArray.recycle()

        // Must follow the cornerType read, because the inset depends on the corner type.
        strokeInset = if (cornerType != DEFAULT_FLAGS) 0f else halfStrokeWidth

        this.showShadow = showShadow
        // Set last because it builds the background, which depends on rippleEnabled and on the
        // background already in place.
        this.cornerRadius = cornerRadius.toFloat()
    }

    /**
     * Each edge is a thick line crossing that edge from -cornerRadius to +cornerRadius, with a
     * stroke width (side length minus two radii) that spans the straight part of the side. Each
     * corner is a point clipped to the 2r by 2r square around it. For r = 10 on a 100 by 60 view,
     * the left line runs from x -10 to 10 at y 30 with width 40, covering y 10 to 50. The
     * translation is not undone here, so callers wrap this in saved.
     */
    private fun drawShadow(canvas: Canvas) = canvas.apply {
        // Shift the whole shadow down by the configured offset
        translate(0f, shadowDy)

        // The edge bands and corner squares only meet at their borders and never overlap, so the
        // drawing order does not matter.
        drawLine(0 - cornerRadius, this@McCardView.height / 2f, cornerRadius, this@McCardView.height / 2f, shadowPaintLeft)
        drawLine(this@McCardView.width / 2f, 0 - cornerRadius, this@McCardView.width / 2f, cornerRadius, shadowPaintTop)
        drawLine(this@McCardView.width + cornerRadius, this@McCardView.height / 2f, this@McCardView.width - cornerRadius, this@McCardView.height / 2f, shadowPaintRight)
        drawLine(this@McCardView.width / 2f, this@McCardView.height + cornerRadius, this@McCardView.width / 2f, this@McCardView.height - cornerRadius, shadowPaintBottom)

        // Each corner gets its own save and clip, so the point's square is cut to exactly that
        // corner's area and the clip does not carry over to the next corner.
        saved {
            clipRect(0 - cornerRadius, 0 - cornerRadius, cornerRadius, cornerRadius)
            drawPoint(0f, 0f, shadowPaintTopLeft)
        }

        saved {
            clipRect(this@McCardView.width - cornerRadius, 0 - cornerRadius, this@McCardView.width + cornerRadius, cornerRadius)
            drawPoint(this@McCardView.width.toFloat(), 0f, shadowPaintTopRight)
        }

        saved {
            clipRect(this@McCardView.width - cornerRadius, this@McCardView.height - cornerRadius, this@McCardView.width + cornerRadius, this@McCardView.height + cornerRadius)
            drawPoint(this@McCardView.width.toFloat(), this@McCardView.height.toFloat(), shadowPaintBottomRight)
        }

        saved {
            clipRect(0 - cornerRadius, this@McCardView.height - cornerRadius, cornerRadius, this@McCardView.height + cornerRadius)
            drawPoint(0f, this@McCardView.height.toFloat(), shadowPaintBottomLeft)
        }
    }

    /**
     * Clips every child to the rounded outline so content cannot paint past the corners.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.apply { saved {
            clipPath(clipPath)
            super.dispatchDraw(this)
        }}
    }

    /**
     * Paints three layers: the shadow behind, then the background and children through super.draw,
     * then the border on top. Each extra layer runs inside saved, so its translation or clip is
     * undone before the next layer.
     */
    override fun draw(canvas: Canvas) {
        canvas.apply {
            if (showShadow) saved { drawShadow(this) }

            super.draw(this)

            if (showBorder) strokeInset.let { inset ->
                saved {
                    // `it` is the same canvas passed to the block. The rectangle is the view
                    // bounds widened by strokeInset and narrowed by contentPadding.
                    it.clipRect(-inset + contentPadding.left, -inset + contentPadding.top, this@McCardView.width + inset - contentPadding.right, this@McCardView.height + inset - contentPadding.bottom)
                    it.drawPath(clipPath, borderPaint)
                }
            }
        }
    }

    /**
     * Rebuilds all size-dependent geometry. super returns Unit, so `also` only appends this work
     * after it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) = super.onSizeChanged(w, h, oldW, oldH).also {
        clipPath.apply {
            reset()

            when (cornerType) {
                DEFAULT_FLAGS -> {
                    addRoundRect(0f, 0f, w.toFloat(), h.toFloat(), cornerRadius, cornerRadius, Path.Direction.CW)
                }

                1 -> {
                    // Inset by half the stroke so the whole border stroke stays inside the view.
                    addRoundRect(halfStrokeWidth, halfStrokeWidth, w - halfStrokeWidth, h - halfStrokeWidth, cornerRadius, cornerRadius, Path.Direction.CW)
                }
            }
            close()
        }

        // Every shadow gradient goes from the transparent color 0 at its outer end to
        // shadowColorSupport at its inner end, and CLAMP holds the end colors beyond that span.
        shadowPaintLeft.apply {
            strokeWidth = h - cornerRadius * 2
            Shader.TileMode.CLAMP.let {
                shader = LinearGradient(0 - cornerRadius, 0f, cornerRadius, 0f, 0, shadowColorSupport, it)
            }
        }

        // Corner gradients are radial, centered on the corner arc's center cornerRadius in from
        // both edges, and fade from shadowColorSupport to transparent over twice the radius. For r
        // = 10 the top-left center is (10, 10), and the corner point (0, 0) sits about 14 px away,
        // roughly 71% along the fade.
        shadowPaintTopLeft.apply {
            strokeWidth = cornerRadius * 2
            Shader.TileMode.CLAMP.let {
                shader = RadialGradient(cornerRadius, cornerRadius, cornerRadius * 2f, shadowColorSupport, 0, it)
            }
        }

        shadowPaintTop.apply {
            strokeWidth = w - cornerRadius * 2f
            Shader.TileMode.CLAMP.let {
                shader = LinearGradient(0f, 0 - cornerRadius, 0f, cornerRadius, 0, shadowColorSupport, it)
            }
        }

        shadowPaintTopRight.apply {
            strokeWidth = cornerRadius * 2f
            Shader.TileMode.CLAMP.let {
                shader = RadialGradient(w - cornerRadius, cornerRadius, cornerRadius * 2f, shadowColorSupport, 0, it)
            }
        }

        shadowPaintRight.apply {
            strokeWidth = h.toFloat() - cornerRadius * 2
            Shader.TileMode.CLAMP.let {
                shader = LinearGradient(w + cornerRadius, 0f, w - cornerRadius, 0f, 0, shadowColorSupport, it)
            }
        }

        shadowPaintBottomRight.apply {
            strokeWidth = cornerRadius * 2
            Shader.TileMode.CLAMP.let {
                shader = RadialGradient(w - cornerRadius, h - cornerRadius, cornerRadius * 2f, shadowColorSupport, 0, it)
            }
        }

        shadowPaintBottom.apply {
            strokeWidth = w - cornerRadius * 2
            Shader.TileMode.CLAMP.let {
                shader = LinearGradient(0f, h + cornerRadius, 0f, h - cornerRadius, 0, shadowColorSupport, it)
            }
        }

        shadowPaintBottomLeft.apply {
            strokeWidth = cornerRadius * 2
            Shader.TileMode.CLAMP.let {
                shader = RadialGradient(cornerRadius, h - cornerRadius, cornerRadius * 2, shadowColorSupport, 0, it)
            }
        }
    }

    /** Runs [block] between a canvas save and the matching restore. */
    private inline fun Canvas.saved(block: (Canvas) -> Unit) {
        // restoreToCount in the finally block undoes every save, translate and clip made in the
        // block, even if the block throws.
        val saveCount = save()
        try {
            block(this)
        } finally {
            restoreToCount(saveCount)
        }
    }

    companion object {
        /**
         * cornerType value for a path on the view bounds. It is also the default for the
         * corner-type attribute and the flags passed to the stroke width initializer.
         */
        const val DEFAULT_FLAGS = 0
    }
}
