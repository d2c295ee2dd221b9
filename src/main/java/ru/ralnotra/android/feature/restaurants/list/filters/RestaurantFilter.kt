/*
 * Models restaurant filters as either one predicate with an on/off flag or a keyed group of such
 * predicates. A group is active when any member is on, and a restaurant passes the group only if
 * it satisfies every member that is on; members that are off never exclude anything.
 */
package ru.ralnotra.android.feature.restaurants.list.filters

import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant

sealed class RestaurantFilter {

    abstract val isActive: Boolean

    abstract fun isValidFor(restaurant: AvailableRestaurant): Boolean

    class SimpleFilter(val condition: (AvailableRestaurant) -> Boolean) : RestaurantFilter() {

        /**
         * Public and mutable; toggle and setActive both write it, and CompoundFilter reads it
         * directly.
         */
        var currentlyActive: Boolean = false

        override val isActive: Boolean
            get() = currentlyActive

        override fun isValidFor(restaurant: AvailableRestaurant): Boolean = condition(restaurant)

        fun toggle() {
            currentlyActive = !currentlyActive
        }

        fun setActive(currentlyActive: Boolean) {
            this.currentlyActive = currentlyActive
        }
    }

    class CompoundFilter(private val filters: Map<FilterId, SimpleFilter>) : RestaurantFilter() {

        override val isActive: Boolean
            get() = filters.values.any { it.isActive }

        /**
         * A member that is off counts as passing, so with nothing on every restaurant passes; e.g.
         * with PARKING on and TAKEAWAY off, only the parking predicate is checked.
         */
        override fun isValidFor(restaurant: AvailableRestaurant): Boolean =
            filters.values.all { !it.currentlyActive || it.isValidFor(restaurant) }

        fun hasFilter(filterId: FilterId): Boolean = filters.containsKey(filterId)

        fun getFilter(filterId: FilterId): SimpleFilter? = filters[filterId]
    }
}
