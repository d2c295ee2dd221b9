/*
 * Binding step for space rows in an adapter-delegate list. It does nothing, because a space row
 * shows no item data.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemSpaceBinding

internal object SpaceHolderBinder :
    (AdapterDelegateViewBindingViewHolder<SpaceItem, FeatureOrderingProductItemSpaceBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<SpaceItem, FeatureOrderingProductItemSpaceBinding>
    ) = Unit
}
