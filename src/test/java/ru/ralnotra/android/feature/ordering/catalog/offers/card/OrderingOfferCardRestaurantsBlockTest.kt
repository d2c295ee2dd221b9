/*
 * Checks OrderingOfferCardItemsCreator.addRestaurantsInfoBlock, which appends detail items to the
 * list it is given. With three restaurants it adds two CompositeDetail rows and a ClickableDetail
 * footer with id footer_restaurants. With none it adds only that footer, as a CompositeDetail.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.domain.ordering.OrderingOfferData
import ru.ralnotra.android.feature.offers.shared.offer.ClickableDetail
import ru.ralnotra.android.feature.offers.shared.offer.CompositeDetail

@RunWith(RobolectricTestRunner::class)
class OrderingOfferCardRestaurantsBlockTest {

    private val offer = Offer(
        id = "o1", type = null, title = "o1", subtitle = null, description = null, isActive = true,
        isHot = false, isAward = false, availabilityMessage = null, rulesLink = null, image = null,
        productSets = null, profitType = null, profit = null, secondsLeft = null, orderingPrice = null,
        orderingPriceText = null, orderingMinimalAmount = null, mechanicId = null, contentGroupId = null
    )

    /**
     * The restaurant id also serves as the id of its detail row, and every restaurant shares the
     * same coordinates.
     */
    private fun restaurant(id: String) =
        RestaurantShort(id, null, "street $id", null, 55.0, 37.0, null, null, 0, true, 0, null)

    private fun restaurantsBlock(vararg ids: String): List<IDetail> {
        // The boolean flags and the empty map are passed through unchanged; only the restaurant
        // list varies between tests.
        val data = OrderingOfferData(offer, true, false, true, ids.map { restaurant(it) }, emptyMap())
        // The method fills the list passed to it rather than returning one, so also hands back
        // that same list.
        return mutableListOf<IDetail>().also { OrderingOfferCardItemsCreator().addRestaurantsInfoBlock(it, data) }
    }

    @Test
    fun moreThanTwoRestaurantsShowTwoAndTheMoreFooter() {
        val items = restaurantsBlock("r1", "r2", "r3")

        // Restaurant r3 gets no row; only the first two are shown before the footer.
        assertEquals(listOf("r1", "r2", "footer_restaurants"), items.map { it.id })
        assertEquals(listOf(CompositeDetail::class, CompositeDetail::class, ClickableDetail::class), items.map { it::class })
    }

    @Test
    fun noRestaurantsShowOnlyTheNoRestaurantsFooter() {
        val items = restaurantsBlock()

        assertEquals(listOf("footer_restaurants"), items.map { it.id })
        assertEquals(CompositeDetail::class, items.single()::class)
    }
}
