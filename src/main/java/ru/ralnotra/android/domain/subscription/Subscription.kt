/*
 * Holds a subscription's id and options; its type and restaurant list may be null.
 */
package ru.ralnotra.android.domain.subscription

import ru.ralnotra.android.common.model.restaurants.RestaurantShort

data class Subscription(
    val id: String,
    val options: List<SubscriptionOption>,
    val type: String?,
    val restaurants: List<RestaurantShort>?
)
