/*
 * Binds an active subscription item from its subscription and a TimeLeft. It fills a progress bar
 * of days used, the remaining time with a plural unit label, and the remaining product count with
 * its label and icon tint. Multi-product subscriptions in usable statuses also get a header plus a
 * product image and title, with the image loaded through Glide.
 */
package unnamed

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.subscription.purchase.SubscriptionItem

import androidx.core.content.ContextCompat

import android.content.Context
import android.content.res.ColorStateList
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.TimeLeft
import ru.ralnotra.android.common.model.TimeUnit
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus

object SubscriptionActiveViewBinder {

    @JvmStatic
    fun bindSubscriptionActive(
        holder: AdapterDelegateViewBindingViewHolder<SubscriptionItem, SubscriptionActiveBinding>,
        imageLoader: RequestManager,
        timeLeft: TimeLeft
    ) {
        // Whole days left, or 1 while less than a day remains
        val daysLeft: Int =
            if (timeLeft.timeUnit == TimeUnit.DAYS) timeLeft.value.toInt() else (if (timeLeft.millis > 0) 1 else 0)
        val context: Context = holder.context
        val binding = holder.binding
        binding.progress.max = holder.item.subscription.periodDays
        // For a 30-day period with 12 days left the bar shows 18 of 30, and with 3 hours left it
        // shows 29.
        binding.progress.progress = holder.item.subscription.periodDays - daysLeft
        binding.timeValue.setText(timeLeft.value.toString())
        // The plural form comes from the same value shown in timeValue. An unexpected unit goes to
        // NoWhenBranchFailures.unreachable, and if that returns, the views below stay unbound.
        binding.timeUnit.setText(
            when (timeLeft.timeUnit) {
                TimeUnit.DAYS -> context.getResources()
                    .getQuantityText(R.plurals.feature_subscription_active_days, timeLeft.value.toInt())

                TimeUnit.HOURS -> context.getResources()
                    .getQuantityText(R.plurals.feature_subscription_active_hours, timeLeft.value.toInt())

                TimeUnit.MINUTES -> context.getResources()
                    .getQuantityText(R.plurals.feature_subscription_active_minutes, timeLeft.value.toInt())

                TimeUnit.SECONDS -> context.getResources()
                    .getQuantityText(R.plurals.feature_subscription_active_seconds, timeLeft.value.toInt())

                else -> {
                    NoWhenBranchFailures.unreachable()
                    return
                }
            }
        )
        binding.timeValue.setEnabled(timeLeft.value > 0L)
        binding.timeUnit.setEnabled(timeLeft.value > 0L)
        binding.productsCount.setText(holder.item.subscription.productsLeft.toString())
        binding.productsLabel.setText(
            context.getResources()
                .getQuantityText(R.plurals.feature_subscription_active_products, holder.item.subscription.productsLeft)
        )
        // The icon turns inactive only when exactly zero products are left, while count and label
        // are enabled only above zero.
        val color: Int =
            ContextCompat.getColor(context, if (holder.item.subscription.productsLeft == 0) R.color.feature_subscription_active_inactive else R.color.text_tertiary)
        binding.productsIcon.setImageTintList(ColorStateList.valueOf(color))
        binding.productsCount.setEnabled(holder.item.subscription.productsLeft > 0)
        binding.productsLabel.setEnabled(holder.item.subscription.productsLeft > 0)
        // The progress track turns inactive once no milliseconds remain, whatever the unit.
        val color2: Int =
            ContextCompat.getColor(context, if (timeLeft.millis > 0) R.color.text_tertiary else R.color.feature_subscription_active_inactive)
        binding.progress.setBackgroundTintList(ColorStateList.valueOf(color2))
        // The product block needs more than one product, with a null list counting as empty. The
        // status must also be none of the four listed, and statuses are compared by identity.
        val showProduct: Boolean =
            (holder.item.subscription.products ?: ArrayList()).size > 1 && !(holder.item.subscription.status === ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS) && !(holder.item.subscription.status === ActiveSubscriptionStatus.FINISHED) && !(holder.item.subscription.status === ActiveSubscriptionStatus.AUTO_RENEW_ERROR) && !(holder.item.subscription.status === ActiveSubscriptionStatus.AUTO_RENEW_REQUIRED)
        binding.productGroup.setVisibility(if (showProduct) 0 else 8)
        binding.header.title.setVisibility(if (showProduct) 0 else 8)
        if (showProduct) {
            binding.header.title.setText(context.getResources().getString(R.string.feature_subscription_active_product_header))
            // product is asserted non-null here. A null imageLarge or URL only skips the load.
            val image: Image? = holder.item.subscription.product!!.imageLarge
            if (image != null) {
                val url: String? = ImageUtils.getUrl(context, image)
                if (url != null) {
                    imageLoader.load(url).into(binding.productImage)
                }
            }
            binding.productTitle.setText(holder.item.subscription.product!!.title)
        }
    }
}
