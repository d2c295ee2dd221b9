/*
 * Sets left and right offsets for each item of a horizontal RecyclerView so that neighbours share
 * the spacing.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

// Full spacing at the outer edges of the list, half spacing between items.
class HorizontalSpacingDecoration constructor(value: Int) : RecyclerView.ItemDecoration() {
    val spacing: Int = value
    

    override fun getItemOffsets(
        rect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The default implementation zeroes the rect, so the top and bottom offsets stay 0.
        super.getItemOffsets(rect, view, parent, state)
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                rect.left = spacing
            }

            else -> {
                // With spacing 16 and three items, left/right come out as 16/8, 8/8 and 8/16, so
                // each inner gap is 16; an odd spacing such as 15 gives inner gaps of 14.
                rect.left = spacing / 2
            }
        }
        when (parent.getChildAdapterPosition(view) + 1) {
            (parent.getAdapter()?.getItemCount()?: 0) -> {
                rect.right = spacing
            }

            else -> {
                rect.right = spacing / 2
            }
        }
    }
}
