/*
 * Builds two view-binding adapter delegates that draw placeholder rows in a list of ISection
 * items. Each delegate claims a row only when the item has its own empty-section type. It inflates
 * its layout with attachToParent set to false, leaving the attaching to the host adapter.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemEmptyCityBinding
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemEmptyRestaurantBinding

fun emptyRestaurantSectionAdapterDelegate(
    onActionClicked: () -> Unit
): AdapterDelegate<List<ISection>> =
    adapterDelegateViewBinding<EmptyRestaurantSectionVO, ISection, FeatureOffersItemEmptyRestaurantBinding>(
        viewBinding = { inflater, container ->
            FeatureOffersItemEmptyRestaurantBinding.inflate(inflater, container, false)
        },
        on = { item, _, _ -> item is EmptyRestaurantSectionVO },
        block = {
            binding.btnOther.setOnClickListener {
                onActionClicked.invoke()
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

/**
 * The block is empty, so this row has no click handling and binds no data. It shows only its
 * inflated layout.
 */
fun emptyCitySectionAdapterDelegate(): AdapterDelegate<List<ISection>> =
    adapterDelegateViewBinding<EmptyCitySectionVO, ISection, FeatureOffersItemEmptyCityBinding>(
        viewBinding = { inflater, container ->
            FeatureOffersItemEmptyCityBinding.inflate(inflater, container, false)
        },
        on = { item, _, _ -> item is EmptyCitySectionVO },
        block = { },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
