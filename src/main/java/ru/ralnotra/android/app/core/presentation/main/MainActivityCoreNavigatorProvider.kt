/*
 * Keeps the bottom navigation in step with the root tab being shown. Given a fragment class, it
 * selects the matching menu item through setSelectedItemSilently and then refreshes the system UI
 * styles.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.fragment.app.Fragment
import ru.ralnotra.android.app.core.R
import ru.ralnotra.android.feature.more.MoreFragment
import ru.ralnotra.android.feature.offers.OfferSectionsFragment
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapFragment
import ru.ralnotra.android.feature.start.StartFragment

internal class MainActivityCoreNavigatorProvider(
    private val core: MainActivityCore
) : (Class<out Fragment>) -> Unit {

    override fun invoke(fragmentClass: Class<out Fragment>) {
        // Only the five root tab classes map to an item; any other class, such as a detail screen,
        // throws IllegalStateException.
        val menuItem = when (fragmentClass) {
            OrderingCatalogFragment::class.java -> R.id.menuMenu
            MoreFragment::class.java -> R.id.menuMore
            RestaurantsMapFragment::class.java -> R.id.menuMap
            OfferSectionsFragment::class.java -> R.id.menuOffers
            StartFragment::class.java -> R.id.menuStart
            else -> throw IllegalStateException()
        }
        with(core.binding) {
            core.setSelectedItemSilently(bottomNavView, menuItem)
        }
        core.updateSystemUiStyles()
    }

}
