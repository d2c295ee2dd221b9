/*
 * Extends LinearLayoutManager so each child takes a fixed share of the RecyclerView along its
 * orientation. The available space minus padding and spacing is divided by spanCount, clamped to
 * optional min and max sizes, and reduced by the item's margins. Every layout-params factory
 * passes through applyFitSize. checkLayoutParams recomputes the size and rejects params that no
 * longer match, so RecyclerView regenerates them when the size, padding or item count changes.
 * measureChildWithMargins then measures children with those sizes.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import unnamed.StyleableIds

open class FitLinearLayoutManager @Keep
        constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int,
                    defStyleRes: Int) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    private val gridSpacing: Int
    private val minItemSize: Int
    private val maxItemSize: Int
    private val spanCount : Int

    init {
        // A missing min or max size reads as -1, which the checks for values above 0 treat as no
        // bound. spanCount defaults to 1.
        val size = context.obtainStyledAttributes(attrs, StyleableIds.dividerAttrs, defStyleAttr, defStyleRes)
        gridSpacing = size.getDimensionPixelOffset(2, 0)
        minItemSize = size.getDimensionPixelOffset(1, -1)
        maxItemSize = size.getDimensionPixelOffset(0, -1)
        spanCount = size.getInteger(3, 1)
        size.recycle()
    }

    // spacing only applies when there are more items than the span count
    open fun getGridSpacing() : Int {
        return if (itemCount > spanCount) gridSpacing else 0
    }

    // Example: width 1000, padding 20+20, spacing 16, spanCount 2 and more than 2 items gives
    // (960-16)/2 = 472. A minItemSize of 500 raises this to 500, and margins of 8+8 leave 484.
    fun computeColumnWidth(params: RecyclerView.LayoutParams) : Int {
        val spacing = getGridSpacing()
        val space = width - (paddingLeft + paddingRight)
        // Spacing is subtracted once, whatever the span count, and integer division drops any
        // remainder.
        var width = (space - spacing) / spanCount
        if (minItemSize > 0) {
            width = Math.max(width, minItemSize)
        }
        if (maxItemSize > 0) {
            width = Math.min(width, maxItemSize)
        }
        return width - (params.leftMargin + params.rightMargin)
    }

    override fun generateDefaultLayoutParams() : RecyclerView.LayoutParams {
        return applyFitSize(super.generateDefaultLayoutParams())
    }

    // Only the scrolling axis gets a computed size; the other axis is MATCH_PARENT.
    open fun applyFitSize(params: RecyclerView.LayoutParams) : RecyclerView.LayoutParams {
        // When orientation matches neither constant, params are returned unchanged.
        when (orientation) {
            HORIZONTAL -> {
                params.width = computeColumnWidth(params)
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            VERTICAL -> {
                params.height = computeRowHeight(params)
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        return params
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet?) : RecyclerView.LayoutParams {
        val params: RecyclerView.LayoutParams = RecyclerView.LayoutParams(context, attrs)
        return applyFitSize(params)
    }

    override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams) : RecyclerView.LayoutParams {
        // The MarginLayoutParams branch keeps the source margins, which computeColumnWidth and
        // computeRowHeight then subtract.
        val params = when (layoutParams) {
            is ViewGroup.MarginLayoutParams -> RecyclerView.LayoutParams(layoutParams as ViewGroup.MarginLayoutParams)
            else -> RecyclerView.LayoutParams(layoutParams)
        }
        return applyFitSize(params)
    }

    // The incoming widthUsed and heightUsed are shadowed by locals that hold the decoration
    // insets, so only those insets count as used space.
    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
        val decorInsets = Rect()
        calculateItemDecorationsForChild(child, decorInsets)
        val heightUsed = decorInsets.top + decorInsets.bottom
        val widthUsed = decorInsets.left + decorInsets.right

        val isHorizontal = orientation == HORIZONTAL
        val isVertical = orientation == VERTICAL
        // This is the same condition under which getGridSpacing returns 0.
        val isLineLayout = itemCount <= spanCount

        // when all items fit in one line, the decoration insets are taken out of the fitted size
        val childHeight =
                if (!isHorizontal && isLineLayout)
                    params.height - (decorInsets.bottom + decorInsets.top)
                else
                    params.height
        val childWidth =
                if (!isVertical && isLineLayout)
                    params.width - (decorInsets.left + decorInsets.right)
                else
                    params.width
        // A non-negative childWidth produces an EXACTLY spec, so the child gets the fitted size. A
        // MATCH_PARENT child fills what remains after padding, margins and insets.
        val widthSpec = getChildMeasureSpec(
                width,
                widthMode,
                paddingLeft + paddingRight + params.leftMargin + params.rightMargin + widthUsed,
                childWidth,
                canScrollHorizontally())
        val heightSpec = getChildMeasureSpec(
                height,
                heightMode,
                paddingTop + paddingBottom + params.topMargin + params.bottomMargin + heightUsed,
                childHeight,
                canScrollVertically())

        child.measure(widthSpec, heightSpec)
    }

    // Valid only while the stored size equals the size computed now, so a change in padding,
    // spacing or itemCount relative to spanCount invalidates earlier params. For any other orientation value,
    // non-null params pass; null gives false.
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams?) : Boolean {
        if (layoutParams != null) {
            return when (orientation) {
            // Example: if the RecyclerView height changes from 600 to 800, a stored height of 192
            // no longer matches. The params fail this check and are rebuilt.
            VERTICAL -> layoutParams.height == computeRowHeight(layoutParams)
            HORIZONTAL -> layoutParams.width == computeColumnWidth(layoutParams)
            else -> true
        }
        }

        return layoutParams != null
    }

    // Works like computeColumnWidth along the vertical axis. Height 600, no padding, spacing 0 and
    // spanCount 3 gives 200, and margins of 4+4 leave 192.
    fun computeRowHeight(params: RecyclerView.LayoutParams) : Int {
        val spacing = getGridSpacing()
        val space = height - (paddingTop + paddingBottom)
        var height = (space - spacing) / spanCount
        if (minItemSize > 0) {
            height = Math.max(height, minItemSize)
        }
        if (maxItemSize > 0) {
            height = Math.min(height, maxItemSize)
        }
        return height - (params.topMargin + params.bottomMargin)
    }
}
