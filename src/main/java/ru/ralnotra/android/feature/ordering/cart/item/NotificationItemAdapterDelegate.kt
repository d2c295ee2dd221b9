/*
 * Renders NotificationItem entries of an IItem list through a view binding. Click listeners are
 * attached once per created holder, while bind updates visibility and texts each time an item is
 * bound.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemNotificationBinding

fun notificationAdapterDelegate(
    onCloseClicked: (NotificationItem) -> Unit,
    onActionClicked: (NotificationItem) -> Unit
): AdapterDelegate<List<IItem>> = adapterDelegateViewBinding<NotificationItem, IItem, FeatureOrderingCartItemNotificationBinding>(
    { layoutInflater, root -> FeatureOrderingCartItemNotificationBinding.inflate(layoutInflater, root, false) }
) {

    // The DSL's item is read at click time, so a recycled view passes the item it currently shows.
    binding.ivClose.setOnClickListener {
        onCloseClicked(item)
    }

    binding.tvAction.setOnClickListener {
        onActionClicked(item)
    }

    bind {
        // INVISIBLE keeps the close icon's space, so the text layout does not shift.
        binding.ivClose.visibility = if (item.closable) View.VISIBLE else View.INVISIBLE

        binding.tvText.text = item.text.getString(context.resources)

        binding.tvAction.visibility = if (item.action == null) View.GONE else View.VISIBLE
        // With no action this sets the text to null.
        binding.tvAction.text = item.action?.getString(context.resources)
    }
}
