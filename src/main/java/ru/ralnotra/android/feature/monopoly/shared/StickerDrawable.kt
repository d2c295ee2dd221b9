/*
 * Draws a sticker: a rounded rectangle filled with the theme background and stroked with a border,
 * with triangular notches cut along both sides, and for PROMOCODE a torn top-right corner whose
 * curled flap gets its own color. onBoundsChange rebuilds all paths from the new bounds, draw
 * paints through them, and getOutline passes one of them to the view. Until bounds are set the
 * paths are empty and nothing is painted.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import androidx.core.content.ContextCompat
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.feature.monopoly.R

@SuppressLint("RestrictedApi")
class StickerDrawable(
    context: Context,
    private val stickerType: StickerType
): Drawable() {

    private val bgColor = context.fetchColorAttribute(ru.ralnotra.android.common.ui.R.attr.layoutBackground)
    private val borderPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.feature_monopoly_sticker_border)
        strokeWidth = context.resources.getDimensionPixelSize(R.dimen.feature_monopoly_sticker_border).toFloat()
        style = Paint.Style.STROKE
    }
    /**
     * Notched and torn shape, used both as the clip and as the border path.
     */
    private var stickerPath = Path()
    /**
     * Round rectangle with only a straight corner cut, used for the outline below Android 10.
     */
    private var outlineConvexPath = Path()

    private val foldPaperColor = ContextCompat.getColor(context, R.color.feature_monopoly_fold_paper)
    private var foldPaperPath = Path()

    private val cornerRadius = when(stickerType) {
        StickerType.PRIZE -> context.resources.getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.corner_16).toFloat()
        StickerType.PROMOCODE -> context.resources.getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.corner_8).toFloat()
    }

    /**
     * Notch depth: 6dp in pixels, so at density 2 each notch is 12px deep and 24px tall.
     */
    private val cutSize = context.resources.displayMetrics.density * 6

    enum class StickerType {
        PRIZE,
        PROMOCODE
    }

    override fun draw(canvas: Canvas) {

        canvas.save()
        // Clipping to the shape makes drawColor fill only the sticker and leaves the cut-outs
        // transparent.
        canvas.clipPath(stickerPath)

        canvas.drawColor(bgColor)
        // The stroke is centred on the path and its outer half is clipped, so the visible border
        // is half of strokeWidth.
        canvas.drawPath(stickerPath, borderPaint)

        if (stickerType == StickerType.PROMOCODE) {
            val saved = canvas.save()
            // This clip intersects with the sticker clip, so the flap colour stays inside the
            // sticker.
            canvas.clipPath(foldPaperPath)
            canvas.drawColor(foldPaperColor)
            canvas.restoreToCount(saved)
        }
        canvas.restore()
    }

    override fun onBoundsChange(bounds: Rect) {
        val boundsF = RectF(bounds)
        stickerPath.reset()
        outlineConvexPath.reset()
        foldPaperPath.reset()
        stickerPath.addRoundRect(RectF(boundsF), cornerRadius, cornerRadius, Path.Direction.CW)
        outlineConvexPath.addRoundRect(RectF(boundsF), cornerRadius, cornerRadius, Path.Direction.CW)

        //build clear rects for abstract ripped envelope view
        val tmpPath = Path()
        // With height 600 and five cuts each segment is 100, putting the notch centres at top +
        // 100, 200, 300, 400 and 500.
        val segmentHeight = boundsF.height() / (cuts + 1)
        for (i in 1 ..cuts) {
            val cutY = boundsF.top + i * segmentHeight
            tmpPath.moveTo(boundsF.left, cutY + cutSize)
            tmpPath.rLineTo(0f, -2 * cutSize)
            tmpPath.rLineTo(cutSize, cutSize)
            tmpPath.rLineTo(-cutSize, cutSize)
            stickerPath.op(tmpPath, Path.Op.DIFFERENCE)

            // For PROMOCODE the first right notch is skipped because that spot lies inside the
            // torn corner removed below.
            if (stickerType == StickerType.PRIZE || i > 1) {
                tmpPath.reset()
                tmpPath.moveTo(boundsF.right, cutY + cutSize)
                tmpPath.rLineTo(0f, -2 * cutSize)
                tmpPath.rLineTo(-cutSize, cutSize)
                tmpPath.rLineTo(cutSize, cutSize)
                stickerPath.op(tmpPath, Path.Op.DIFFERENCE)
            }
        }

        //build cut for abstract ripped envelope view
        if (stickerType == StickerType.PROMOCODE) {
            tmpPath.reset()
            // Shadows the field and gives the corner's leg: with segmentHeight 100 and notch size
            // 12 it is 176, so the tear runs from 176px below the top-right corner to 176px left
            // of it.
            val cutSize = 2 * segmentHeight - 2 * cutSize
            tmpPath.moveTo(boundsF.right, boundsF.top + cutSize)

            val cirB = 4 * cutSize / 5
            // With forceMoveTo false, each arcTo draws a line from the current point to the arc's
            // start, so the arcs chain into one edge.
            tmpPath.arcTo(boundsF.right - 2 * cirB, boundsF.top + cutSize - cirB, boundsF.right, boundsF.top + cutSize + cirB, 0f, -45f, false)
            tmpPath.rLineTo(-cirB / 4f, -cirB / 4f)

            tmpPath.arcTo(boundsF.right - cutSize - cirB, boundsF.top, boundsF.right - cutSize + cirB, boundsF.top + 2 * cirB, -45f, -45f, false)
            // The flap begins as a copy of the tear edge, and the next three arcs close it;
            // tmpPath keeps only the edge.
            foldPaperPath.set(tmpPath)

            val cirR = 16 * cutSize / 36
            foldPaperPath.arcTo(boundsF.right - cutSize - cirR, boundsF.top, boundsF.right - cutSize + cirR, boundsF.top + 2 * cirR, -90f, 73f, false)

            foldPaperPath.arcTo(boundsF.right - cutSize + cirR - 1.6f * cutSize/36, boundsF.top - 10 * cutSize /36, boundsF.right + 10 * cutSize /36,
                boundsF.top + cutSize - cirR + 1.6f* cutSize /36, 163f, -54f, false)

            foldPaperPath.arcTo(boundsF.right - cutSize + 5 * cutSize /36, boundsF.top + cutSize - cirR,
                boundsF.right, boundsF.top + cutSize + cirR,
                -73f, 73f, false)

            // Closing the edge through the top-right corner turns it into the region removed from
            // the sticker.
            tmpPath.lineTo(boundsF.right, boundsF.top)
            tmpPath.lineTo(boundsF.right, boundsF.top + cutSize)
            stickerPath.op(tmpPath, Path.Op.DIFFERENCE)

            tmpPath.reset()
            // A straight triangle over the same corner keeps the outline path convex.
            tmpPath.moveTo(boundsF.right, boundsF.top + cutSize)
            tmpPath.lineTo(boundsF.right, boundsF.top)
            tmpPath.lineTo(boundsF.right - cutSize, boundsF.top)
            tmpPath.lineTo(boundsF.right, boundsF.top + cutSize)

            outlineConvexPath.op(tmpPath, Path.Op.DIFFERENCE)
        }

        invalidateSelf()
    }

    override fun setAlpha(alpha: Int) {
        //not implemented
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        //not implemented
    }

    @SuppressLint("NewApi")
    override fun getOutline(outline: Outline) {
        // From Android 10 setConvexPath accepts non-convex paths, so the exact notched shape is
        // used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            outline.setConvexPath(stickerPath)
        } else {
            outline.setConvexPath(outlineConvexPath)
        }
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    companion object {

        private const val cuts = 5

        /**
         * The same instance is both content and mask, so the ripple stays inside the sticker
         * shape; the single empty state set matches every state.
         */
        fun ripple(context: Context, stickerType: StickerType): Drawable {
            val drawable = StickerDrawable(context, stickerType)
            return RippleDrawable(
                ColorStateList(
                    arrayOf(intArrayOf()),
                    intArrayOf(ContextCompat.getColor(context, ru.ralnotra.android.common.ui.R.color.ripple_light))
                ),
                drawable,
                drawable
            )
        }
    }

}
