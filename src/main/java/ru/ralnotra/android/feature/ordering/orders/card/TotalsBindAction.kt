/*
 * Fills the order totals block: each service item becomes a name and price row in a dynamic
 * layout, then the order price without services, the grand total and, when present, the bonus
 * count are shown.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import androidx.core.view.isGone

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemTotalsBinding
import ru.ralnotra.android.feature.ordering.orders.OrderPriceTotalView

internal class TotalsBindAction(
    private val holder: AdapterDelegateViewBindingViewHolder<OrderTotals, FeatureOrderingOrderItemTotalsBinding>
) : (List<Any>) -> Unit {

    override fun invoke(
        payloads: List<Any>
    ) {
        // Clearing is needed because holders are reused; without it, service rows from an earlier
        // bind would pile up.
        holder.binding.dynamicInfoLayout.removeAllViews()

        // Example: totalOrderPrice 1000.0 with services 2 × 150.0 and 1 × 100.0 gives servicesSum
        // 400.0 and simpleOrderPrice 600.0.
        var servicesSum = 0.0

        holder.item.orderServiceListItem.forEach {
            servicesSum += it.singleItemPrice.times(it.quantity)
        }

        // Order price without the service items
        val simpleOrderPrice = holder.item.totalOrderPrice - servicesSum

        holder.item.orderServiceListItem.forEach {
            val priceString = it.singleItemPrice.times(
                it.quantity
            ).toPriceResource()
                .getString(holder.context.resources)
            val priceTotal = OrderPriceTotalView(holder.context)
            priceTotal.nameTextView.text = it.title
            priceTotal.valueTextView.text = priceString
            holder.binding.dynamicInfoLayout.addView(priceTotal)
        }

        holder.binding.tvTotal.text = simpleOrderPrice.toPriceResource()
            .getString(holder.context.resources)

        // totalPrice is already a resource string and is shown as given, not rebuilt from the sums
        // above.
        holder.binding.tvSumTotal.text = holder.item.totalPrice.getString(holder.context.resources)

        // The bonus text is only set when bonusCount is not null; when it is null, the group is
        // hidden and keeps its old text.
        holder.binding.groupBonuses.isGone = holder.item.bonusCount == null
        holder.item.bonusCount?.run {
            holder.binding.tvBonusCount.text = getString(holder.context.resources)
        }
    }
}
