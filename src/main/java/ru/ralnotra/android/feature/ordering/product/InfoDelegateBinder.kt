/*
 * Wires the product info row's holder to InfoBinder, so each bind of the row fills its text from
 * the current item.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemInfoBinding

/**
 * Связывалка данных для блока с информацией о товаре.
 */
object InfoDelegateBinder : (AdapterDelegateViewBindingViewHolder<InfoItem,
        FeatureOrderingProductItemInfoBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<InfoItem,
            FeatureOrderingProductItemInfoBinding>) {

        // One binder per holder, run on every bind.
        holder.bind(InfoBinder(holder))
    }
}
