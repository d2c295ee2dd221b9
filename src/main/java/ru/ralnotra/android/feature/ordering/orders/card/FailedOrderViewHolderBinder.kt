/*
 * Sets up a failed order view holder once, when the holder is created. The click listeners read
 * viewHolder.item at click time, so they act on whichever item is currently bound and need no
 * resetting on rebind. Only the recover button's visibility changes per item, so it is handled by
 * the bind block.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemRecoverBinding

internal object FailedOrderViewHolderBinder :
    (AdapterDelegateViewBindingViewHolder<FailedOrderListItem, FeatureOrderingOrderItemRecoverBinding>) -> Unit {

    override fun invoke(
        viewHolder: AdapterDelegateViewBindingViewHolder<FailedOrderListItem, FeatureOrderingOrderItemRecoverBinding>
    ) {
        viewHolder.binding.btClose.setOnClickListener {
            viewHolder.item.onCloseClick()
        }
        viewHolder.binding.btRecover.setOnClickListener {
            // The safe call does nothing when the item has no recover action. In that case the
            // bind block also hides the button.
            viewHolder.item.onRecoverClick?.invoke()
        }
        viewHolder.bind(
            FailedOrderRecoverVisibilityBinder(
                viewHolder = viewHolder
            )
        )
    }

}
