/*
 * Builds a RecyclerView adapter delegate that fills the cart totals row from a TotalsItem:
 * subtotal, discount, bonuses, service fee and delivery price. Each bind shows or hides each
 * optional row group from the item's data, and the two info icons pass taps to the given
 * callbacks.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.ui.toPriceString
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemTotalsBinding

@SuppressLint("SetTextI18n")
fun totalsAdapterDelegate(
    bonusInfoClickListener: () -> Unit,
    serviceFeeClickListener: (ServiceFee)-> Unit
): AdapterDelegate<List<IItem>> = adapterDelegateViewBinding<TotalsItem, IItem, FeatureOrderingCartItemTotalsBinding>(
    { inflater, parent -> FeatureOrderingCartItemTotalsBinding.inflate(inflater, parent, false) }
) {
    // Set once when the view is created, because this callback does not depend on the bound item.
    binding.ivInfo.setSafeOnClickListener { bonusInfoClickListener() }
    val res = context.resources
    bind {
        binding.tvSubTotal.text = item.cartTotals.subTotal.toPriceString(res)
        val discount = item.cartTotals.totalDiscount
        val deliveryPrice = item.cartTotals.deliveryPrice
        val showDeliveryPrice = deliveryPrice != null
        // The discount row shows only without delivery and only for a non-zero discount.
        binding.groupDiscount.isVisible = !showDeliveryPrice && discount > 0
        // Example: subTotal 1000 and discount 150 show a discount row of 150 when there is no
        // delivery price, or a subtotal of 850 when there is one.
        if (discount > 0) {
            if (!showDeliveryPrice) {
                binding.tvDiscount.text = getString(
                    R.string.feature_ordering_cart_discount_template,
                    discount.toPriceString(res)
                )
            } else {
                // With delivery the discount row is hidden, so the subtotal already shows the discounted sum
                binding.tvSubTotal.text = (item.cartTotals.subTotal - discount).toPriceString(res)
            }
        }

        val bonusCount = item.cartTotals.bonusCount?.base
        // Visibility is set on every bind because recycled views keep the state of the item they
        // showed before.
        binding.groupBonuses.isVisible = bonusCount != null
        if (bonusCount != null) {
            // The bonus count chooses the plural form and also fills the number in the text.
            binding.tvBonusCount.text = res.getQuantityString(
                R.plurals.feature_ordering_bonuses_count, bonusCount, bonusCount
            )
        }
        val serviceFee = item.cartTotals.serviceFee.isNotEmpty()
        binding.groupServiceFee.toVisible(serviceFee)

        if (serviceFee) {
            binding.tvServiceFeeCount.text = item.cartTotals.serviceFee.uPrice.toPriceResource().getString(res)
            // Set on each bind so the callback gets this item's fee. When the fee is empty the old
            // listener stays, but its group is hidden.
            binding.ivServiceFee.setSafeOnClickListener { serviceFeeClickListener(item.cartTotals.serviceFee) }
        }

        binding.groupDeliveryPrice.isVisible = deliveryPrice != null
        if (deliveryPrice != null) {
            binding.tvDeliveryPrice.text = deliveryPrice.toDouble().toPriceString(res)
        }
    }
}
