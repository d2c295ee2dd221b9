/*
 * Backs the restaurants map screen. Settings requests go to AppSettingsNavigator, filters and
 * restaurant details open as overlays through the NavigationDelegate, and catalog and
 * navigation-app requests are forwarded. Filter and details dialog results do not come back as
 * return values: they are read from two LiveData properties that the screen observes. Back
 * handling is split. BackNavigator is delegated to the NavigationDelegate, while BackPressHandler
 * is written out by hand and forwarded to the injected handler.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AppSettingsNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantFragment
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapNavigator
import ru.ralnotra.android.feature.restaurants.list.RestaurantDialogResult
import ru.ralnotra.android.feature.restaurants.list.filters.FilterId
import ru.ralnotra.android.feature.restaurants.list.filters.PickUpTypeFilterFragment
import ru.ralnotra.android.feature.restaurants.list.filters.filtersDialogResult
import ru.ralnotra.android.feature.restaurants.list.liveRestaurantDialogResult
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsNavigator

class AvailableRestaurantsMapNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val backPressHandler: BackPressHandler,
    private val appSettingsNavigator: AppSettingsNavigator,
    private val navigationAppsNavigator: NavigationAppsNavigator,
    private val rootNavigator: RootNavigator
) : AvailableRestaurantsMapNavigator, BackNavigator by navDelegate, BackPressHandler {

    override fun goToAppSettings() {
        appSettingsNavigator.goToAppSettings()
    }

    override fun goToLocationSystemSettings() {
        appSettingsNavigator.goToLocationSystemSettings()
    }

    override fun goToPickUpTypeFilters(currentFilters: ArrayList<FilterId>) {
        // The current selection goes in as an ArrayList, which is the type create accepts. The
        // chosen set comes back later through filterDialogResultLiveData, not from this call.
        navDelegate.replaceOverlay(
            PickUpTypeFilterFragment.create(currentFilters)
        )
    }

    override val filterDialogResultLiveData: LiveData<Event<Set<FilterId>>>
        get() = filtersDialogResult

    override val restaurantDetailsDialogResultLiveData: LiveData<Event<RestaurantDialogResult>>
        get() = liveRestaurantDialogResult

    override fun goToAvailableRestaurant(
        restaurantId: String,
        isMapVisible: Boolean,
        isListVisible: Boolean
    ) {
        // Same call as in the details navigator, but with animated set to true.
        navDelegate.replaceBottomSlideOverlay(
                AvailableRestaurantFragment.create(restaurantId, true, isMapVisible, isListVisible),
                animated = true
        )
    }

    override fun goToRootOrderingCatalog() {
        rootNavigator.goToRootOrderingCatalog()
    }

    override fun goToNavigationApp(navigationAppsData: NavigationAppsData) {
        navigationAppsNavigator.goToNavigationApp(navigationAppsData)
    }

    override fun addBackPressInterceptor(
        lifecycleOwner: LifecycleOwner,
        backPressInterceptor: BackPressInterceptor
    ) {
        // The lifecycleOwner is handed over together with the interceptor, leaving any
        // lifecycle-based handling to backPressHandler.
        backPressHandler.addBackPressInterceptor(lifecycleOwner, backPressInterceptor)
    }

    override fun removeBackPressInterceptor(backPressInterceptor: BackPressInterceptor) {
        // Removal needs only the interceptor, not the lifecycleOwner used to add it.
        backPressHandler.removeBackPressInterceptor(backPressInterceptor)
    }
}
