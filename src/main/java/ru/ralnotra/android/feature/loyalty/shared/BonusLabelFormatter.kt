/*
 * Builds localized loyalty texts: warnings about bonuses that will soon expire, and plural-aware
 * counts of days and bonuses. Each text is returned as a resource string object.
 */
package ru.ralnotra.android.feature.loyalty.shared

import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.loyalty.LoyaltyData

/**
 * Critical when at most 7 days remain, so 7 is critical and 8 is not; 0 or negative counts also
 * qualify.
 */
fun LoyaltyData.LossInfo.LossIsImminent.isCritical(): Boolean = daysLeft <= 7

fun LoyaltyData.LossInfo.LossIsImminent.toRemainingTimeWarnString(): IResourceString {
    // Exactly one day left uses the today template; any other count, such as 5, uses the days
    // template.
    return when (daysLeft) {
        1 -> toTodayResourceString()
        else -> toDaysResourceString()
    }
}

fun LoyaltyData.LossInfo.LossIsImminent.toDaysResourceString(): ResourceString {
    return ResourceString(
        R.string.feature_loyalty_lose_days_template,
        formatDays(daysLeft),
        formatBonuses(amount)
    )
}

fun LoyaltyData.LossInfo.LossIsImminent.toTodayResourceString(): ResourceString {
    return ResourceString(
        R.string.feature_loyalty_lose_today_template,
        formatBonuses(amount)
    )
}

fun Int.formatBonusesPluralWord(): IResourceString =
    QuantityResourceString(R.plurals.feature_loyalty_bonuses_word, toInt())

/**
 * count is passed twice: once to choose the plural form and once as the format argument.
 */
fun formatDays(count: Int): QuantityResourceString =
    QuantityResourceString(R.plurals.feature_loyalty_days, count, count)

fun formatBonuses(count: Int): QuantityResourceString =
    QuantityResourceString(R.plurals.feature_loyalty_bonuses, count, count)
