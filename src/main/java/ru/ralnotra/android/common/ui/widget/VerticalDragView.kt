/*
 * Lets the first child of a FrameLayout be dragged vertically toward the edge named by `gravity`,
 * then snaps it back to rest or fully off that edge. `onInterceptTouchEvent` claims a gesture once
 * its vertical travel exceeds touch slop. `onTouchEvent` then feeds every event to
 * `GestureDetectorCompat`, which turns taps into `performClick` and handles flings, and to
 * `MoveGestureDetector`, which reports drag deltas through `onMove`. Drags change the child's
 * `translationY` only within the allowed side. Drag end and flings run `startCentering`, which
 * animates to 0 or to the hide translation. The listener gets each translation, and `onViewHidden`
 * when a hide animation ends. Any `gravity` other than `TOP` or `BOTTOM` makes the helpers throw
 * `IllegalStateException`.
 */
package ru.ralnotra.android.common.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs
import ru.ralnotra.android.common.ui.widget.multitouch.MoveGestureDetector

/**
 * View для drag in place
 */
class VerticalDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MoveGestureDetector.OnMoveGestureListener {

    private val gestureDetectorCompat: GestureDetectorCompat

    private var moveGestureDetector: MoveGestureDetector

    private var touchSlop = 0f

    /**
     * Screen Y of the down event, so child translation does not affect the slop measurement.
     */
    private var initialY = 0f

    /**
     * Set once an animation is configured and cleared when a new move begins.
     * `gestureDetectorCompat` sees each event before `moveGestureDetector`, so a fling sets this
     * before `onMoveEnd` checks it. That stops a second animation from starting.
     */
    private var isCentering = false

    var isScrollEnabled: Boolean

    var gravity: Int

    var listener: VerticalDragViewListener? = null

    interface VerticalDragViewListener {

        fun onViewMoved(translation: Float)

        fun onViewHidden()
    }

    /**
     * Only the first child is ever translated or bounds-checked.
     */
    private fun getChild(): View? {
        return getChildAt(0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When the view is not clickable, a down above or below the child's laid-out span is
        // refused so the touch can reach views behind. The span ignores translation, and with no
        // child both bounds are 0.
        if (!isClickable && ev.action == MotionEvent.ACTION_DOWN) {
            if (ev.y < getChild()?.top?:0) return false
            if (ev.y > getChild()?.bottom?:0) return false
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialY = ev.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: with a touchSlop of 8 and a down at rawY 500, a move to 510 travels 10
                // > 8, so the gesture is claimed. A move to 505 is not.
                val distance = abs(ev.rawY - initialY)
                if (distance > touchSlop) {
                    requestDisallowInterceptTouchEvent(true)
                    // The move event is rewritten in place as a down, so both detectors start a
                    // fresh gesture from this point. Returning true then routes the rest of the
                    // gesture to `onTouchEvent`.
                    ev.action = MotionEvent.ACTION_DOWN
                    /** повторно отдаем на обработку событие скролла */
                    onTouchEvent(ev)
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isClickable && event.action == MotionEvent.ACTION_DOWN) {
            if (event.y < getChild()?.top?:0) return false
            if (event.y > getChild()?.bottom?:0) return false
        }
        gestureDetectorCompat.onTouchEvent(event)
        moveGestureDetector.onTouchEvent(event)
        // Always true, so this view keeps receiving the rest of any gesture it accepts.
        return true
    }

    private fun getChildDistanceToBoundWithOffset(child: View, offset: Float): Float {
        return when (gravity) {
            Gravity.TOP -> -child.translationY - offset
            Gravity.BOTTOM -> child.translationY + offset
            else -> throw IllegalStateException()
        }
    }

    private fun applyOffsetByDistance(yTranslation: Float) {
        when (gravity) {
            Gravity.TOP -> getChild()?.translationY = yTranslation
            Gravity.BOTTOM -> getChild()?.translationY = yTranslation
            else -> throw IllegalStateException()
        }
        listener?.onViewMoved(yTranslation)
    }

    /**
     * Accepts only translations on the hiding side: zero or negative for `TOP`, zero or positive
     * for `BOTTOM`.
     */
    private fun checkOffset(offset: Float): Boolean {
        return when (gravity) {
            Gravity.TOP -> offset <= 0
            Gravity.BOTTOM -> offset >= 0
            else -> throw IllegalStateException()
        }
    }

    private fun getTargetTranslation(): Float {
        val child = getChild() ?: return 0f
        // `height / 2` is integer division. Example: height 200 and translation 120 gives 120 ≥
        // 100, so for `BOTTOM` the target is 200. A translation of 80 gives 0.
        return if (abs(child.translationY) < child.height / 2) {
            0f
        } else {
            getHideTranslation()
        }
    }

    private fun getHideTranslation(): Float {
        val child = getChild() ?: return 0f
        return when (gravity) {
            Gravity.TOP -> -child.height.toFloat()
            Gravity.BOTTOM -> child.height.toFloat()
            else -> throw IllegalStateException()
        }
    }

    /**
     * A fling toward the gravity edge counts as hiding. For `BOTTOM`, a downward (positive)
     * velocity hides.
     */
    private fun isHideFling(velocityY: Float): Boolean {
        return when (gravity) {
            Gravity.TOP -> velocityY < 0
            Gravity.BOTTOM -> velocityY > 0
            else -> throw IllegalStateException()
        }
    }

    /**
     * With no child, nothing animates and `isCentering` stays unchanged. `onViewHidden` is wired
     * only for non-zero targets. It runs from `onAnimationEnd`, which Animator also calls after a
     * cancel.
     */
    private fun startCentering(target: Float) {
        getChild()?.let { child ->
            ObjectAnimator.ofFloat(child, "translationY", child.translationY, target)
                .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                .apply {
                    interpolator = DecelerateInterpolator()
                    if (target != 0f) {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                listener?.onViewHidden()
                            }
                        })
                    }
                    addUpdateListener {
                        listener?.onViewMoved(it.animatedValue as Float)
                    }
                    isCentering = true
                }
                .start()
        }
    }

    /**
     * Adds the focus Y delta to the current translation. A move that fails the checks is dropped,
     * not clamped, so the child stays where it was.
     */
    override fun onMove(moveGestureDetector: MoveGestureDetector): Boolean {
        if (!isScrollEnabled) return true
        val moveDistance = moveGestureDetector.focusDelta
        getChild()?.let { child ->
            val resultDistance = child.translationY + moveDistance.y
            // Example with `BOTTOM`: translation 20 and delta -30 give a result of -10. The first
            // check yields 10 ≥ 0, but `checkOffset` fails, so the child never rises past its rest
            // position.
            if (getChildDistanceToBoundWithOffset(child, resultDistance) >= 0 && checkOffset(resultDistance)) {
                applyOffsetByDistance(resultDistance)
            }
        }
        return true
    }

    override fun onMoveBegin(moveGestureDetector: MoveGestureDetector): Boolean {
        // When scrolling is disabled the flag is left as is, and `onMoveEnd` starts nothing.
        if (isScrollEnabled) isCentering = false
        return true
    }

    override fun onMoveEnd(moveGestureDetector: MoveGestureDetector) {
        if (isScrollEnabled && !isCentering) startCentering(getTargetTranslation())
    }

    init {
        // 16 dp of elevation, converted to pixels.
        elevation = 16f * context.resources.displayMetrics.density
        gravity = Gravity.BOTTOM
        isScrollEnabled = true
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        moveGestureDetector = MoveGestureDetector(context, this)
        gestureDetectorCompat = GestureDetectorCompat(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    performClick()
                    return true
                }

                override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                    if (!isScrollEnabled) return true
                    when {
                        isHideFling(velocityY) -> startCentering(getHideTranslation())
                        // A fling away from the hiding edge returns to rest. A zero velocity is
                        // left unhandled.
                        velocityY != 0f -> startCentering(0f)
                        else -> return false
                    }
                    return true
                }
            })
    }
}
