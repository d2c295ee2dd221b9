/*
 * Renders each PickItem as a row with an icon, a label and a checkbox, writes checkbox changes
 * back into the item, and passes those changes and long presses to the callbacks.
 */
package ru.ralnotra.android.feature.subscription.settings.payment.items

import android.widget.CompoundButton
import androidx.core.view.isGone
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.ordering.shared.databinding.FeatureOrderingPickItemBinding

fun pickItemAdapterDelegate(
    isMultiChoice: Boolean,
    onCheckChanged: (PickItem, Boolean) -> Unit,
    onLongClick: (PickItem) -> Unit
): AdapterDelegate<List<PickItem>> {
    return adapterDelegateViewBinding<PickItem, PickItem, FeatureOrderingPickItemBinding>({ layoutInflater, parent ->
        FeatureOrderingPickItemBinding.inflate(layoutInflater, parent, false)
    }) {
        // The listener is made once per view holder and reads item when it fires, so it acts on
        // whichever item is bound at that moment.
        val listener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (item.isChecked != isChecked) {
                item.isChecked = isChecked
                onCheckChanged(item, isChecked)
            }
        }

        itemView.setTag(R.id.divided, true)
        itemView.setOnClickListener {
            // In single-choice mode a tap can only check the box, never clear it.
            if (isMultiChoice) binding.checkbox.toggle() else binding.checkbox.isChecked = true
        }
        itemView.setOnLongClickListener {
            onLongClick(item)
            true
        }

        bind {
            binding.ivIcon.setImageResource(item.iconRes)
            binding.ivIcon.isGone = item.iconRes == 0

            // A non-null text takes priority over textRes.
            item.text?.let { binding.tvText.text = it } ?: binding.tvText.setText(item.textRes)

            // Detach the listener so restoring the checked state doesn't report a change
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = item.isChecked
            binding.checkbox.setOnCheckedChangeListener(listener)
        }
    }
}
