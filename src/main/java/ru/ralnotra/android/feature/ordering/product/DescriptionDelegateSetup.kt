/*
 * Registers a DescriptionBinder as the holder's bind callback. The binder keeps a reference to the
 * holder, so each later bind reads the item the holder currently shows.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemDescriptionBinding

internal object DescriptionDelegateSetup :
    (AdapterDelegateViewBindingViewHolder<DescriptionItem, FeatureOrderingProductItemDescriptionBinding>) -> Unit {
    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<DescriptionItem, FeatureOrderingProductItemDescriptionBinding>
    ) {
        holder.bind(DescriptionBinder(holder))
    }
}
