/*
 * Sets up product rows by registering a ProductDelegateUpdater that fills the row's views on each
 * bind of the holder.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemProductBinding

internal object ProductDelegateBinder :
    (AdapterDelegateViewBindingViewHolder<OrderProductListItem, FeatureOrderingOrderItemProductBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<OrderProductListItem, FeatureOrderingOrderItemProductBinding>) {
        // Resources are read from the holder's context once here and passed to the updater for use
        // on every later bind.
        holder.bind(ProductDelegateUpdater(holder, holder.context.resources))
    }
}
