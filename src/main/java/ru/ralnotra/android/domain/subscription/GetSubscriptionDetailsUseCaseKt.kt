/*
 * Converts subscription DTOs into domain objects and returns null when a required field is
 * missing, so one bad option invalidates the whole subscription.
 */
@file:JvmName("GetSubscriptionDetailsUseCaseKt")

package ru.ralnotra.android.domain.subscription

import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionDto
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionOptionDto

/**
 * A null or unconvertible option aborts everything through a non-local return null. The remaining
 * options are sorted by sort.
 */
internal fun SubscriptionDto.toSubscription(restaurants: List<RestaurantShort>): Subscription? = if (options.isNullOrEmpty()) null else {
    Subscription(
        id = id ?: return null,
        options = options?.map { (it ?: return null).toSubscriptionOption(this) ?: return null }?.sortedBy { it.sort } ?: return null,
        restaurants = restaurants,
        type = subscriptionType
    )
}

/**
 * Title, day and product counts come from the parent DTO. A missing sort becomes Int.MAX_VALUE,
 * which puts that option last.
 */
private fun SubscriptionOptionDto.toSubscriptionOption(subscription: SubscriptionDto): SubscriptionOption? = SubscriptionOption(
    id = id ?: return null,
    imagesLargeAndroid = images,
    benefit = benefit,
    title = subscription.title ?: return null,
    name = name ?: return null,
    label = label ?: return null,
    price = price ?: return null,
    daysCount = subscription.daysCount ?: return null,
    productsCount = subscription.productsCount ?: return null,
    productsPerDay = subscription.productsToday ?: return null,
    sort = sort ?: Int.MAX_VALUE,
    _products = null,
    description = description
)
