/*
 * Supplies a list adapter delegate that renders each Tooltip as a row with its page number and
 * message, optionally forwarding row taps to the caller.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.superprize

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolySuperprizeTooltipItemBinding

fun tooltipAdapterDelegate(onTooltipClicked: ((Tooltip) -> Unit)?): AdapterDelegate<List<Tooltip>> =
    adapterDelegateViewBinding<Tooltip, Tooltip, FeatureMonopolySuperprizeTooltipItemBinding>(
        { inflater, parent -> FeatureMonopolySuperprizeTooltipItemBinding.inflate(inflater, parent, false) },
        on = { item, _, _ -> item is Tooltip }
    ) {
        // Set once when the row is created; the lambda reads item at tap time, so it reports
        // whichever Tooltip is bound then. A null callback attaches no listener.
        if (onTooltipClicked != null) {
            itemView.setOnClickListener { onTooltipClicked(item) }
        }

        bind {
            binding.tvPage.text = item.page.toString()
            binding.tvMessage.setText(item.messageRes)
        }
    }
