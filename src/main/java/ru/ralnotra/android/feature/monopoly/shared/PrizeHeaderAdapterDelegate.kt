/*
 * Builds a list-adapter delegate that claims only PrizeHeader entries of a mixed IPrize list and
 * hands each one to the inflated header view.
 */
package ru.ralnotra.android.feature.monopoly.shared

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyViewPrizeHeaderItemBinding

fun prizeHeaderAdapterDelegate(): AdapterDelegate<List<IPrize>> =
    adapterDelegateViewBinding<PrizeHeader, IPrize, FeatureMonopolyViewPrizeHeaderItemBinding>(
        { layoutInflater, parent ->
            FeatureMonopolyViewPrizeHeaderItemBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ ->
            item is PrizeHeader
        },
    ) {
        bind {
            // The root view draws the header itself from its prizeHeader property.
            binding.root.prizeHeader = item
        }
    }
