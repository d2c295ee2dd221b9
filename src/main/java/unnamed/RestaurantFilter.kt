/*
 * Filters restaurants with a single predicate or with a group of them. A PredicateFilter's matches
 * ignores its enabled flag, which only drives isActive. A FilterGroup applies just its enabled
 * members and passes a restaurant unless one of them rejects it, so a group with none enabled
 * matches everything and reports itself inactive.
 */
package unnamed

import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant

internal sealed class RestaurantFilter {
    class PredicateFilter(
        private val predicate: (AvailableRestaurant) -> Boolean
    ) : RestaurantFilter() {
        var enabled = false

        override fun matches(restaurant: AvailableRestaurant): Boolean =
            predicate.invoke(restaurant)

        override fun isActive(): Boolean =
            enabled
    }

    class FilterGroup(private val filters: LinkedHashMap<Any, PredicateFilter>) : RestaurantFilter() {

        override fun matches(restaurant: AvailableRestaurant) =
            filters.none { (_, predicate) -> predicate.enabled && !predicate.matches(restaurant) }

        override fun isActive(): Boolean =
            filters.any { (_, predicate) -> predicate.enabled }
    }

    abstract fun matches(restaurant: AvailableRestaurant): Boolean
    abstract fun isActive(): Boolean
}
