@file:JvmName("RestaurantFilterKt")

package ru.ralnotra.android.feature.restaurants.map.shared.data

import ru.ralnotra.android.common.model.restaurants.RestaurantExt

/**
 * Only activated service filters narrow the result; with none active the mask is 0 and the outcome
 * rests on hasExtraFlags(0).
 */
fun Sequence<RestaurantExt>.filter(filters: List<RestaurantFilter>): Sequence<RestaurantExt> {
    // combined bit mask of all activated service filters
    val requestedServices = filters.filterIsInstance<RestaurantFilter.ServicesFilter>()
        .filter { it.isActivated }
        .fold(0) { sum, service -> sum or service.service }

    // The ordering filter applies only when it is present in the list and activated.
    val orderingService = filters.filterIsInstance<RestaurantFilter.OrderingFilter>().firstOrNull { it.isActivated }

    return if (orderingService != null) {
        this.filter {
            orderingService.check(it) && it.hasExtraFlags(requestedServices)
        }
    } else {
        this.filter {
            it.hasExtraFlags(requestedServices)
        }
    }
}
