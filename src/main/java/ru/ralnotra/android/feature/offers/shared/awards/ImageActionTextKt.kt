/*
 * Builds an adapter delegate that shows ImageActionText entries in an IOffer list. It inflates the
 * item binding, fills the text, action label and image on each bind, and passes a tapped action's
 * ActionText to the callback.
 */
@file:JvmName("ImageActionTextKt")

package ru.ralnotra.android.feature.offers.shared.awards

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemAwardOtherImageBinding
import ru.ralnotra.android.feature.offers.shared.sections.IOffer

fun imageActionTextAdapterDelegate(onActionClicked: (ActionText) -> Unit): AdapterDelegate<List<IOffer>>
    = adapterDelegateViewBinding<ImageActionText, IOffer, FeatureOffersItemAwardOtherImageBinding>(
        { layoutInflater, parent -> FeatureOffersItemAwardOtherImageBinding.inflate(layoutInflater, parent, false) }
    ) {

    // Set once per holder, but reads item at tap time, so it reports whichever item is currently
    // bound.
    binding.tvAction.setOnClickListener{ onActionClicked(item.actionText)}

    bind{
        val resources = context.resources

        binding.tvText.text = item.actionText.text.getString(resources)
        binding.tvAction.text = item.actionText.action.getString(resources)
        binding.ivImage.setImageResource(item.imageRes)
    }
}
