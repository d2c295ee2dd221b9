package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * A row whose main view (the second child) is dragged aside to show the secondary view (the first
 * child) at dragEdge. Written from its callers: SwipeRevealDragCallback drags it, SwipeGroup and
 * SwipeStateListener keep the state of each row by key.
 *
 * dragEdge: 1 left, 2 right, 4 top, 8 bottom (the side where the secondary view stands).
 * swipeState: 0 closed, 1 closing, 2 open, 3 opening, 4 dragging.
 * followMode: 0 the secondary view stays under the main one, 1 it moves with it.
 */
class FixedSwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnStateChangeListener {
        fun onSwipeStateChanged(state: Int)
    }

    var dragEdge = 2
    var followMode = 0
    var locked = false
    var swipeState = 0
    var skipCallback = false
    var swipeStateListener: OnStateChangeListener? = null

    /** Called once when the main view is dragged to the far end; null turns that off. */
    var onFullyClosed: (() -> Unit)? = null
    var notifiedClosed = false

    /** Flings slower than this (dp a second) are not flings. */
    val minFlingVelocity = 300

    var lastLeft = 0
    var lastTop = 0

    /** Where the main view stands closed. */
    val restRect = Rect()
    private val openRect = Rect()
    private val secondaryCloseRect = Rect()
    private val secondaryOpenRect = Rect()

    val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, SwipeRevealDragCallback(this)).apply {
        setEdgeTrackingEnabled(ViewDragHelper.EDGE_ALL)
    }

    val mainView: View get() = getChildAt(1)
    val secondaryView: View get() = getChildAt(0)

    fun setLockDrag(lock: Boolean) {
        locked = lock
    }

    fun open(animated: Boolean) {
        notifiedClosed = false
        moveTo(openRect, secondaryOpenRect, animated, 3, 2)
    }

    fun close(animated: Boolean) {
        moveTo(restRect, secondaryCloseRect, animated, 1, 0)
    }

    private fun moveTo(main: Rect, secondary: Rect, animated: Boolean, movingState: Int, restState: Int) {
        if (childCount < 2) return
        if (animated) {
            swipeState = movingState
            dragHelper.smoothSlideViewTo(mainView, main.left, main.top)
            swipeStateListener?.onSwipeStateChanged(swipeState)
        } else {
            swipeState = restState
            dragHelper.abort()
            mainView.layout(main.left, main.top, main.right, main.bottom)
            secondaryView.layout(secondary.left, secondary.top, secondary.right, secondary.bottom)
        }
        postInvalidateOnAnimation()
    }

    /** How far past the secondary view the main one may be dragged: only where onFullyClosed listens. */
    fun swipeMargin(): Int =
        if (onFullyClosed != null) (MARGIN_DP * resources.displayMetrics.density).toInt() else 0

    /** The left edge of the main view at which a drag counts as dragged to the end. */
    fun edgeThreshold(): Int = when (dragEdge) {
        1 -> restRect.left + secondaryView.width + swipeMargin()
        else -> restRect.left - secondaryView.width - swipeMargin()
    }

    /** A velocity in pixels a second, in dp a second. */
    fun adjustVelocity(velocity: Int): Int = (velocity / resources.displayMetrics.density).toInt()

    fun halfWayX(): Int =
        if (dragEdge == 1) restRect.left + secondaryView.width / 2 else restRect.right - secondaryView.width / 2

    fun halfWayY(): Int =
        if (dragEdge == 4) restRect.top + secondaryView.height / 2 else restRect.bottom - secondaryView.height / 2

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (locked || childCount < 2) return super.onInterceptTouchEvent(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (locked || childCount < 2) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount < 2) return
        val main = mainView
        val secondary = secondaryView
        val l = paddingLeft
        val t = paddingTop
        restRect.set(l, t, l + main.measuredWidth, t + main.measuredHeight)
        val w = secondary.measuredWidth
        val h = secondary.measuredHeight
        when (dragEdge) {
            1 -> secondaryOpenRect.set(l, t, l + w, t + h)
            2 -> secondaryOpenRect.set(restRect.right - w, t, restRect.right, t + h)
            4 -> secondaryOpenRect.set(l, t, l + w, t + h)
            else -> secondaryOpenRect.set(l, restRect.bottom - h, l + w, restRect.bottom)
        }
        openRect.set(restRect)
        when (dragEdge) {
            1 -> openRect.offset(w, 0)
            2 -> openRect.offset(-w, 0)
            4 -> openRect.offset(0, h)
            else -> openRect.offset(0, -h)
        }
        secondaryCloseRect.set(secondaryOpenRect)
        if (followMode == 1) {
            when (dragEdge) {
                1 -> secondaryCloseRect.offset(-w, 0)
                2 -> secondaryCloseRect.offset(w, 0)
                4 -> secondaryCloseRect.offset(0, -h)
                else -> secondaryCloseRect.offset(0, h)
            }
        }
        val opened = swipeState == 2 || swipeState == 3
        val mainRect = if (opened) openRect else restRect
        val secondaryRect = if (opened) secondaryOpenRect else secondaryCloseRect
        main.layout(mainRect.left, mainRect.top, mainRect.right, mainRect.bottom)
        secondary.layout(secondaryRect.left, secondaryRect.top, secondaryRect.right, secondaryRect.bottom)
        lastLeft = main.left
        lastTop = main.top
    }

    private companion object {
        const val MARGIN_DP = 16
    }
}
