package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R

class CardOffsetDecoration(fragment: OffersFragment) : RecyclerView.ItemDecoration() {

    /**
     * Resolved once, when the decoration is created.
     */
    private val offset: Int =
        fragment.resources.getDimensionPixelOffset(R.dimen.offset_16)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val viewHolder = parent.getChildViewHolder(view)

        // Only an OfferItem whose holder's layout position is 0 is shifted.
        if (viewHolder.layoutPosition == 0 && viewHolder is HeterogeneousViewHolder
            && viewHolder.item() is OfferItem
        ) {
            // Only the top inset grows, giving offset pixels of space before the card.
            outRect.top += offset
        }
    }
}
