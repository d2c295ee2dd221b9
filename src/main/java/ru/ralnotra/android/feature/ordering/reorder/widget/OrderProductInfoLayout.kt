/*
 * Lays out exactly two children on one row, with the first on the left and the second after it.
 * The second child is measured first, against the full content width, and the first gets whatever
 * width is left. So the second child is never squeezed, and the first shrinks instead. In layout,
 * both children are centred vertically. The second child sits right after the first, but never
 * further right than flush with the end padding.
 */
package ru.ralnotra.android.feature.ordering.reorder.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import kotlin.jvm.JvmOverloads
import kotlin.math.max
import kotlin.math.min

/**
 * Layout that places two views in a row, shrinking the first one to leave room for the second
 */
class OrderProductInfoLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attributeSet, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure and layout both index children 0 and 1 directly, so any other child count fails
        // immediately.
        if (childCount != 2) {
            throw IllegalArgumentException(
                "This container requires 2 views to operate properly"
            )
        }
        val titleLayout = getChildAt(0)
        val priceLayout = getChildAt(1)

        // The width spec's size is used whatever its mode, and it also becomes this view's
        // measured width.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val desiredContentWidth = maxWidth - paddingStart - paddingEnd

        val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
        val desiredContentHeight = maxHeight - paddingTop - paddingBottom
        // An unspecified height is passed on unchanged; otherwise the children may use at most the
        // height left after padding, clamped at zero.
        val childHeightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        } else {
            MeasureSpec.makeMeasureSpec(max(0, desiredContentHeight), MeasureSpec.AT_MOST)
        }

        priceLayout.measure(
            MeasureSpec.makeMeasureSpec(desiredContentWidth, MeasureSpec.AT_MOST),
            childHeightSpec
        )

        // The first child gets what is left after the second. For example, with 300 px of content
        // and a second child of 80 px, the first may use at most 220 px.
        titleLayout.measure(
            MeasureSpec.makeMeasureSpec(
                desiredContentWidth - priceLayout.measuredWidth,
                MeasureSpec.AT_MOST
            ),
            childHeightSpec
        )

        // The row is as tall as its taller child plus the vertical padding.
        val desiredHeight =
            max(titleLayout.measuredHeight, priceLayout.measuredHeight) +
                paddingTop + paddingBottom

        setMeasuredDimension(
            maxWidth,
            desiredHeight
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount != 2) {
            throw IllegalArgumentException(
                "This container requires 2 views to operate properly"
            )
        }

        val titleLayout = getChildAt(0)
        val priceLayout = getChildAt(1)

        val providedWidth = r - l
        val providedHeight = b - t

        val availableWidth = providedWidth - paddingStart - paddingEnd
        val availableHeight = providedHeight - paddingTop - paddingBottom

        val titleLeft = paddingStart
        // Each child is centred in the height left after padding.
        val titleTop = paddingTop + (availableHeight - titleLayout.measuredHeight) / 2
        // The second child follows the first unless that would push it past the end. For example,
        // with 300 px available and a second child of 80 px, a first child of 150 px puts it at
        // 150, and a first child of 220 px puts it at 220, both plus paddingStart.
        val priceLeft = min(
            availableWidth - priceLayout.measuredWidth,
            titleLayout.measuredWidth
        ) + paddingStart
        val priceTop = paddingTop + (availableHeight - priceLayout.measuredHeight) / 2
        // The first child's right edge is the second child's left edge, so the two never overlap.
        titleLayout.layout(
            titleLeft,
            titleTop,
            priceLeft,
            titleTop + titleLayout.measuredHeight
        )
        priceLayout.layout(
            priceLeft,
            priceTop,
            priceLeft + priceLayout.measuredWidth,
            priceTop + priceLayout.measuredHeight
        )
    }
}
