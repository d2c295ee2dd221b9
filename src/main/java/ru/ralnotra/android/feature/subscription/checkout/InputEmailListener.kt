/*
 * Turns EmailInputView events into checkout callbacks, tagging the text events with the item's id
 * so the caller knows which row sent them.
 */
package ru.ralnotra.android.feature.subscription.checkout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInputEmailBinding
import ru.ralnotra.android.feature.subscription.shared.EmailInputView

class InputEmailListener(
    private val holder: AdapterDelegateViewBindingViewHolder<CheckoutItemInputEmail, FeatureSubscriptionPaymentItemInputEmailBinding>,
    private val onInputTextChanged: (String, String?) -> Unit,
    private val onInputTextFinished: (String) -> Unit,
    private val onEditClick: () -> Unit,
    private val onValidationResult: (IResourceString?) -> Unit
) : EmailInputView.Listener {

    /**
     * The text is stored on the item before forwarding, so a later rebind through InputEmailBinder
     * shows it in edit mode; a null value clears it.
     */
    override fun onInputTextChanged(s: String?) {
        holder.item.text = s
        onInputTextChanged.invoke(holder.item.id, s)
    }

    /**
     * Only the id is sent, since onInputTextChanged has already stored the final text on the item.
     */
    override fun onTextInputFinished() {
        onInputTextFinished(holder.item.id)
    }

    override fun onEditClick() {
        onEditClick.invoke()
    }

    override fun onValidationResult(string: IResourceString?) {
        onValidationResult.invoke(string)
    }
}
