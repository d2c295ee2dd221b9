/*
 * Sets up an offer row holder by registering a binder that fills the row each time an item is
 * bound.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.Unit
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemProductBinding

internal object OfferViewHolderBinder :
    Function1<AdapterDelegateViewBindingViewHolder<OrderOfferListItem, FeatureOrderingOrderItemProductBinding>, Unit> {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<OrderOfferListItem, FeatureOrderingOrderItemProductBinding>) {
        // Resources are read once here and reused on every later bind of this holder.
        val resources = holder.context.resources
        holder.bind(OfferItemBinder(holder, resources))
    }

}
