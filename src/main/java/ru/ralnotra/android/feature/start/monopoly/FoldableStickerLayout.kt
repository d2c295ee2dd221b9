package ru.ralnotra.android.feature.start.monopoly

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.widget.FrameLayout
import kotlin.math.hypot

/**
 * The monopoly block's sticker card. While it is openable, a drag from its bottom-right corner
 * folds the corner back along the line halfway between the corner and the finger; let go past half
 * the card's diagonal and the sticker stays folded (snapped) and is reported as opened, otherwise
 * it springs back. The fold line's ends are reported in screen coordinates: end on the right edge,
 * start on the bottom edge.
 */
class FoldableStickerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface FoldCallback {

        fun onFolded(rect: RectF)

        fun onCornersChanged(start: PointF, end: PointF)
    }

    var isSnapped = false
        private set

    private var openable = false
    private var soundEnabled = false
    private var vibratorEnabled = false
    private var callback: FoldCallback? = null

    private var folding = false
    private val touch = PointF()
    private val onRight = PointF()
    private val onBottom = PointF()
    private val path = Path()
    private val flapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val screenLocation = IntArray(2)

    init {
        setWillNotDraw(false)
    }

    fun setOpenable(openable: Boolean) {
        this.openable = openable
    }

    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled = enabled
    }

    fun setVibratorEnabled(enabled: Boolean) {
        vibratorEnabled = enabled
    }

    fun setCallback(callback: FoldCallback?) {
        this.callback = callback
    }

    fun resetFold() {
        isSnapped = false
        folding = false
        invalidate()
        reportCorners(width.toFloat(), height.toFloat(), width.toFloat(), height.toFloat())
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        ev.actionMasked == MotionEvent.ACTION_DOWN && isNearCorner(ev.x, ev.y)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!isNearCorner(event.x, event.y)) return super.onTouchEvent(event)
                folding = true
                foldTo(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> if (folding) foldTo(event.x, event.y)
            MotionEvent.ACTION_UP -> if (folding) {
                val pulled = hypot(width - touch.x, height - touch.y)
                if (pulled > hypot(width.toFloat(), height.toFloat()) / 2) snap() else resetFold()
            }
            MotionEvent.ACTION_CANCEL -> if (folding) resetFold()
        }
        return folding || super.onTouchEvent(event)
    }

    private fun isNearCorner(x: Float, y: Float) =
        openable && !isSnapped && x > width * 2 / 3f && y > height * 2 / 3f

    private fun foldTo(x: Float, y: Float) {
        val w = width.toFloat()
        val h = height.toFloat()
        // The finger must stay up and left of the corner for a fold line to exist.
        touch.set(x.coerceIn(0f, w - 1), y.coerceIn(0f, h - 1))
        val midX = (w + touch.x) / 2
        val midY = (h + touch.y) / 2
        val dx = touch.x - w
        val dy = touch.y - h
        onRight.set(w, (midY - (w - midX) * dx / dy).coerceAtLeast(0f))
        onBottom.set((midX - (h - midY) * dy / dx).coerceAtLeast(0f), h)
        invalidate()
        reportCorners(onBottom.x, onBottom.y, onRight.x, onRight.y)
    }

    private fun snap() {
        isSnapped = true
        folding = false
        if (vibratorEnabled) performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        if (soundEnabled) playSoundEffect(SoundEffectConstants.CLICK)
        getLocationOnScreen(screenLocation)
        val left = screenLocation[0].toFloat()
        val top = screenLocation[1].toFloat()
        callback?.onFolded(RectF(left, top, left + width, top + height))
    }

    private fun reportCorners(startX: Float, startY: Float, endX: Float, endY: Float) {
        getLocationOnScreen(screenLocation)
        val left = screenLocation[0]
        val top = screenLocation[1]
        callback?.onCornersChanged(PointF(left + startX, top + startY), PointF(left + endX, top + endY))
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (!folding && !isSnapped) {
            super.dispatchDraw(canvas)
            return
        }
        // The folded-away corner is cut from the card, and its back is drawn where the corner now lies.
        path.reset()
        path.moveTo(onRight.x, onRight.y)
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(onBottom.x, onBottom.y)
        path.close()
        canvas.save()
        @Suppress("DEPRECATION")
        canvas.clipPath(path, Region.Op.DIFFERENCE)
        super.dispatchDraw(canvas)
        canvas.restore()
        path.reset()
        path.moveTo(onRight.x, onRight.y)
        path.lineTo(touch.x, touch.y)
        path.lineTo(onBottom.x, onBottom.y)
        path.close()
        canvas.drawPath(path, flapPaint)
    }
}
