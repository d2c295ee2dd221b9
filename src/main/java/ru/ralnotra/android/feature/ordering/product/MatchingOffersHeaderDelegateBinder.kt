/*
 * Connects the matching-offers title row's holder to MatchingOffersHeaderBinder, so every bind
 * formats the section title from the item's product name.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemGroupHeaderBinding

/**
 * Связывалка данных для блока с заголовком для блока предложений.
 */
object MatchingOffersHeaderDelegateBinder : (
        AdapterDelegateViewBindingViewHolder<MatchingOffersHeader,
                FeatureOrderingProductItemGroupHeaderBinding>
) -> Unit {
    override fun invoke(
            holder: AdapterDelegateViewBindingViewHolder<MatchingOffersHeader,
                    FeatureOrderingProductItemGroupHeaderBinding>
    ) {
        // The binder reads the holder's item only at bind time, so one instance serves every later
        // item.
        holder.bind(MatchingOffersHeaderBinder(holder))
    }
}
