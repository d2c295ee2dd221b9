/*
 * Builds an AdapterDelegate that shows StreetLabelVO entries of an IPrize list as a view-binding
 * label row. The on predicate accepts only StreetLabelVO items, so other IPrize types in the same
 * list are left to other delegates. The bind block runs on every bind and sets the label text from
 * the current item.
 */
package ru.ralnotra.android.feature.monopoly.prize.street.card

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentPrizeStreetCardLabelBinding
import ru.ralnotra.android.feature.monopoly.shared.IPrize

fun streetLabelAdapterDelegate(): AdapterDelegate<List<IPrize>> =
    adapterDelegateViewBinding<StreetLabelVO, IPrize, FeatureMonopolyFragmentPrizeStreetCardLabelBinding>(
        viewBinding = { inflater, parent ->
            FeatureMonopolyFragmentPrizeStreetCardLabelBinding.inflate(inflater, parent, false)
        },
        on = {
            item,
            _,
            _ -> item is StreetLabelVO
        },
        block = {
            bind {
                // The string resource gets stickersCount as its format argument, so a rebound row
                // shows the new item's count.
                binding.tvLabel.text = context.getString(R.string.feature_monopoly_street_card_label, item.stickersCount)
            }
        },
        layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )
