/*
 * Connects Glide image loading and a countdown to the rows of the user's subscriptions.
 * subscriptionBindBlock runs on each bind. It switches the status frames and restarts the image
 * load with the listener from subscriptionRequestListener attached. It then cancels any countdown
 * the row kept from an earlier item. For active cards it fills in the products-today views and the
 * days progress bar, and stores a new SubscriptionCountDownTimer in the item view's tag. The
 * listener never consumes Glide's callbacks. Once an image arrives, it only schedules work for the
 * next pre-draw.
 */
package ru.ralnotra.android.feature.start.subscriptions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.math.max
import ru.ralnotra.android.common.model.TimeLeft
import ru.ralnotra.android.common.model.TimeUnit
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo
import ru.ralnotra.android.common.ui.doOnPreDraw
import ru.ralnotra.android.feature.start.R
import ru.ralnotra.android.feature.start.databinding.FeatureStartItemSubscriptionMyBinding
import ru.ralnotra.android.feature.subscription.shared.R as SubscriptionR

/**
 * Once the card image is delivered, waits for its first measured height and then drops the
 * image's fixed ratio (see [SubscriptionPreDrawCheck]).
 */
internal fun subscriptionRequestListener(
    holder: AdapterDelegateViewBindingViewHolder<UserSubscriptionCardInfo, FeatureStartItemSubscriptionMyBinding>
): RequestListener<Drawable> = object : RequestListener<Drawable> {

    // Returning false leaves failure handling to Glide and its target; nothing extra happens here
    // when a load fails.
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean = false

    // When this returns false, Glide goes on to set the drawable on the image view itself. The
    // pre-draw work scheduled here therefore runs after the image is in place.
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val image = holder.binding.ivSubscriptionImage
        // ImageHeightReadyCondition decides when the pre-draw action may run, and
        // SubscriptionPreDrawCheck carries out the action on the image view.
        image.doOnPreDraw(ImageHeightReadyCondition(holder), SubscriptionPreDrawCheck(image, holder))
        return false
    }
}

/**
 * Binds one user subscription: the frame for its status, the image, and for an active card the
 * products left today and a countdown kept in the item view's tag under R.id.countDownTimer.
 */
internal fun subscriptionBindBlock(
    holder: AdapterDelegateViewBindingViewHolder<UserSubscriptionCardInfo, FeatureStartItemSubscriptionMyBinding>,
    requestManager: RequestManager,
    requestListener: RequestListener<Drawable>
): (List<Any>) -> Unit = {
    val item = holder.item
    val binding = holder.binding
    binding.frameSubscriptionActive.root.isVisible = item.status.isActive
    binding.frameSubscriptionPaymentFailed.root.isVisible = item.status == ActiveSubscriptionStatus.PAYMENT_ERROR
    binding.frameSubscriptionPaymentNotFinished.root.isVisible =
        item.status == ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED
    binding.frameSubscriptionPaymentInProgress.root.isVisible =
        item.status == ActiveSubscriptionStatus.PAYMENT_IN_PROGRESS
    binding.frameSubscriptionExtensionFailed.root.isVisible = item.status == ActiveSubscriptionStatus.AUTO_RENEW_ERROR

    requestManager.clear(binding.ivSubscriptionImage)
    binding.ivSubscriptionImage.setImageDrawable(null)
    item.image.selectUrl(holder.context)?.let {
        // The listener is attached only when selectUrl gives a URL. Without a URL the image stays
        // cleared and no pre-draw work is scheduled.
        requestManager.load(it).listener(requestListener).into(binding.ivSubscriptionImage)
    }

    (holder.itemView.getTag(R.id.countDownTimer) as? CountDownTimer)?.cancel()
    holder.itemView.setTag(R.id.countDownTimer, null)
    if (item.status.isActive) {
        // The active frame's views are refilled only for active statuses. For other statuses they
        // keep old content, but the frame is hidden by the visibility set above.
        val active = binding.frameSubscriptionActive
        active.tvSubscriptionProductsToday.text = item.productsToday.toString()
        // getQuantityText chooses the plural form from productsToday, so the word agrees with the
        // number; for example, 1 and 5 can take different forms.
        active.tvSubscriptionProductsTodayText.text = holder.context.resources.getQuantityText(
            SubscriptionR.plurals.feature_subscription_active_products,
            item.productsToday
        )
        // When no products are left today, all three views are disabled together, so the whole
        // counter shows its disabled look at once.
        active.tvSubscriptionProductsToday.isEnabled = item.productsToday > 0
        active.tvSubscriptionProductsTodayText.isEnabled = item.productsToday > 0
        active.ivSubscriptionProductsToday.isEnabled = item.productsToday > 0
        // Remaining time less the time since the card was created, on the same clock as created.
        val left = TimeLeft.fromMillis(
            max(0L, item.secondsLeft * 1000L - (SystemClock.elapsedRealtime() - item.created))
        )
        // In a days unit the day count is used as is. Below a day, any time left counts as 1, and
        // none counts as 0. For example, 3600000 ms left in a non-day unit gives daysLeft 1.
        val daysLeft = if (left.timeUnit == TimeUnit.DAYS) left.value.toInt() else if (left.millis > 0) 1 else 0
        active.pbSubscriptionDaysLeft.max = item.daysTotal
        // The bar fills with days used: daysTotal 30 and daysLeft 12 give progress 18 of 30.
        active.pbSubscriptionDaysLeft.progress = item.daysTotal - daysLeft
        // The track switches to the inactive colour once no time is left.
        active.pbSubscriptionDaysLeft.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                holder.context,
                if (left.millis > 0) SubscriptionR.color.text_tertiary
                else SubscriptionR.color.feature_subscription_active_inactive
            )
        )
        // The text is set right away, so the row shows a value even when no timer is started
        // below.
        refreshTimeLeft(holder, left)
        // No timer is started when time is up. The tag stays null from the clearing above, so the
        // next bind finds nothing to cancel.
        if (left.millis > 0) {
            // The timer is stored on the item view, which ties it to this row. A later bind of the
            // same row to another item cancels it first, so two timers never write to the same
            // views.
            holder.itemView.setTag(
                R.id.countDownTimer,
                SubscriptionCountDownTimer(holder, left.millis).apply { start() }
            )
        }
    }
}
