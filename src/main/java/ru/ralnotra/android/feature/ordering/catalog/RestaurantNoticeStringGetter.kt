/*
 * Turns a restaurant notice into display text when invoked with Resources. Fixed notices map
 * straight to a string resource. The pickup-unavailable variants first convert each unavailable
 * service through the view model into a ResourceString, then format their resource with those
 * values as arguments.
 */
package ru.ralnotra.android.feature.ordering.catalog

import android.content.res.Resources
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.ordering.RestaurantNotice
import ru.ralnotra.android.feature.ordering.R

/**
 * Builds the user-facing text for a [RestaurantNotice].
 */
internal class RestaurantNoticeStringGetter(
    private val notice: RestaurantNotice,
    private val model: OrderingCatalogViewModel
) : (Resources) -> String {

    override fun invoke(res: Resources): String {

            return when (notice) {
                RestaurantNotice.OrderingBlacklisted -> res.getString(R.string.feature_ordering_restaurant_blacklisted_message)
                RestaurantNotice.NoOrdering -> res.getString(R.string.feature_ordering_restaurant_no_ordering)
                is RestaurantNotice.OpensAt -> res.getString(
                    R.string.feature_ordering_restaurant_opens_at,
                    notice.time
                )

                is RestaurantNotice.PickUpUnavailable1 -> {
                    // If the service has no string, the argument array is null rather than empty.
                    ResourceString(
                        R.string.feature_ordering_restaurant_pickup_unavailable_1,
                        model.orderingServiceToResourceString(notice.unavailableService)
                            ?.let { arrayOf(it) }).getString(
                        res)
                }
                is RestaurantNotice.PickUpUnavailable2 -> {
                    ResourceString(
                        R.string.feature_ordering_restaurant_pickup_unavailable_2,
                        model.orderingServiceToResourceString(notice.unavailableService1)
                            ?.let {
                                // An unconvertible first service yields null arguments; an
                                // unconvertible second one leaves only the first as the argument,
                                // so the first is never dropped.
                                model.orderingServiceToResourceString(
                                    notice.unavailableService2
                                )?.let { t2 -> arrayOf(it, t2) } ?: arrayOf(it)
                            }).getString(res)
                }
                is RestaurantNotice.PickUpUnavailableMany -> {
                    // Services without a string are dropped, and the rest are resolved and joined
                    // with the default comma separator into a single argument, so three services
                    // with one unconvertible give A, B.
                    ResourceString(
                        R.string.feature_ordering_restaurant_pickup_unavailable_x,
                        notice.unavailableServices
                            .mapNotNull(model::orderingServiceToResourceString)
                            .joinToString(transform = { it.getString(res) })
                            .let { arrayOf(it) }).getString(
                        res)
                }
                RestaurantNotice.TooFar -> res.getString(R.string.feature_ordering_restaurant_too_far)
            }

    }


}
