/*
 * Binds the email input row from its item. With no typed text, the default text fills both default
 * and current text. Once text exists, that text is shown and the view switches to edit mode.
 * InputEmailListener writes typed text back onto the item, so a rebind restores the user's edit.
 */
package ru.ralnotra.android.feature.subscription.checkout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInputEmailBinding
import ru.ralnotra.android.feature.subscription.shared.EmailInputView

private class InputEmailBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CheckoutItemInputEmail, FeatureSubscriptionPaymentItemInputEmailBinding>
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        if (holder.item.text == null) {
            with(holder.binding.emailInputView) {
                defaultText = holder.item.defaultText
                currentText = holder.item.defaultText
            }
        } else {
            with(holder.binding.emailInputView) {
                defaultText = holder.item.defaultText
                currentText = holder.item.text
                setMode(EmailInputView.Mode.EDIT)
            }
        }
    }
}
