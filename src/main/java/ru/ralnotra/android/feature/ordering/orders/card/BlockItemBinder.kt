/*
 * Sets up block rows by registering the title binder as the holder's bind action. The title is
 * then rewritten from the holder's current item on every bind, not only at setup.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderCardItemBlockBinding

internal object BlockItemBinder : (AdapterDelegateViewBindingViewHolder<OrderCardBlock, FeatureOrderingOrderCardItemBlockBinding>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<OrderCardBlock, FeatureOrderingOrderCardItemBlockBinding>) {
        binding.bind(BlockItemTitleBinder(binding))
    }
}
