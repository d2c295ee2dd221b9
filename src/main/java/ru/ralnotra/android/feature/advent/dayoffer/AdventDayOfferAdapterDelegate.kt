/*
 * Builds the list adapter delegate for the advent day-offer banner, matching DayOfferVO items
 * among ISection items. Each bind reports that the banner is attached and shows the time left,
 * rounded up to whole hours with a Russian plural ending. It also sets the click callback and
 * loads the offer's main image with Glide.
 */
package ru.ralnotra.android.feature.advent.dayoffer

import android.content.Context
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.advent.dayoffer.databinding.FeatureAdventBannerDayOfferBinding
import ru.ralnotra.android.feature.offers.shared.sections.ISection

internal fun bannerDayOfferAdapterDelegate(
    requestManager: RequestManager,
    onBannerAttached: () -> Unit,
    onBannerClick: () -> Unit
) = adapterDelegateViewBinding<DayOfferVO, ISection, FeatureAdventBannerDayOfferBinding>(
    viewBinding = { layoutInflater, root ->
        FeatureAdventBannerDayOfferBinding.inflate(layoutInflater, root, false)
    },
    on = { item, _, _ ->
        item is DayOfferVO
    }
) {
    // Runs on every bind, so onBannerAttached fires each time a view is bound or rebound.
    bind {
        onBannerAttached.invoke()
        val boundDate = item.todayOffer?.boundDate

        // When todayOffer or boundDate is null, the expiry text is left as it was.
        boundDate?.let { date ->
            val hours = date.expirationTimeHours
            val minutes = date.expirationTimeMinutes
            var translatedTime = ""

            // Under an hour only minutes are shown: 0 h 45 min gives "45" with the minutes ending.
            if (hours == 0) {
                translatedTime = "$minutes ${getMinutesForRussianLocalization(minutes, context)}"
            } else {
                // A partial hour counts as a full one
                val hourValue = if (minutes == 0) hours else hours + 1
                // For example, 2 h 10 min becomes 3 with the few ending, and 2 h 0 min stays 2.
                translatedTime = "$hourValue ${getHoursForRussianLocalization(hourValue, context)}"
            }

            binding.tvExpiringTime.text = context.getString(
                R.string.feature_advent_day_offer_expired_time,
                translatedTime
            )
        }

        binding.root.setOnClickListener {
            onBannerClick.invoke()
        }

        requestManager
            .load(item.todayOffer?.imageMain?.selectUrl(binding.root.context))
            .placeholder(R.drawable.feature_advent_day_offer_test_image)
            .into(binding.ivDayOffer)
    }
}

/**
 * 1 and 21 take the one ending, and 2–4 and 22–24 take few. Every other value, including 0 and
 * anything above 24, takes many.
 */
private fun getHoursForRussianLocalization(hour: Int, context: Context) =
    when (hour) {
        1, 21 -> context.getString(R.string.hours_end_one)
        2, 3, 4 -> context.getString(R.string.hours_end_few)
        22, 23, 24 -> context.getString(R.string.hours_end_few)
        else -> context.getString(R.string.hours_end_many)
    }

/**
 * Numbers ending in 1, other than 11, take one. Endings 2–4, except 12–14, take few. Everything
 * else, including 0 and 11–14, takes many.
 */
private fun getMinutesForRussianLocalization(minutes: Int, context: Context) =
    when (minutes) {
        1, 21, 31, 41, 51 -> context.getString(R.string.minutes_end_one)
        2, 3, 4, 22, 23, 24, 32, 33, 34, 42, 43, 44, 52, 53, 54 -> context.getString(R.string.minutes_end_few)
        else -> context.getString(R.string.minutes_end_many)
    }
