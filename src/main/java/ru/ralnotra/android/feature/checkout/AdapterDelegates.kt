/*
 * Builds a view-binding adapter delegate that renders payment method items as icon buttons. Each
 * view holder inflates without attaching to the parent and wires its listeners once. Those
 * listeners read the currently bound item when fired. bind refreshes icon, title and activated
 * state.
 */
package ru.ralnotra.android.feature.checkout

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.checkout.shared.databinding.FeatureCheckoutWaysOfGetIconButtonItemBinding

fun getPaymentMethodAdapterDelegate(
    onItemClick: (OrderingPaymentMethodItem) -> Unit,
    onItemLongClick: (OrderingPaymentMethodItem) -> Unit
): AdapterDelegate<List<OrderingPaymentMethodItem>> =
    adapterDelegateViewBinding<OrderingPaymentMethodItem, OrderingPaymentMethodItem, FeatureCheckoutWaysOfGetIconButtonItemBinding>(
        { layoutInflater, parent ->
            FeatureCheckoutWaysOfGetIconButtonItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {

        binding.root.setOnClickListener {
            onItemClick(item)
        }

        binding.root.setOnLongClickListener {
            // Returning false leaves the long press unconsumed, so the callback fires only for
            // deletable items.
            if (item.canBeDeleted) {
                onItemLongClick(item)
                true
            } else {
                false
            }
        }

        bind {
            binding.ivIcon.setImageResource(item.iconRes)
            binding.tvName.text = item.title.getString(context.resources)
            binding.root.isActivated = item.isSelected
        }
    }
