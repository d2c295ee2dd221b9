/*
 * Renders each Tooltip as a list row through a view-binding layout and hands taps back to the
 * caller through a callback. The click listener is attached once when the row is created, while
 * the bind block refills the views each time a row is reused.
 */
package ru.ralnotra.android.feature.monopoly.code

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyCodeTooltipItemBinding

fun tooltipAdapterDelegate(
    onTooltipClicked: (Tooltip) -> Unit
): AdapterDelegate<List<Tooltip>> {
    return adapterDelegateViewBinding<Tooltip, Tooltip, FeatureMonopolyCodeTooltipItemBinding>(
        { layoutInflater, parent ->
            FeatureMonopolyCodeTooltipItemBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The listener reads item at click time, so it reports the Tooltip currently bound to this
        // row, not the one that was shown when the row was created.
        itemView.setOnClickListener {
            onTooltipClicked(item)
        }
        bind {
            binding.run {
                tvPage.text = item.page.toString()
                tvMessage.setText(item.messageRes)
                ivImage.setImageResource(item.imageRes)
            }
        }
    }
}
