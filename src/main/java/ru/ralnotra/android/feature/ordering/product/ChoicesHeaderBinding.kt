/*
 * Binds a choices group header holder. It hands the library's bind a ChoicesHeaderRenderer built
 * for that same holder, so the header text is filled on every bind with its payloads.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemGroupHeaderBinding

/**
 * Вёрстка заголовка группы опций приготовления.
 */
private object ChoicesHeaderBinding :
    (AdapterDelegateViewBindingViewHolder<ChoicesHeader, FeatureOrderingProductItemGroupHeaderBinding>) -> Unit {

    override fun invoke(
        it: AdapterDelegateViewBindingViewHolder<ChoicesHeader, FeatureOrderingProductItemGroupHeaderBinding>
    ) {
        // The renderer reads the holder's current item when it runs, not when it is created.
        it.bind(ChoicesHeaderRenderer(it))
    }

}
