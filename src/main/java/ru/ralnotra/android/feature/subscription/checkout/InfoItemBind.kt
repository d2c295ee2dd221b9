/*
 * Fills a checkout info row on each bind: the title as is, the price through a format string, and
 * the bonus through a plural resource. The payload list is ignored, so every bind redraws all
 * fields.
 */
package ru.ralnotra.android.feature.subscription.checkout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInfoBinding

internal class InfoItemBind(private val holder: AdapterDelegateViewBindingViewHolder<CheckoutItemInfo, FeatureSubscriptionPaymentItemInfoBinding>) :
    (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        holder.binding.tvInfo.text = holder.item.title
        holder.binding.tvPrice.text =
            holder.getString(
                R.string.feature_subscription_payment_info_price,
                holder.item.price
            )
        // Both branches set visibility because holders are reused: without the else, a bonus 0 row
        // bound after a bonus 5 row would still show the old count.
        if (holder.item.bonus > 0) {
            holder.binding.tvBonusCount.text =
                holder.context.resources.getQuantityString(
                    R.plurals.feature_subscription_payment_info_bonus_count,
                    holder.item.bonus,
                    holder.item.bonus
                )
            holder.binding.tvBonus.isVisible = true
            holder.binding.tvBonusCount.isVisible = true
        } else {
            holder.binding.tvBonus.isGone = true
            holder.binding.tvBonusCount.isGone = true
        }
    }
}
