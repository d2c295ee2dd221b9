/*
 * Works out where a RecyclerView should settle so that one child lines up with the start edge
 * inside the padding. findSnapView picks that child, and calculateDistanceToFinalSnap turns it
 * into an x and y scroll distance. Callers use the two in that order with the same layout manager.
 * One OrientationHelper is cached per axis and rebuilt when a different layout manager is passed.
 */
package ru.ralnotra.android.common.ui.widget

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class StartSnapHelper {

    private var horizontalHelper: OrientationHelper? = null
    private var verticalHelper: OrientationHelper? = null

    /**
     * Returns [dx, dy]. An axis the layout manager cannot scroll gets 0.
     */
    internal fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }
        return out
    }

    /**
     * Positive when the child starts after the edge. For example, a decorated start of 40 and
     * start padding of 16 give 24, and scrolling forward by 24 brings the child to the edge.
     */
    private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
        return (helper.getDecoratedStart(targetView) - helper.startAfterPadding)
    }

    internal fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollHorizontally()) {
            findStartView(layoutManager, getHorizontalHelper(layoutManager))
        } else if (layoutManager.canScrollVertically()) {
            findStartView(layoutManager, getVerticalHelper(layoutManager))
        } else {
            null
        }
    }

    private fun findStartView(
        layoutManager: RecyclerView.LayoutManager,
        helper: OrientationHelper
    ): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }
        val lastChild = layoutManager.getChildAt(childCount - 1)
        lastChild?.let {
            // The last adapter item wins when it is laid out and its end is off the end edge by
            // less than half its size. For a decorated size of 300 and an end gap of 100, 100 <
            // 150 selects it.
            if (layoutManager.getPosition(lastChild) == (layoutManager.itemCount - 1) &&
                abs(helper.endAfterPadding - helper.getDecoratedEnd(lastChild)) < helper.getDecoratedMeasurement(lastChild) / 2
            ) {
                return lastChild
            }
        }
        var closestChild: View? = null
        val pos = helper.startAfterPadding
        var absDistance = Integer.MAX_VALUE
        // Otherwise the child whose start is nearest the start edge is chosen, and the strict
        // comparison keeps the earlier child on a tie. With starts at -120 and 180 and start
        // padding 0, distances of 120 and 180 pick the first child.
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStart = helper.getDecoratedStart(child)
            val distance = abs(childStart - pos)
            if (distance < absDistance) {
                absDistance = distance
                closestChild = child
            }
        }
        return closestChild
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        // Layout managers are compared by identity, so a helper made for another layout manager is
        // replaced rather than reused.
        verticalHelper = verticalHelper?.let {
            if (it.layoutManager !== layoutManager) {
                null
            } else {
                it
            }
        } ?: OrientationHelper.createVerticalHelper(layoutManager)
        return verticalHelper!!
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        horizontalHelper = horizontalHelper?.let {
            if (it.layoutManager !== layoutManager) {
                null
            } else {
                it
            }
        } ?: OrientationHelper.createHorizontalHelper(layoutManager)
        return horizontalHelper!!
    }
}
