/*
 * Renders a HeaderSectionVO row in a list of ISection items. It wires both tap targets once, when
 * the holder is created, and fills the texts on each bind.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.toDistance
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemSectionHeaderBinding

fun headerSectionAdapterDelegate(onActionClicked: () -> Unit): AdapterDelegate<List<ISection>> =
    adapterDelegateViewBinding<HeaderSectionVO, ISection, FeatureOffersItemSectionHeaderBinding>(
        viewBinding = { layoutInflater, parent -> FeatureOffersItemSectionHeaderBinding.inflate(layoutInflater, parent, false) }
    ) {
        // The button and its container call the same callback. They are set once per holder, not
        // on every bind.
        binding.btnOther.setOnClickListener { onActionClicked() }
        binding.containerOther.setOnClickListener { onActionClicked() }
        bind {
            binding.tvTitle.text = getString(item.title)
            // The distance is appended only when it is positive; a value of 0 or less shows the
            // address alone.
            binding.tvSubtitle.text = if (item.distance > 0) {
                getString(ru.ralnotra.android.common.ui.R.string.common_ui_x_dot_y, item.address, item.distance.toDistance(itemView.resources))
            } else {
                item.address
            }
            binding.btnOther.text = item.buttonText.getString(context.resources)
        }
    }
