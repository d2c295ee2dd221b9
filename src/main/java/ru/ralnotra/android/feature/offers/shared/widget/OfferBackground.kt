/*
 * A Drawable that paints an offer card background. It draws a filled rounded rectangle with a
 * stroked border and an accent stripe down the left edge. All of this is clipped to a path with a
 * semicircular notch cut into the left edge at mid-height. onBoundsChange rebuilds that path from
 * the bounds and draw clips to it. Until bounds are first set, the initial empty path clips away
 * everything.
 */
package ru.ralnotra.android.feature.offers.shared.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.fetchColorAttribute

class OfferBackground(context: Context) : Drawable() {
    /**
     * Colours and dimensions are read once from the context at construction.
     */
    private val bgColor = context.fetchColorAttribute(R.attr.layoutBackground)
    private val bgPaint = Paint().apply {
        this.color = bgColor
    }
    private val borderPaint = Paint().apply {
        color = ContextCompat.getColor(
            context,
            ru.ralnotra.android.feature.offers.shared.R.color.feature_offers_background_border
        )
        // A stroke is centred on the shape's edge, so its outer half falls outside the clip path
        // and is not drawn.
        strokeWidth = context.resources.getDimensionPixelSize(
            ru.ralnotra.android.feature.offers.shared.R.dimen.feature_offers_background_border
        ).toFloat()
        style = Paint.Style.STROKE
    }
    private val stripePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = context.fetchColorAttribute(android.R.attr.colorAccent)
    }
    private val borderRadius = context.resources.getDimensionPixelSize(
        ru.ralnotra.android.feature.offers.shared.R.dimen.feature_offers_background_radius
    ).toFloat()
    private val stripeWidth = context.resources.getDimensionPixelSize(
        ru.ralnotra.android.feature.offers.shared.R.dimen.feature_offers_background_stripe
    ).toFloat()
    /**
     * The path is replaced, not mutated, on each bounds change.
     */
    private var offerPath = android.graphics.Path()

    override fun onBoundsChange(bounds: Rect) {
        val drawablePath = Path().apply {
            addRoundRect(
                RectF(bounds),
                borderRadius,
                borderRadius,
                Path.Direction.CW
            )
        }
        val holeColorProducer = Path().apply {
            // The circle is centred on the left edge at mid-height, so only its right half
            // overlaps the shape. For example, stripeWidth 12 gives radius 8, which cuts a notch
            // 16 tall and 8 deep inside the stripe.
            addCircle(0f, bounds.height() / 2f, (stripeWidth * 2f) / 3, Path.Direction.CW)
        }

        offerPath = Path(drawablePath).apply {
            op(holeColorProducer, Path.Op.DIFFERENCE)
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.save()
        // The clip keeps the notch transparent for all of the drawing below.
        canvas.clipPath(offerPath)

        canvas.drawRoundRect(
            RectF(bounds),
            borderRadius,
            borderRadius,
            bgPaint
        )

        canvas.drawRoundRect(
            0f,
            0f,
            bounds.width().toFloat(),
            bounds.height().toFloat(),
            borderRadius,
            borderRadius,
            borderPaint
        )

        // Rounding this rectangle curves the stripe's outer corners, but it also rounds its inner
        // side.
        canvas.drawRoundRect(
            0f,
            0f,
            stripeWidth,
            bounds.height().toFloat(),
            borderRadius,
            borderRadius,
            stripePaint
        )

        // Covering the right half of the stripe with a plain rectangle squares off its inner edge.
        // With stripeWidth 12, that is x from 6 to 12.
        canvas.drawRect(
            stripeWidth / 2,
            0f,
            stripeWidth,
            bounds.height().toFloat(),
            stripePaint
        )

        // Restoring the canvas removes the clip, so later drawing on the same canvas is
        // unaffected.
        canvas.restore()
    }

    /**
     * Alpha and colour filters are ignored, and the drawable reports itself as translucent because
     * of the transparent hole and rounded corners.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    /**
     * The outline begins at stripeWidth, so the stripe and notch lie outside the shape used for
     * shadows.
     */
    override fun getOutline(outline: Outline) =
        outline.setRoundRect(
            Rect(
                stripeWidth.toInt(),
                0,
                bounds.width(),
                bounds.height(),
            ),
            borderRadius
        )
}
