/*
 * Builds an AdapterDelegates view-binding delegate that handles only AlertDetail entries in an
 * IDetail list. The click listener is set once per view holder and passes on the item bound at
 * click time. Each bind fills in the tag, the text, the icon and the action button.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailAlertBinding

fun alertAdapterDelegate(
    onActionClick: (AlertDetail) -> Unit
) = adapterDelegateViewBinding<AlertDetail, IDetail, FeatureOffersItemDetailAlertBinding>(
    { layoutInflater, parent -> FeatureOffersItemDetailAlertBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is AlertDetail }
) {
    // Set here rather than in bind, so `item` is read when the click happens and always points to
    // the currently bound alert.
    binding.btnAction.setOnClickListener { onActionClick.invoke(item) }

    bind {
        binding.root.setTag(R.id.tag_offer_alert_item, item.id)
        binding.tvText.text = item.text?.getString(context.resources)
        binding.ivIcon.setImageResource(item.iconRes)
        // An actionRes of 0 means no action, so the button is hidden and its text cleared; a
        // recycled holder then keeps no old label.
        if (item.actionRes != 0) {
            binding.btnAction.setText(item.actionRes)
            binding.btnAction.isVisible = true
        } else {
            binding.btnAction.isVisible = false
            binding.btnAction.text = null
        }
    }
}
