/*
 * Keeps this screen's own list of every restaurant filter and seeds its flags from a caller's
 * list. It toggles or clears those flags, emits each changed filter through a buffered LiveData,
 * and logs clicks to analytics.
 */
package ru.ralnotra.android.feature.restaurants.map.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.util.buffered
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantFilter

class FiltersViewModel @Inject constructor(
    analytics: Analytics
) : AnalyticsScreenViewModel(analytics, "MapFilter") {

    val allFilters: List<RestaurantFilter> = RestaurantFilter.getAllFilters()

    private val _filterSwitchedEvent: MutableLiveData<RestaurantFilter?> =
        MutableLiveData()
    val filterSwitchedEvent: LiveData<RestaurantFilter?> = _filterSwitchedEvent.buffered()

    fun start(filters: List<RestaurantFilter>) {
        // Matches by runtime class and copies only the flag. The first incoming filter with no
        // same-class entry returns from start, so later filters are not copied.
        filters.forEach { filter ->
            allFilters
                .firstOrNull { it::class.java == filter::class.java }
                ?.apply { isActivated = filter.isActivated } ?: return
        }
    }

    fun onFilterClick(filter: RestaurantFilter) {
        logClickFilter()
        filter.isActivated = !filter.isActivated
        // postValue delivers later on the main thread, while clearing sets values synchronously,
        // emitting one event for each filter it switched off.
        _filterSwitchedEvent.postValue(filter)
    }

    fun onClearFiltersClick() {
        allFilters.forEach {
            if (it.isActivated) {
                it.isActivated = false
                _filterSwitchedEvent.value = it
            }
        }
    }

    private fun logClickFilter() {
        analytics.logEvent(
            "rest_filter_clicktag",
            mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

}
