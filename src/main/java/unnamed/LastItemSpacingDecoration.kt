package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R

class LastItemSpacingDecoration(context: SubscriptionPurchaseView) : RecyclerView.ItemDecoration() {

    private val bottomSpacing = context.resources
        .getDimensionPixelSize(R.dimen.feature_subscription_purchase_card_bottom)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // super sets all offsets to zero, so every other item gets no spacing.
        super.getItemOffsets(outRect, view, parent, state)
        val viewHolder = parent.findContainingItemView(view)
        val layoutPosition = viewHolder?.let { parent.getChildViewHolder(it)?.layoutPosition }
        val lastPosition = parent.adapter?.itemCount?.let { it - 1 }
        // Only the view whose position equals the item count minus one gets spacing; if both sides are null
        // they also match.
        if (layoutPosition == lastPosition) {
            outRect.bottom = bottomSpacing
        }
    }
}
