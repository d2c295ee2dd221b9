/*
 * Builds one list-adapter delegate per checkout row type, each matching a single ICheckoutItem
 * subtype and inflating its own view binding. Each delegate wires its view listeners once, when
 * the view holder is created, and reads `item` only when an event fires, so events always refer to
 * the item bound at that moment. The `bind` blocks copy item fields into views each time a row is
 * shown. Checkable rows write the new state into the item before reporting it, and caller-supplied
 * callbacks receive the item id plus any value.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.widget.EmailInputView
import ru.ralnotra.android.common.ui.widget.SwipeGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemActionBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemCheckableBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemCheckableGroupBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemDividerBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemErrorBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemFooterBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemHeaderBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInfoBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInputEmailBinding

const val INPUT_TEXT_CHANGED = "input_text_changed"
const val CHECK_CHANGED = "check_changed"

fun headerItemAdapterDelegate(): AdapterDelegate<List<ICheckoutItem>> {
    return adapterDelegateViewBinding<CheckoutItemHeader, ICheckoutItem, FeatureSubscriptionPaymentItemHeaderBinding>(
        { layoutInflater, root -> FeatureSubscriptionPaymentItemHeaderBinding.inflate(layoutInflater, root, false) }
    ) {
        // Runs once per view holder because it sits outside `bind`, unlike the error delegate,
        // which applies the background on every bind.
        binding.container.setCustomBackground()
        bind {
            // The data container is shown only when `item.containData()` returns true.
            binding.containerData.visible = item.containData()
            binding.txtTitle.text = item.productName
            // An empty description hides the subtitle.
            binding.txtSubtitle.visible = item.description.isNotEmpty()
            binding.txtSubtitle.text = item.description
            binding.imgLogo.visible = item.imageUrl.isNotEmpty()
            binding.imgLogo.loadImage(item.imageUrl)
            // A null or empty promocode hides the bonus text; the text is still assigned.
            binding.txtBonus.visible = !item.promocode.isNullOrEmpty()
            binding.txtBonus.text = item.promocode
        }
    }
}

fun footerItemAdapterDelegate(
    onActionClick: (String) -> Unit
): AdapterDelegate<List<ICheckoutItem>> {
    return adapterDelegateViewBinding<CheckoutItemFooter, ICheckoutItem, FeatureSubscriptionPaymentItemFooterBinding>(
        { layoutInflater, root -> FeatureSubscriptionPaymentItemFooterBinding.inflate(layoutInflater, root, false) }
    ) {
        /** Handle Click View */
        val listener = View.OnClickListener {
            onActionClick(item.id)
        }
        bind {
            // The same listener instance is reattached on every bind, so no extra allocation
            // happens per bind.
            binding.root.setOnClickListener(listener)
        }
    }
}

fun checkableItemAdapterDelegate(
    onCheckChanged: (id: String, isChecked: Boolean) -> Unit
): AdapterDelegate<List<ICheckoutItem>> {
    return adapterDelegateViewBinding<CheckableCheckoutItem, ICheckoutItem, FeatureSubscriptionPaymentItemCheckableBinding>(
        { layoutInflater, root -> FeatureSubscriptionPaymentItemCheckableBinding.inflate(layoutInflater, root, false) }
    ) {
        with(itemView) {
            // Marks the row view with a true tag under the R.id.divided key.
            itemView.setTag(R.id.divided, true)
        }
        /** Handle Check View */
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            if (item.checked != isChecked) {
                item.checked = isChecked
                onCheckChanged.invoke(item.id, isChecked)
            }
        }
        bind {
            // The listener is already attached here. This assignment can therefore fire it, and
            // the equality guard above makes that call a no-op.
            binding.checkbox.isChecked = item.checked
        }
    }
}

fun errorItemAdapterDelegate(): AdapterDelegate<List<ICheckoutItem>> {
    return adapterDelegateViewBinding<ErrorCheckoutItem, ICheckoutItem, FeatureSubscriptionPaymentItemErrorBinding>(
        { layoutInflater, root -> FeatureSubscriptionPaymentItemErrorBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.container.setCustomBackground()
            binding.txtTitle.text = item.errorName
            binding.txtSubtitle.text = item.errorDescription
        }
    }
}

fun checkableGroupItemAdapterDelegate(
    helper: SwipeGroup,
    onCheckChanged: (id: String, isChecked: Boolean) -> Unit,
    onDeleteClick: (id: String) -> Unit
): AdapterDelegate<List<ICheckoutItem>> {
    return adapterDelegateViewBinding<CheckableGroupCheckoutItem, ICheckoutItem, FeatureSubscriptionPaymentItemCheckableGroupBinding>(
        { layoutInflater, root -> FeatureSubscriptionPaymentItemCheckableGroupBinding.inflate(layoutInflater, root, false) }
    ) {
        // Tags the row under R.id.divided, like the other checkable rows.
        itemView.setTag(R.id.divided, true)
        /** Handle Delete View */
        binding.radioBtn.setOnLongClickListener {
            onDeleteClick.invoke(item.id)
            true
        }
        /** Handle Check View */
        binding.radioBtn.setOnCheckedChangeListener { _, isChecked ->
            if (item.checked != isChecked) {
                item.checked = isChecked
                onCheckChanged.invoke(item.id, isChecked)
            }
        }
        bind {
            // Runs on every bind, because recycled holders must tie the swipe layout to the id of
            // the item now shown.
            helper.bind(binding.swipeLayout, item.id)
            binding.radioBtn.isChecked = item.checked
        }
    }
}

fun dividerItemAdapterDelegate(): AdapterDelegate<List<ICheckoutItem>> {
    // Has no `bind` block; the row is a static layout with no item data.
    return adapterDelegateViewBinding<CheckoutItemDivider, ICheckoutItem, FeatureSubscriptionPaymentItemDividerBinding>(
        { layoutInflater, root -> FeatureSubscriptionPaymentItemDividerBinding.inflate(layoutInflater, root, false) }
    ) {
    }
}

fun infoItemAdapterDelegate(): AdapterDelegate<List<ICheckoutItem>> {
    return adapterDelegateViewBinding<CheckoutItemInfo, ICheckoutItem, FeatureSubscriptionPaymentItemInfoBinding>(
        { layoutInflater, root -> FeatureSubscriptionPaymentItemInfoBinding.inflate(layoutInflater, root, false) }
    ) {
        bind {
            binding.txtSubtitle.text = item.description
        }
    }
}

fun inputEmailItemAdapterDelegate(
    onInputTextChanged: (id: String, value: String) -> Unit,
    onInputTextFinished: (id: String) -> Unit,
    onEditClick: () -> Unit,
    onValidationResult: (data: IResourceString) -> Unit,
): AdapterDelegate<List<ICheckoutItem>> {
    return adapterDelegateViewBinding<CheckoutItemInputEmail, ICheckoutItem, FeatureSubscriptionPaymentItemInputEmailBinding>(
        { layoutInflater, root -> FeatureSubscriptionPaymentItemInputEmailBinding.inflate(layoutInflater, root, false) }
    ) {
        with(itemView) {
            itemView.setTag(R.id.divided, true)
        }
        /** Handle InputEmail Events */
        val listener = object : EmailInputView.Listener {
            override fun onTextChanged(text: String) {
                onInputTextChanged.invoke(item.id, text)
            }

            override fun onTextFinished() {
                onInputTextFinished.invoke(item.id)
            }

            override fun onEditClicked() {
                onEditClick.invoke()
            }

            override fun onValidated(result: IResourceString) {
                onValidationResult.invoke(result)
            }
        }
        binding.emailInputView.setListener(listener)
        bind {
            // Refills the input from the item's stored value on each bind.
            binding.emailInputView.setText(item.value)
        }
    }
}

fun actionItemAdapterDelegate(
    onActionClick: (id: String) -> Unit
): AdapterDelegate<List<ICheckoutItem>> {
    return adapterDelegateViewBinding<CheckoutItemAction, ICheckoutItem, FeatureSubscriptionPaymentItemActionBinding>(
        { layoutInflater, root -> FeatureSubscriptionPaymentItemActionBinding.inflate(layoutInflater, root, false) }
    ) {
        /** Handle Click View */
        binding.btnAction.setOnClickListener {
            // The click reports the id of the item bound at click time.
            onActionClick.invoke(item.id)
        }
        bind {
            binding.btnAction.text = item.title
            // A disabled item shows a disabled button, which does not receive click events.
            binding.btnAction.isEnabled = item.isEnabled
        }
    }
}
