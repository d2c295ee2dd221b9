/*
 * Holds a restaurant filter setup keyed by FilterTab, plus a LiveData that republishes this object
 * whenever a filter is toggled. The constructor fills the map only when pickup is enabled: an
 * open-now predicate, a group of pickup-type predicates, and an always-enabled ordering predicate.
 * findFilter looks a tab up at top level first and then inside groups. toggleFilter flips a
 * predicate filter found that way and posts the change.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class PickUpFilters(
    val pickUpEnabled: Boolean,
    isOpenNow: Boolean
) {

    val filters: MutableMap<FilterTab, RestaurantFilter> = mutableMapOf()
    /**
     * Starts holding this instance; later posts send the same, mutated object rather than a copy.
     */
    val liveFilters: MutableLiveData<PickUpFilters> = MutableLiveData(this)

    /**
     * Same LiveData object as liveFilters.
     */
    val liveFilterData: MutableLiveData<PickUpFilters> = liveFilters

    /**
     * With pickUpEnabled false the map stays empty, so findFilter returns null for every tab and
     * toggleFilter does nothing.
     */
    init {
        if (pickUpEnabled) {
            filters[FilterTab.OPEN_NOW] = RestaurantFilter.PredicateFilter(
                {
                    it.isOpen || it.is24Hours || it.isNightWindow
                },
            ).apply {
                // When isOpenNow is false, enabled keeps the value the filter was constructed
                // with.
                if (isOpenNow) {
                    enabled = true
                }
            }
            // The pickup-type tabs live inside this group, not as top-level keys, so only
            // findFilter's second lookup reaches them.
            filters[FilterTab.PICK_UP_TYPE] = RestaurantFilter.FilterGroup(
                mapOf(
                    FilterTab.PICK_UP_TAKEAWAY to RestaurantFilter.PredicateFilter(
                        { restaurant -> restaurant.flags.isAlaCarte },
                    ),
                    FilterTab.PICK_UP_EAT_IN to RestaurantFilter.PredicateFilter(
                        { it.hasStaffedRegister == false },
                    ),
                    FilterTab.PICK_UP_AT_THE_TABLE to RestaurantFilter.PredicateFilter(
                        { it.flags.isDelivery },
                    ),
                    FilterTab.PICK_UP_MC_AUTO to RestaurantFilter.PredicateFilter(
                        { it.hasAutomaticRegisters == false },
                    ),
                    FilterTab.PICK_UP_PARKING to RestaurantFilter.PredicateFilter(
                        { it.hasDriveThrough == false },
                    ),
                    FilterTab.PICK_UP_NIGHT_WINDOW to RestaurantFilter.PredicateFilter(
                        { it.isNightWindow && !it.flags.isAlaCarte },
                    ),
                )
            )
            filters[FilterTab.MOP_AVAILABLE] = RestaurantFilter.PredicateFilter(
                { it.canOrder },
            ).apply {
                enabled = true
            }
        }
    }

    fun findFilter(type: FilterTab): RestaurantFilter? {
        filters[type]?.let {
            return it
        }
        // E.g. PICK_UP_EAT_IN misses the top-level map, then matches inside the PICK_UP_TYPE
        // group, and that sub-filter is returned.
        filters.values.firstOrNull {
            it is RestaurantFilter.FilterGroup && it.filters.containsKey(type)
        }?.let {
            it as RestaurantFilter.FilterGroup
            return it.filters[type]
        }
        return null
    }

    /**
     * Groups cannot be toggled: toggleFilter(PICK_UP_TYPE) finds a FilterGroup, the safe cast
     * yields null, and nothing is posted.
     */
    fun toggleFilter(type: FilterTab) {
        (findFilter(type) as? RestaurantFilter.PredicateFilter)?.let {
            it.enabled = !it.enabled
            // postValue may be called from any thread; observers get the value on the main thread,
            // and quick successive toggles can arrive as one update.
            liveFilters.postValue(this)
        }
    }
}
