/*
 * Treats both available variants as available, whether or not loyalty data came with the status.
 */
@file:JvmName("LoyaltyStatusKt")

package ru.ralnotra.android.domain.loyalty

fun LoyaltyStatus.isAvailable(): Boolean =
    this is LoyaltyStatus.Available || this is LoyaltyStatus.AvailableNoData
