/*
 * Fills one detail-status row from an UnsuccessfulPaymentItemStatus each time the adapter binds
 * the holder. Each optional field shows or hides its own view. The whole row is hidden only when
 * the title, label, benefit and price are all null. The status decides whether the row shows a
 * static icon or a loading spinner.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailStatusBinding
import ru.ralnotra.android.feature.subscription.shared.setTextColorBenefit

internal class SubscriptionActiveCardStatusBindAction(
    private val holder: AdapterDelegateViewBindingViewHolder<UnsuccessfulPaymentItemStatus, FeatureSubscriptionItemDetailStatusBinding>
) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored. Every bind rewrites all views from holder.item, so a recycled
     * holder never keeps values from its previous item.
     */
    override fun invoke(it: List<Any>) {
        holder.run {
            holder.itemView.isVisible = holder.item.title != null || holder.item.label != null
                    || holder.item.benefit != null || holder.item.price != null

            binding.tvTitle.isVisible = holder.item.title != null
            binding.tvTitle.text = holder.item.title

            binding.tvPriceStatus.isVisible = holder.item.price != null
            // The price goes through getWithoutTrailingZeros before it fills the ruble format
            // string.
            binding.tvPriceStatus.text =
                holder.context.resources.getString(
                    ru.ralnotra.android.common.ui.R.string.common_ui_price_rub,
                    holder.item.price?.getWithoutTrailingZeros()
                )

            binding.tvPriceLabelStatus.isVisible = holder.item.benefit != null
            binding.tvPriceLabelStatus.text = holder.item.benefit
            binding.tvPriceLabelStatus.setTextColorBenefit()

            // The image and spinner are reset before the when block, which then turns on only one
            // of them. Without this reset, a recycled row could show a stale icon next to the
            // loader.
            binding.ivImage.setImageDrawable(null)
            binding.pbInfiniteLoader.visibility = GONE
            // Only PAYMENT_NOT_FINISHED and PAYMENT_ERROR get a static icon. Every other status
            // leaves the image empty and shows the indefinite loader.
            when (holder.item.status) {
                ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED ->
                    binding.ivImage.setImageResource(
                        R.drawable.feature_subscription_ic_payment_unfinished
                    )
                ActiveSubscriptionStatus.PAYMENT_ERROR ->
                    binding.ivImage.setImageResource(
                        R.drawable.feature_subscription_ic_payment_failed
                    )
                else -> binding.pbInfiniteLoader.visibility = VISIBLE
            }

            binding.tvStatusLabel.isVisible = holder.item.label != null
            // The label is not plain text. It is resolved against the holder context's resources
            // at bind time.
            binding.tvStatusLabel.text = holder.item.label?.getString(holder.context.resources)
        }
    }
}
