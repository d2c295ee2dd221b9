/*
 * Pairs an integer serial id with a subscription type string.
 */
package ru.ralnotra.android.feature.subscription.active

data class HistoryNavigationData(
    val serialId: Int,
    val subscriptionType: String
)
