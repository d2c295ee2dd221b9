/*
 * Binds a can-adds header holder by registering a CanAddsHeaderRenderer as its bind callback. The
 * renderer then receives the payload list on each bind.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemCanAddsHeaderBinding

internal object CanAddsHeaderBinder :
    (AdapterDelegateViewBindingViewHolder<CanAddsHeader, FeatureOrderingProductItemCanAddsHeaderBinding>) -> Unit {

    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CanAddsHeader, FeatureOrderingProductItemCanAddsHeaderBinding>
    ) = with(adapterDelegateViewBinding) {

        bind(CanAddsHeaderRenderer(this))

    }
}
