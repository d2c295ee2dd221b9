/*
 * Adds a bottom inset below the last item of a RecyclerView and leaves the default offsets on
 * every other item.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R

class BottomSpacingDecoration(fragment: ActiveCardFragment) : RecyclerView.ItemDecoration() {
    /**
     * Read from the fragment's resources when the decoration is built, so the fragment must
     * already be attached at that point.
     */
    val bottomOffset: Int =
        fragment.resources.getDimensionPixelSize(R.dimen.feature_subscription_purchase_card_bottom)


    public override fun getItemOffsets(
        rect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(rect, view, parent, state)
        val viewHolder = parent.findContainingItemView(view)?.let { parent.getChildViewHolder(it) }
        // Only the last item gets the extra bottom spacing
        if (viewHolder?.bindingAdapterPosition == parent.adapter?.itemCount?.minus(
                1
            )
        ) rect.bottom = this.bottomOffset
    }
}
