/*
 * Builds list delegates for an address list of ListItem values: a selectable address row with a
 * checkbox and settings icon, a row that starts adding an address, and a plain address row without
 * a checkbox. Each delegate inflates its own view binding, and its `on` check chooses it by item
 * type. Both address delegates accept every AddressItem.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingAddressListItemAddBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingAddressListItemBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingAddressListItemNoCheckBinding

fun addressItemAdapterDelegate(
  onItemClick: (AddressItem) -> Unit,
  onEditClick: (AddressItem) -> Unit
) = adapterDelegateViewBinding<AddressItem, ListItem, FeatureOrderingAddressListItemBinding>(
  { layoutInflater, root -> FeatureOrderingAddressListItemBinding.inflate(layoutInflater, root, false) },
  on = { item, _, _ -> item is AddressItem }
) {

  // Created once per view holder; `item` is read at click time, so the click reports whichever
  // item is bound at that moment.
  val onClickListener = View.OnClickListener {
    onItemClick(item)
  }
  val settingsListener = View.OnClickListener {
    onEditClick(item)
  }
  bind { payloads ->
    // Only the check state changed: update the checkbox and skip the full rebind
    if (payloads.contains("payload_check_changed")) {
      binding.checkbox.isChecked = item.isChecked
      return@bind
    }
    with(binding) {
      tvAddress.text = item.address
      tvCity.text = item.city
      checkbox.isChecked = item.isChecked
      // Settings icon shows only for tunable rows not being checked; GONE removes its space, while
      // INVISIBLE keeps the checking label's space.
      ivSettings.visibility = if (item.tunable && !item.isChecking) View.VISIBLE else View.GONE
      tvChecking.visibility = if (item.isChecking) View.VISIBLE else View.INVISIBLE
      // Blurred rows are drawn at 20% opacity, e.g. 0.2f on checkbox, texts and icon alike.
      val alpha = if (item.isBlurred) 0.2f else 1f
      checkbox.alpha = alpha
      tvAddress.alpha = alpha
      tvCity.alpha = alpha
      ivSettings.alpha = alpha
      // Recycled views keep earlier listeners, so both branches must set them explicitly; a
      // blurred or checking row ignores taps.
      if (item.isBlurred || item.isChecking) {
        ivSettings.setOnClickListener(null)
        ivSettings.isClickable = false
        root.setOnClickListener(null)
        root.isClickable = false
      } else {
        ivSettings.setOnClickListener(settingsListener)
        ivSettings.isClickable = true
        root.setOnClickListener(onClickListener)
        root.isClickable = true
      }
    }
  }
}

fun addAddressItemAdapterDelegate(
  onAddAddressClick: () -> Unit
) = adapterDelegateViewBinding<AddAddressItem, ListItem, FeatureOrderingAddressListItemAddBinding>(
  { layoutInflater, root -> FeatureOrderingAddressListItemAddBinding.inflate(layoutInflater, root, false) },
  on = { item, _, _ -> item is AddAddressItem }
) {
  // Set once when the view holder is created, since this row binds no item data.
  binding.root.setOnClickListener {
    onAddAddressClick()
  }
}

fun addressItemNoCheckAdapterDelegate(
  onClick: (AddressItem) -> Unit
) = adapterDelegateViewBinding<AddressItem, ListItem, FeatureOrderingAddressListItemNoCheckBinding>(
  { layoutInflater, root -> FeatureOrderingAddressListItemNoCheckBinding.inflate(layoutInflater, root, false) },
  on = { item, _, _ -> item is AddressItem }
) {
  binding.root.setTag(R.id.divided, true)
  val onClickListener = View.OnClickListener {
    onClick(item)
  }
  binding.root.setOnClickListener(onClickListener)

  // Ignores payloads, always rewriting both texts.
  bind {
    binding.tvAddress.text = item.address
    binding.tvCity.text = item.city
  }
}
