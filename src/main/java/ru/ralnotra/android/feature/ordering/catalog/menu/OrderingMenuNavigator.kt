/*
 * Navigation contract for the ordering menu, adding menu type selection, geo request and monopoly
 * product screens to banner navigation.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.banners.BannersNavigator

interface OrderingMenuNavigator: BannersNavigator {

    /**
     * The chosen menu type arrives later as an Event inside the returned LiveData.
     */
    fun goToOrderingMenuTypeSelect(
        source: String,
        currentMenuType: MenuType,
        currentDistributionChannel: DistributionChannel,
        restaurantId: Int?
    ): LiveData<Event<MenuType>>

    fun goToOrderingGeoRequest()

    fun goToMonopolyProducts()

}
