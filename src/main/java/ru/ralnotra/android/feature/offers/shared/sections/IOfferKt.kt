/*
 * Converts domain offers into OfferVO view objects and works out their expiry text and sort
 * priority. Both helpers first check for an award with a known remaining time. Otherwise the date
 * text falls back to the availability message, and the priority falls back to the hot flag.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import androidx.annotation.PluralsRes
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.offers.shared.R
import java.util.concurrent.TimeUnit

/**
 * A null title or subtitle becomes an empty string, a missing profit type becomes NONE and a
 * missing profit becomes 0. The profit is cut to an integer by toInt.
 */
fun Offer.toOfferVO(
    bindType: BoundData.BindType,
    sectionId: String? = null
) = OfferVO(
    id = id,
    sectionId = sectionId,
    title = title.orEmpty(),
    subtitle = subtitle.orEmpty(),
    dateMessage = createOfferVODateMessage(isAward, secondsLeft, availabilityMessage),
    punch = punch,
    image = image,
    priority = createOfferVOPriority(isAward, secondsLeft, isHot),
    isLoyalty = type == Offer.Type.LOYALTY,
    restaurantTypes = restaurantTypes,
    profitType = profitType ?: Offer.ProfitDisplayType.NONE,
    profit = profit?.toInt() ?: 0,
    bindType = bindType
)

fun createOfferVODateMessage(isAward: Boolean, secondsLeft: Long?, availabilityMessage: String?): IResourceString? =
    if (isAward && secondsLeft != null) {
        when {
            // Counts round up by one: 90000 seconds gives toDays 1 and shows as 2 days, while 3600
            // seconds shows as 2 hours.
            secondsLeft >= TimeUnit.HOURS.toSeconds(1) -> {
                ResourceString(
                    resId = R.string.feature_offers_expires_in,
                    formatArgs = when {
                        secondsLeft >= TimeUnit.DAYS.toSeconds(1) -> {
                            arrayOf(
                                (TimeUnit.SECONDS.toDays(secondsLeft) + 1L).toQuantityResStr(
                                    R.plurals.feature_offers_expires_in_days
                                )
                            )
                        }

                        else -> {
                            arrayOf(
                                (TimeUnit.SECONDS.toHours(secondsLeft) + 1L).toQuantityResStr(
                                    R.plurals.feature_offers_expires_in_hours
                                )
                            )
                        }
                    }
                )
            }

            // Under one hour: 59 seconds gives toMinutes 0 and shows as 1 minute.
            secondsLeft > 0L -> {
                ResourceString(
                    resId = R.string.feature_offers_burn_out_in,
                    formatArgs = arrayOf(
                        (TimeUnit.SECONDS.toMinutes(secondsLeft) + 1L).toQuantityResStr(
                            R.plurals.feature_offers_expires_in_minutes
                        )
                    )
                )
            }

            else -> {
                // Zero or negative time left means the award has expired.
                ResourceString(R.string.feature_offers_award_expired)
            }
        }
    } else {
        // Non-award offers, and awards with no remaining time, show the availability text as it
        // is, or nothing if it is null.
        availabilityMessage?.let(::PlainString)
    }

fun createOfferVOPriority(
    isAward: Boolean,
    secondsLeft: Long?,
    isHot: Boolean
) = if (isAward && secondsLeft != null) {
    when {
        // Thresholds are checked from longest to shortest, so 5 days falls to NORMAL and 30
        // minutes to IMMEDIATE, as do zero and negative values.
        secondsLeft >= TimeUnit.DAYS.toSeconds(7) -> OfferVO.Priority.LOW
        secondsLeft >= TimeUnit.DAYS.toSeconds(3) -> OfferVO.Priority.NORMAL
        secondsLeft >= TimeUnit.DAYS.toSeconds(1) -> OfferVO.Priority.HIGH
        secondsLeft >= TimeUnit.HOURS.toSeconds(1) -> OfferVO.Priority.EXTRA_HIGH
        else -> OfferVO.Priority.IMMEDIATE
    }
} else {
    // Awards whose remaining time is null also reach this branch.
    if (isHot) {
        OfferVO.Priority.HIGH
    } else {
        OfferVO.Priority.LOW
    }
}

/**
 * Passes the count both as an Int and as the original Long.
 */
private fun Long.toQuantityResStr(@PluralsRes resId: Int) =
    QuantityResourceString(resId, this.toInt(), this)
