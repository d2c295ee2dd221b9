/*
 * Builds a view-binding adapter delegate for ActionFooter items in a ListItem list. It inflates
 * the footer layout without attaching it to the parent and reports taps on the whole block.
 */
package ru.ralnotra.android.feature.ordering.search.item

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingSearchItemFooterBinding

/**
 * Адаптер для блока-футера с текстом и действием.
 *
 * @param[onFooterClick] Вызывается по нажатии на блок.
 *
 * @see ActionFooter
 */
fun actionFooterAdapterDelegate(
    onFooterClick: (ActionFooter) -> Unit
) = adapterDelegateViewBinding<ActionFooter, ListItem, FeatureOrderingSearchItemFooterBinding>(
    { layoutInflater, parent ->
        FeatureOrderingSearchItemFooterBinding.inflate(layoutInflater, parent, false)
    },
) {

    // Set once per view holder, but item is read at click time, so the callback gets whichever
    // footer is currently bound.
    binding.root.setOnClickListener { onFooterClick(item) }

    // Runs on every bind and replaces both texts from the current item's resource ids.
    bind {
        binding.tvText.setText(item.textRes)
        binding.tvAction.setText(item.actionRes)
    }
}
