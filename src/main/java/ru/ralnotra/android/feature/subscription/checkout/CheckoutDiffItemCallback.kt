/*
 * Narrows DiffUtil change payloads for checkout list items so that only the changed part is
 * rebound: when an item's text or checked state is its only difference, a string marker replaces
 * the base payload.
 */
package ru.ralnotra.android.feature.subscription.checkout

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

class CheckoutDiffItemCallback : ListItemDiffUtilCallback<ICheckoutItem>() {

    override fun getChangePayload(oldItem: ICheckoutItem, newItem: ICheckoutItem): Any? {
        val payload = super.getChangePayload(oldItem, newItem)
        // Text inputs get the marker only when hint and input type match and the text differs;
        // otherwise they get the base payload.
        return if (oldItem is CheckoutItemInput && newItem is CheckoutItemInput) {
            if (
                oldItem.hintTextRes == newItem.hintTextRes &&
                oldItem.inputType == newItem.inputType &&
                oldItem.text != newItem.text
            ) {
                "input_text_changed"
            } else payload
        } else if (oldItem is CheckoutItemInputEmail && newItem is CheckoutItemInputEmail) {
            // Email inputs get the marker on any change of default or current text, even if other
            // fields also differ.
            if (
                oldItem.defaultText != newItem.defaultText ||
                oldItem.text != newItem.text
            ) {
                "input_text_changed"
            } else payload
        } else if (oldItem is CheckableCheckoutItem && newItem is CheckableCheckoutItem) {
            if (
                oldItem.text == newItem.text &&
                oldItem.checked != newItem.checked
            ) {
                "check_changed"
            } else payload
        } else if (oldItem is CheckableGroupCheckoutItem && newItem is CheckableGroupCheckoutItem) {
            if (
                oldItem.text == newItem.text &&
                oldItem.checked != newItem.checked
            ) {
                "check_changed"
            } else payload
        } else payload
    }
}
