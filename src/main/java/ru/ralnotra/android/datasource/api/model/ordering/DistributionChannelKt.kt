/*
 * Converts a DistributionChannel into a short tag: RESTAURANT gives "mop" and DELIVERY gives
 * "dff".
 */
@file:JvmName("DistributionChannelKt")

package ru.ralnotra.android.datasource.api.model.ordering

internal fun DistributionChannel.toAnalyticsParam(): String = when (this) {
    DistributionChannel.RESTAURANT -> "mop"
    DistributionChannel.DELIVERY -> "dff"
}
