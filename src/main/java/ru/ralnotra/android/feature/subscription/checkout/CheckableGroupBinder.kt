/*
 * Binds a radio-button row that lives inside a swipeable group, taking text and checked state from
 * the item; a disabled item turns the button off and shows a progress bar instead.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.ui.widget.SwipeGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemCheckableGroupBinding

internal class CheckableGroupBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CheckableGroupCheckoutItem,
        FeatureSubscriptionPaymentItemCheckableGroupBinding>,
    private val helper: SwipeGroup

) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        holder.binding.radioBtn.text = holder.item.text.getString(holder.context.resources)
        holder.binding.radioBtn.isChecked = holder.item.checked
        holder.binding.radioBtn.isEnabled = !holder.item.disabled
        holder.binding.progressBar.visibility = if (holder.item.disabled) View.VISIBLE else View.GONE
        // A disabled item also has its swipe layout, found by the item's id, closed through the
        // shared helper; enabled items leave the swipe state untouched.
        if (holder.item.disabled) {
            helper.closeLayout(holder.item.id)
        }
    }
}
