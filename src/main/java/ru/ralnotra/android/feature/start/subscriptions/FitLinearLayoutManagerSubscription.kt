/*
 * Sizes RecyclerView items so that all of them share the cross-axis size of the first child that
 * measures with a positive height. The base class fits the main-axis size through
 * computeColumnWidth or computeRowHeight, and this subclass fills the other axis from
 * measuredSize. Grid spacing is reported as zero until that size is known. Every requestLayout
 * sets needsMeasure again, so the next onMeasure takes the size afresh from child 0.
 */
package ru.ralnotra.android.feature.start.subscriptions

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

import ru.ralnotra.android.common.ui.widget.FitLinearLayoutManager

class FitLinearLayoutManagerSubscription @Keep constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int,
) : FitLinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds -1 until the first child is measured; as a LayoutParams size, -1 equals MATCH_PARENT.
     */
    private var measuredSize: Int = -1
    private var needsMeasure = true

    override fun getGridSpacing(): Int =
        if (needsMeasure) 0 else super.getGridSpacing()

    override fun applyFitSize(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams =
        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                params.apply {
                    width = computeColumnWidth(params)
                    height = measuredSize
                }
            }

            RecyclerView.VERTICAL -> {
                params.apply {
                    height = computeRowHeight(params)
                    width = measuredSize
                }
            }

            else -> params
        }

    override fun requestLayout() {
        needsMeasure = true
        super.requestLayout()
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int,
    ) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)

        // The first measured child fixes the cross-axis size used for all items.
        if (needsMeasure) {
            val view = getChildAt(0)
            if (view != null && view.measuredHeight > 0) {
                needsMeasure = false
                measuredSize = when (orientation) {
                    RecyclerView.HORIZONTAL -> view.measuredHeight
                    RecyclerView.VERTICAL -> view.measuredWidth
                    else -> 0
                }
                // The child is fixed at its measured height and asked to lay out again, so it
                // keeps that height.
                view.layoutParams.height = view.measuredHeight
                view.requestLayout()
            }
        }
    }
}
