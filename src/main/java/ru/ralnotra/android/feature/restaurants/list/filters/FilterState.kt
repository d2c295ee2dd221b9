/*
 * Holds the restaurant list filters keyed by FilterId and combines the active ones into one
 * predicate over AvailableRestaurant. When enabled, it registers an open-now filter, an
 * ordering-availability filter and a compound filter grouping six pickup-type filters; when
 * disabled, the map stays empty. toggleFilter and updatePickUpTypeFilters resolve ids through
 * findFilter and then publish this instance on updated. getPredicate captures the filters that are
 * active at call time, so callers must call it again after each change.
 */
package ru.ralnotra.android.feature.restaurants.list.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant

class FilterState(val enabled: Boolean, openNowActive: Boolean) {

    /**
     * Holds top-level filters only; the pickup members live inside the PICK_UP_TYPE compound and
     * are reached through findFilter.
     */
    val filters = mutableMapOf<FilterId, RestaurantFilter>()
    /**
     * Seeded with this instance, so an observer gets the current state as soon as it subscribes.
     */
    private val _updated = MutableLiveData<FilterState>(this)
    val updated: LiveData<FilterState> = _updated

    init {
        if (enabled) {
            filters[FilterId.OPEN_NOW] = RestaurantFilter.SimpleFilter {
                // A restaurant with no schedule info yields null here, which is not equal to true,
                // so it fails this filter.
                it.orderingWorkScheduleInfo?.isOpenNow() == true
            }.apply {
                if (openNowActive) setActive(true)
            }
            val pickupFilters = mapOf(
                FilterId.PICK_UP_TAKEAWAY to RestaurantFilter.SimpleFilter {
                    it.availablePickUpTypes.contains(PickUpType.AtCounter.InBag)
                },
                FilterId.PICK_UP_EAT_IN to RestaurantFilter.SimpleFilter {
                    it.availablePickUpTypes.contains(PickUpType.AtCounter.OnTray)
                },
                FilterId.PICK_UP_AT_THE_TABLE to RestaurantFilter.SimpleFilter {
                    it.availablePickUpTypes.any { type -> type is PickUpType.AtTable.OnTray }
                },
                FilterId.PICK_UP_MC_AUTO to RestaurantFilter.SimpleFilter {
                    it.availablePickUpTypes.contains(PickUpType.McAuto)
                },
                FilterId.PICK_UP_PARKING to RestaurantFilter.SimpleFilter {
                    it.availablePickUpTypes.any { type -> type is PickUpType.AtParking }
                },
                FilterId.PICK_UP_NIGHT_WINDOW to RestaurantFilter.SimpleFilter {
                    it.availablePickUpTypes.contains(PickUpType.NightWindow)
                }
            )
            // Registered under one key, so the six pickup filters form a single entry in filters.
            filters[FilterId.PICK_UP_TYPE] = RestaurantFilter.CompoundFilter(pickupFilters)
            val mopAvailableFilter = RestaurantFilter.SimpleFilter {
                it.isOrderingAvailable
            }.apply {
                // Ordering availability starts active whenever filters are enabled, unlike
                // open-now, which depends on openNowActive.
                setActive(true)
            }
            filters[FilterId.MOP_AVAILABLE] = mopAvailableFilter
        }
    }

    fun toggleFilter(tag: FilterId) {
        (findFilter(tag) as? RestaurantFilter.SimpleFilter)?.let {
            it.toggle()
            // postValue hands the update to the main thread asynchronously, unlike the direct
            // assignment in updatePickUpTypeFilters.
            _updated.postValue(this)
        }
    }

    fun isFilterActive(tag: FilterId): Boolean {
        // An unknown id, or any id when filters are disabled, gives null and therefore false.
        return findFilter(tag)?.isActive == true
    }

    fun getPickUpTypeFilters(): List<FilterId> {
        return mutableListOf<FilterId>().apply {
            val type = (findFilter(FilterId.PICK_UP_TYPE) as? RestaurantFilter.CompoundFilter)
            type?.let { compound ->
                if (compound.getFilter(FilterId.PICK_UP_AT_THE_TABLE)?.isActive == true) {
                    add(FilterId.PICK_UP_AT_THE_TABLE)
                }
                if (compound.getFilter(FilterId.PICK_UP_TAKEAWAY)?.isActive == true) {
                    add(FilterId.PICK_UP_TAKEAWAY)
                }
                if (compound.getFilter(FilterId.PICK_UP_EAT_IN)?.isActive == true) {
                    add(FilterId.PICK_UP_EAT_IN)
                }
                if (compound.getFilter(FilterId.PICK_UP_MC_AUTO)?.isActive == true) {
                    add(FilterId.PICK_UP_MC_AUTO)
                }
                if (compound.getFilter(FilterId.PICK_UP_PARKING)?.isActive == true) {
                    add(FilterId.PICK_UP_PARKING)
                }
                if (compound.getFilter(FilterId.PICK_UP_NIGHT_WINDOW)?.isActive == true) {
                    add(FilterId.PICK_UP_NIGHT_WINDOW)
                }
            }
        }
    }

    /**
     * Replaces the whole pickup selection, so each member becomes active exactly when its id is in
     * newFilters. For example, {PICK_UP_TAKEAWAY} turns takeaway on and the other five off, and
     * ids outside the group are ignored.
     */
    fun updatePickUpTypeFilters(newFilters: Set<FilterId>) {
        (findFilter(FilterId.PICK_UP_TYPE) as? RestaurantFilter.CompoundFilter)?.let { type ->
            type.getFilter(FilterId.PICK_UP_AT_THE_TABLE)?.setActive(
                newFilters.contains(FilterId.PICK_UP_AT_THE_TABLE)
            )
            type.getFilter(FilterId.PICK_UP_TAKEAWAY)?.setActive(
                newFilters.contains(FilterId.PICK_UP_TAKEAWAY)
            )
            type.getFilter(FilterId.PICK_UP_EAT_IN)?.setActive(
                newFilters.contains(FilterId.PICK_UP_EAT_IN)
            )
            type.getFilter(FilterId.PICK_UP_MC_AUTO)?.setActive(
                newFilters.contains(FilterId.PICK_UP_MC_AUTO)
            )
            type.getFilter(FilterId.PICK_UP_PARKING)?.setActive(
                newFilters.contains(FilterId.PICK_UP_PARKING)
            )
            type.getFilter(FilterId.PICK_UP_NIGHT_WINDOW)?.setActive(
                newFilters.contains(FilterId.PICK_UP_NIGHT_WINDOW)
            )
            // Setting value directly must happen on the main thread, and nothing is published when
            // the compound is absent.
            _updated.value = this
        }
    }

    fun getPredicate(): (AvailableRestaurant) -> Boolean {
        // Copies the filters active right now, so later toggles do not change a predicate already
        // handed out.
        val activeFilters = mutableListOf<RestaurantFilter>().apply {
            addAll(
                filters.values.filter { it.isActive }
            )
        }
        // With no active filters every restaurant passes; otherwise a restaurant must satisfy each
        // active filter.
        return if (activeFilters.isEmpty()) {
            { true }
        } else {
            { restaurantShort -> activeFilters.all { it.isValidFor(restaurantShort) } }
        }
    }

    // Looks the id up at top level first, then inside compound filters.
    private fun findFilter(id: FilterId): RestaurantFilter? {
        // The cast cannot fail because of the type check in firstOrNull, and only the first
        // compound holding the id is searched.
        return filters[id] ?: filters
            .values
            .firstOrNull { it is RestaurantFilter.CompoundFilter && it.hasFilter(id) }
            ?.let { it as RestaurantFilter.CompoundFilter }
            ?.getFilter(id)
    }
}
