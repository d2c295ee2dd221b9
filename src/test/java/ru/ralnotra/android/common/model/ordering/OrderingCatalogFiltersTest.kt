/*
 * Exercises isAvailableForOrder and matchesMenuType on product 7. The product is marked for
 * breakfast only and unavailable from 10:00 to 16:00, and the catalog prices it for the restaurant
 * channel. One test checks the time window. The other checks that a restaurant binding filters by
 * menu type and a city binding does not.
 */
package ru.ralnotra.android.common.model.ordering

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.MenuTypes
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

class OrderingCatalogFiltersTest {

    /**
     * Only the breakfast flag is set; Gson parses the unavailable window from the strings 10:00
     * and 16:00.
     */
    private val breakfastOnly = Product(
        Gson().fromJson("""{"productId":7,"unavailableFrom":"10:00","unavailableTo":"16:00"}""", CatalogProduct::class.java),
        MenuTypes(breakfast = true, main = false, night = false)
    )

    /**
     * Keyed by 7L to match the productId in breakfastOnly; the entry's channel list holds only
     * RESTAURANT.
     */
    private val catalog = mapOf(
        7L to CatalogItemDto(null, 120.0, null, null, null, listOf(DistributionChannel.RESTAURANT),
            null, null, null, null, null, null, false, null, null)
    )

    /**
     * The channel checked matches the one the catalog entry lists, the binding is RESTAURANT and
     * dependencies are checked, so only the time varies.
     */
    private fun orderableAt(time: DayTime) = isAvailableForOrder(
        breakfastOnly, catalog, time,
        DistributionChannelParameter.CheckDistributionChannel(DistributionChannel.RESTAURANT),
        BoundData.BindType.RESTAURANT, checkDependencies = true
    )

    @Test
    fun aProductCannotBeOrderedInsideItsUnavailableHours() {
        // 12:00 falls inside 10:00–16:00, so the product is refused; 18:30 falls after it and is
        // accepted.
        assertFalse(orderableAt(DayTime(12, 0)))
        assertTrue(orderableAt(DayTime(18, 30)))
    }

    @Test
    fun onlyARestaurantMenuIsFilteredByMenuType() {
        assertTrue(matchesMenuType(breakfastOnly, BoundData.BindType.RESTAURANT, MenuType.BREAKFAST))
        assertFalse(matchesMenuType(breakfastOnly, BoundData.BindType.RESTAURANT, MenuType.LUNCH))
        // Under a CITY binding LUNCH still matches a breakfast-only product, so menu type is not
        // filtered there.
        assertTrue(matchesMenuType(breakfastOnly, BoundData.BindType.CITY, MenuType.LUNCH))
    }
}
