/*
 * Builds the adapter delegate that shows ActionText items in the award row layout. It fills both
 * text views from their resource strings on each bind and passes taps on the action view to the
 * caller.
 */
package ru.ralnotra.android.feature.offers.shared.awards

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemAwardOtherBinding
import ru.ralnotra.android.feature.offers.shared.sections.IOffer

fun actionTextAdapterDelegate(onActionClicked: (ActionText) -> Unit): AdapterDelegate<List<IOffer>> =
    adapterDelegateViewBinding<ActionText, IOffer, FeatureOffersItemAwardOtherBinding>(
        { layoutInflater, parent -> FeatureOffersItemAwardOtherBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Set once per view holder, but item is read at tap time, so the callback gets the
        // ActionText currently bound.
        binding.tvAction.setOnClickListener { onActionClicked(item) }
        bind {
            val context = context.resources
            binding.tvText.text = item.text.getString(context)
            binding.tvAction.text = item.action.getString(context)
        }
    }
