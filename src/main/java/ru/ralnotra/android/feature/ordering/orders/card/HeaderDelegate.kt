/*
 * Binds an order header list item into its view binding and, for live titles, keeps the header
 * counting down while the item is shown. The invoke body runs once per created holder, so timer,
 * isWarning and the two resolved colors are private to that holder and shared by bind,
 * onViewRecycled and the timer callbacks. Each bind first cancels any running timer, then fills
 * image, bubble, title, subtitle, balloon, steps and message. A LiveTitle starts a one-second
 * CountDownTimer whose ticks feed setTitleData; a SimpleTitle shows static text with no progress
 * bar.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.os.CountDownTimer

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemHeaderBinding

internal object HeaderDelegate :
    (AdapterDelegateViewBindingViewHolder<OrderHeaderListItem, FeatureOrderingOrderItemHeaderBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<OrderHeaderListItem, FeatureOrderingOrderItemHeaderBinding>
    ) {
        // Both colors are resolved once per holder and reused across every bind and tick.
        val textColorNormal =
            holder.context.resources.getColor(ru.ralnotra.android.common.ui.R.color.grey_292929, null)
        val textColorWarning =
            holder.context.resources.getColor(ru.ralnotra.android.common.ui.R.color.text_error, null)

        var timer: CountDownTimer? = null
        // Null means the applied color state is unknown, which forces the next setTitleData to
        // repaint colors.
        var isWarning: Boolean? = null

        // The title color and the progress drawable are always switched together, so they cannot
        // disagree.
        fun updateColors(@ColorInt warningColor: Int, @ColorInt normalColor: Int, warning: Boolean) {
            if (warning) {
                holder.binding.tvOrderHeaderTitle.setTextColor(warningColor)
                holder.binding.pbExpirationProgress.progressDrawable =
                    ContextCompat.getDrawable(
                        holder.context,
                        R.drawable.feature_ordering_progress_warning
                    )
            } else {
                holder.binding.tvOrderHeaderTitle.setTextColor(normalColor)
                holder.binding.pbExpirationProgress.progressDrawable =
                    ContextCompat.getDrawable(holder.context, R.drawable.feature_ordering_progress_normal)
            }
        }

        // Progress is a fraction scaled to the bar's max and truncated: max 100 and progress 0.376
        // give 37.
        fun setTitleData(data: HeaderTitle.TickerTitleData) = with(data) {
            val resources = holder.context.resources
            holder.binding.tvOrderHeaderTitle.text = title1.getString(resources)
            holder.binding.tvOrderHeaderTitle2.text = title2.getString(resources)
            holder.binding.pbExpirationProgress.progress =
                (holder.binding.pbExpirationProgress.max * data.progress).toInt()

            // Colors are reapplied only when showWarning changes, so ticks that keep the same
            // state skip the drawable lookup.
            if (isWarning != showWarning) {
                isWarning = showWarning
                updateColors(textColorWarning, textColorNormal, showWarning)
            }
        }

        // Cancelling here stops an old countdown from writing into a view that is being recycled;
        // clearing isWarning forces a repaint on reuse.
        holder.onViewRecycled {
            timer?.cancel()
            timer = null
            isWarning = null
        }

        holder.bind {
            // A holder can be rebound to a new item without being recycled, so the previous item's
            // timer must be stopped first.
            timer?.cancel()
            timer = null
            val resources = holder.context.resources

            holder.binding.ivOrderHeaderImage.setImageResource(holder.item.imageRes)

            with(holder.binding.orderBubbleView) {
                isVisible = holder.item.showBubble
                orderNumber = holder.item.orderNumber
                setGrayscale(holder.item.isGrayscale)
            }

            when (val title = holder.item.title) {
                is HeaderTitle.LiveTitle -> {
                    // Resets color because a previous warning item may have left the title red;
                    // clearing isWarning makes the first setTitleData repaint.
                    holder.binding.tvOrderHeaderTitle.setTextColor(textColorNormal)
                    isWarning = null
                    holder.binding.pbExpirationProgress.isVisible = true
                    holder.binding.tvOrderHeaderTitle2.isVisible = true

                    // The timer ticks every 1000 ms, starting from timeLeft, and each tick
                    // rebuilds the title data for the remaining time.
                    timer = object : CountDownTimer(title.timeLeft, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            setTitleData(title.getTitleData(millisUntilFinished))
                        }

                        // onExpire is optional; clearing isWarning makes any later setTitleData
                        // repaint colors.
                        override fun onFinish() {
                            title.onExpire?.invoke()
                            isWarning = null
                        }
                    }
                    timer?.start()

                    // This paints the starting state immediately instead of waiting for the
                    // timer's first tick to be handled.
                    setTitleData(title.getTitleData(title.timeLeft))
                }
                is HeaderTitle.SimpleTitle -> {
                    // The second title is shown only when its text is non-null and not blank.
                    holder.binding.pbExpirationProgress.isVisible = false
                    holder.binding.tvOrderHeaderTitle.setTextColor(textColorNormal)
                    holder.binding.tvOrderHeaderTitle.text = title.title1.getString(resources)
                    holder.binding.tvOrderHeaderTitle2.text = title.title2?.getString(resources)
                    holder.binding.tvOrderHeaderTitle2.isVisible =
                        !holder.binding.tvOrderHeaderTitle2.text.isNullOrBlank()
                }
            }

            // Subtitle
            holder.binding.tvOrderHeaderSubtitleLight.isVisible =
                holder.item.subtitle?.color == SubtitleColor.LIGHT
            // When subtitle is null both views are hidden; otherwise exactly one is shown,
            // matching its color.
            holder.binding.tvOrderHeaderSubtitleDark.isVisible =
                holder.item.subtitle?.color == SubtitleColor.DARK

            // Only the visible view gets new text, and the hidden one keeps whatever it held
            // before.
            holder.item.subtitle?.let { subtitle ->
                when (subtitle.color) {
                    SubtitleColor.LIGHT -> holder.binding.tvOrderHeaderSubtitleLight.text =
                        subtitle.text.getString(resources)
                    SubtitleColor.DARK -> holder.binding.tvOrderHeaderSubtitleDark.text =
                        subtitle.text.getString(resources)
                }
            }

            // Balloon
            holder.binding.tvOrderHeaderBalloon.isVisible = holder.item.balloonText != null
            // The balloon is visible exactly when balloonText is non-null.
            holder.item.balloonText?.let { balloonText ->
                holder.binding.tvOrderHeaderBalloon.text = balloonText.getString(resources)
            }

            // Steps
            holder.binding.indicatorOrderHeaderSteps.isVisible = holder.item.steps != null
            holder.item.steps?.let { steps ->
                val current = steps.first
                val total = steps.second

                holder.binding.indicatorOrderHeaderSteps.itemCount = total
                holder.binding.indicatorOrderHeaderSteps.currentItem = current - 1
            }

            // Message
            holder.binding.tvOrderHeaderMessage.isVisible = holder.item.message != null
            // The message view is hidden when the message is null, so stale text is not shown.
            holder.item.message?.let { message ->
                holder.binding.tvOrderHeaderMessage.text = message.getString(resources)
            }
        }
    }
}
