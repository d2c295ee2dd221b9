/*
 * Runs a swipe-to-reveal row through ViewDragHelper. Only the layout's mainView can be captured,
 * and only while the layout is unlocked. Its motion is clamped to the one axis chosen by
 * layout.dragEdge, so it can slide at most by the secondaryView's size. On release, fling velocity
 * or a half-way check decides whether the row opens or closes. All shared state lives in the
 * FixedSwipeRevealLayout passed in: it reads restRect, locked, dragEdge and view sizes, writes
 * swipeState, skipCallback, notifiedClosed, lastLeft and lastTop, and sends swipeState changes to
 * swipeStateListener.
 */
package ru.ralnotra.android.common.ui.widget

import android.view.View
import androidx.customview.widget.ViewDragHelper

class SwipeRevealDragCallback(
    val layout: FixedSwipeRevealLayout
) : ViewDragHelper.Callback() {

    /**
     * An edge drag starts only when the layout is unlocked and the touched edge matches dragEdge;
     * on a match mainView is captured directly with this pointer.
     */
    override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
        if (layout.locked) {
            return
        }

        // ViewDragHelper edge flags are 1 left, 2 right, 4 top and 8 bottom, so each pair links
        // one dragEdge value to one screen edge; for example, dragEdge 2 only starts from a
        // left-edge drag.
        val edgeStartLeft =
            layout.dragEdge == 2 && edgeFlags == 1

        val edgeStartRight =
            layout.dragEdge == 1 && edgeFlags == 2

        val edgeStartBottom =
            layout.dragEdge == 4 && edgeFlags == 8

        val edgeStartUp =
            layout.dragEdge == 8 && edgeFlags == 4

        if (edgeStartLeft || edgeStartRight || edgeStartBottom || edgeStartUp) {
            layout.dragHelper.captureChildView(layout.mainView, pointerId)
        }
    }

    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        // Every capture attempt clears skipCallback, so the state changes of the new drag can
        // reach the listener.
        layout.skipCallback = false
        val result = !layout.locked && child === layout.mainView
        if (result) {
            layout.dragHelper.captureChildView(layout.mainView, pointerId)
        }
        return result
    }

    override fun onViewDragStateChanged(state: Int) {
        val rect = layout.restRect
        val prevState = layout.swipeState
        // ViewDragHelper's state 0 is idle and 1 is dragging; settling (2) returns early, so only
        // the resting result and the start of a drag update swipeState.
        when (state) {
            0 -> {
                // Horizontal edges compare the left position, vertical ones the top
                val swipeStateInner = when (layout.dragEdge) {
                    1,
                    2 -> {
                        // Back at restRect gives 0, and any other resting offset gives 2.
                        if (layout.mainView.left == rect.left) {
                            0
                        } else {
                            2
                        }
                    }
                    else -> {
                        if (layout.mainView.top == rect.top) {
                            0
                        } else {
                            2
                        }
                    }
                }
                layout.swipeState = swipeStateInner
            }
            1 -> {
                layout.swipeState = 4
            }
            else -> return
        }

        // prevState was read before the update, so the listener fires only on a real change, and
        // never while skipCallback is set.
        layout.swipeStateListener?.let { listener ->
            if (!layout.skipCallback && prevState != layout.swipeState) {
                listener.onSwipeStateChanged(layout.swipeState)
            }
        }
    }

    /**
     * With restRect.left 0, a 200 px secondaryView and swipeMargin() 16, dragEdge 2 keeps left
     * within -216..0, so a proposed -300 becomes -216. dragEdge 1 mirrors this to 0..216, and
     * other edges keep x fixed.
     */
    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        val rect = layout.restRect
        return when (layout.dragEdge) {
            2 -> Math.max(
                Math.min(left, rect.left),
                rect.left - layout.secondaryView.width - layout.swipeMargin()
            )
            1 -> Math.max(
                Math.min(
                    left, rect.left + layout.secondaryView.width + layout.swipeMargin()
                ), rect.left
            )
            else -> child.left
        }
    }

    /**
     * This is the same clamping on the vertical axis but without swipeMargin(): dragEdge 8 lets
     * top rise by at most secondaryView.height, and dragEdge 4 lets it drop by that much.
     */
    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        val rect = layout.restRect
        return when (layout.dragEdge) {
            8 -> Math.max(
                Math.min(top, rect.top),
                rect.top - layout.secondaryView.height
            )
            4 -> Math.max(
                Math.min(top, rect.top + layout.secondaryView.height),
                rect.top
            )
            else -> child.top
        }
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        // Adjusted velocities at or beyond minFlingVelocity set vxLeft or vyDown when positive and
        // vxRight or vyUp when negative; slower releases leave all four false.
        val vxLeft = layout.adjustVelocity(xvel.toInt()) >= layout.minFlingVelocity
        val vxRight = layout.adjustVelocity(xvel.toInt()) <= -layout.minFlingVelocity
        val vyUp = layout.adjustVelocity(yvel.toInt()) <= -layout.minFlingVelocity
        val vyDown = layout.adjustVelocity(yvel.toInt()) >= layout.minFlingVelocity
        val halfWayX = layout.halfWayX()
        val halfWayY = layout.halfWayY()
        // Once mainView passes edgeThreshold(), the row closes without animation and onFullyClosed
        // runs. notifiedClosed stays true, so later releases skip this branch, and the return
        // skips the normal settle below.
        if (layout.onFullyClosed != null && !layout.notifiedClosed) {
            val reachedEdge = when (layout.dragEdge) {
                1 -> layout.mainView.left >= layout.edgeThreshold()
                2 -> layout.mainView.left <= layout.edgeThreshold()
                else -> false
            }
            if (reachedEdge) {
                layout.notifiedClosed = true
                layout.close(false)
                layout.onFullyClosed?.invoke()
                return
            }
        }

        // A fling decides first; otherwise dragEdge 1 compares mainView.left, 2 its right, 4 its
        // top and 8 its bottom against the half-way point for that axis.
        when (layout.dragEdge) {
            1 -> {
                when {
                    vxLeft -> layout.open(true)
                    vxRight -> layout.close(true)
                    layout.mainView.left < halfWayX -> layout.close(true)
                    else -> layout.open(true)
                }
            }
            2 -> {
                when {
                    vxLeft -> layout.close(true)
                    vxRight -> layout.open(true)
                    layout.mainView.right < halfWayX -> layout.open(true)
                    else -> layout.close(true)
                }
            }
            4 -> {
                when {
                    vyUp -> layout.close(true)
                    vyDown -> layout.open(true)
                    layout.mainView.top < halfWayY -> layout.close(true)
                    else -> layout.open(true)
                }
            }
            8 -> {
                when {
                    vyUp -> layout.open(true)
                    vyDown -> layout.close(true)
                    layout.mainView.bottom < halfWayY -> layout.open(true)
                    else -> layout.close(true)
                }
            }
        }
    }

    override fun onViewPositionChanged(
        changedView: View,
        left: Int,
        top: Int,
        dx: Int,
        dy: Int
    ) {
        // With followMode 1, secondaryView moves by the same delta on the drag axis, so it travels
        // with mainView.
        if (layout.followMode == 1) {
            if (layout.dragEdge == 1 || layout.dragEdge == 2) {
                layout.secondaryView.offsetLeftAndRight(dx)
            } else {
                layout.secondaryView.offsetTopAndBottom(dy)
            }
        }

        if (layout.mainView.left != layout.lastLeft || layout.mainView.top != layout.lastTop) {
            layout.lastLeft = layout.mainView.left
            layout.lastTop = layout.mainView.top
        }

        // This asks for a redraw on the next animation frame so the moved views are drawn.
        layout.postInvalidateOnAnimation()
    }
}
