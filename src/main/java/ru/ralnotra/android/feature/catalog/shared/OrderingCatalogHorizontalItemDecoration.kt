/*
 * Lays out cards in a horizontal RecyclerView. Each neighbour adds offset4, so the gap between two
 * cards is offset4 + offset4. The outer edges stay flush, and every card gets offset8 below it.
 */
package ru.ralnotra.android.feature.catalog.shared

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.ui.R

class OrderingCatalogHorizontalItemDecoration(
        res: Resources
) : RecyclerView.ItemDecoration() {

    private val offset4 = res.getDimensionPixelSize(R.dimen.offset_4)
    private val offset8 = res.getDimensionPixelSize(R.dimen.offset_8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(outRect) {
            set(0, 0, 0, 0)
            val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
            val position = parent.getChildAdapterPosition(view)
            // The branches are checked in order. With a single item, position 0 is also
            // lastPosition, so the first branch wins and that item gets only a right offset.
            when (position) {
                0 -> {
                    left = 0
                    right = offset4
                }
                lastPosition -> {
                    left = offset4
                    right = 0
                }
                else -> {
                    left = offset4
                    right = offset4
                }
            }
            bottom = offset8
        }
    }
}
