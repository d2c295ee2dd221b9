/*
 * Opens the city list in the main container and returns liveCity, the shared stream through which
 * the chosen city arrives. A promocode overlay, if present, is closed first.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.feature.cities.CitiesFragment
import ru.ralnotra.android.feature.cities.liveCity
import ru.ralnotra.android.feature.ordering.catalog.promocode.OrderingInputPromocodeOverlayFragment
import ru.ralnotra.android.feature.promocode.PromoCodeProcessingOverlayFragment

class CitySelectInNavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val navDelegate: NavigationDelegate
) : CitySelectInNavigator {

    override fun goToCitySelect(forCityChange: Boolean): LiveData<Event<City>> {
        // The back action in the city list (its toolbar) shows only when forCityChange is true;
        // otherwise the list opens as on first launch.
        val citiesFragment = CitiesFragment.create(isFirstLaunch = !forCityChange)
        val fragment = fragmentManager.findFragmentById(navDelegate.overlayContainerId)
        // With either promocode overlay on top, goUp runs first and the city list is placed in its
        // callback, so the list does not open underneath the overlay.
        if (fragment is OrderingInputPromocodeOverlayFragment || fragment is PromoCodeProcessingOverlayFragment) {
            navDelegate.goUp {
                navDelegate.replaceMain(citiesFragment)
            }
        } else {
            navDelegate.replaceMain(citiesFragment)
        }
        // The same liveCity instance is returned on every call, and the caller observes it for the
        // picked city.
        return liveCity
    }
}
