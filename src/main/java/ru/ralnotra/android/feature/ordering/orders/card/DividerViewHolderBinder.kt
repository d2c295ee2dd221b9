/*
 * Sets up a newly created divider view holder. It registers DividerHeightBinder as the bind block,
 * so the height is recalculated on every bind and a recycled holder never keeps the height of the
 * previous item.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemDividerBinding

internal object DividerViewHolderBinder :
    (AdapterDelegateViewBindingViewHolder<OrderDivider, FeatureOrderingOrderItemDividerBinding>) -> Unit {

    override fun invoke(
        viewHolder: AdapterDelegateViewBindingViewHolder<OrderDivider, FeatureOrderingOrderItemDividerBinding>
    ) {
        viewHolder.bind(
            DividerHeightBinder(
                viewHolder = viewHolder
            )
        )
    }

}
