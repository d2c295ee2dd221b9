/*
 * Binds a composition table header holder by giving the library's bind a CompositionHeaderRenderer
 * for that same holder. The title is then set on each bind with payloads.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemGroupHeaderBinding

/**
 * Вёрстка заголовка таблицы с составом продукта.
 */
private object CompositionHeaderBinding :
    (AdapterDelegateViewBindingViewHolder<CustomizationHeader, FeatureOrderingProductItemGroupHeaderBinding>) -> Unit {

    /**
     * The renderer takes the holder's current item whenever it runs.
     */
    override fun invoke(
        it: AdapterDelegateViewBindingViewHolder<CustomizationHeader, FeatureOrderingProductItemGroupHeaderBinding>
    ) = it.bind(CompositionHeaderRenderer(it))

}
