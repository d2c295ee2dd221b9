/*
 * Pairs a subscription id with its subscription type as two non-null strings.
 */
package ru.ralnotra.android.feature.subscription.active

data class SubscriptionNavigationData(
    val subscriptionId: String,
    val subscriptionType: String
)
