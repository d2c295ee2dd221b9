/*
 * Controls whether the recover button shows for a failed order row, and runs on every bind of the
 * holder.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemRecoverBinding

internal class FailedOrderRecoverVisibilityBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<FailedOrderListItem, FeatureOrderingOrderItemRecoverBinding>
) : (List<Any>) -> Unit {

    /**
     * Shows the recover button only when the bound item has a recover action.
     */
    override fun invoke(payloads: List<Any>) {
        // Both branches set the visibility, so a recycled row cannot keep a button state from its
        // previous item. GONE also removes the button's space from the layout.
        viewHolder.binding.btRecover.visibility = if (viewHolder.item.onRecoverClick != null) View.VISIBLE else View.GONE
    }

}
