/*
 * Checks which texts getOfferPromoCodeResultTexts picks for an offer promo code. The choice
 * depends on the offer's channels and on whether a city and an ordering restaurant are available.
 * texts() wraps an offer with the given channels, passes the flags and a fixed restaurant binding,
 * and insists on a non-null result. The assertions compare string resource ids.
 */
package ru.ralnotra.android.feature.promocode

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.feature.offers.promo.R

@RunWith(RobolectricTestRunner::class)
class OfferPromoCodeResultTextsTest {

    /**
     * Unit is the binding's data; every test uses this same binding.
     */
    private val restaurantBind = BoundData(BoundData.BindType.RESTAURANT, "r1", Unit)

    /**
     * The !! turns a null result into a NullPointerException, so each case also asserts that texts
     * exist.
     */
    private fun texts(channels: List<Offer.ChannelType>, hasCity: Boolean, hasRestaurant: Boolean) =
        getOfferPromoCodeResultTexts(PromocodeResult.Offer("o1", channels), hasCity, hasRestaurant, restaurantBind)!!

    @Test
    fun anOrderingOfferOffersAnotherCityOrRestaurantWhereOrderingIsClosed() {
        val ordering = listOf(Offer.ChannelType.ORDERING)

        // For an ordering-only offer without a city, the positive action points to another city
        // and the negative one to awards.
        val noCity = texts(ordering, hasCity = false, hasRestaurant = false)
        assertEquals(R.string.feature_promocode_action_other_city, noCity.positive?.resId)
        assertEquals(R.string.feature_promocode_action_awards, noCity.negative?.resId)

        // With a city but no restaurant, the positive action points to another restaurant instead.
        val closedRestaurant = texts(ordering, hasCity = true, hasRestaurant = false)
        assertEquals(R.string.feature_promocode_action_other_restaurant, closedRestaurant.positive?.resId)

        val open = texts(ordering, hasCity = true, hasRestaurant = true)
        assertEquals(R.string.feature_promocode_award_action_take, open.positive?.resId)
        assertEquals(R.string.feature_promocode_award_description_ordering, open.description?.resId)
        assertNull(open.negative)
    }

    @Test
    fun anOfferForBothChannelsIsTakenWithoutADescriptionEvenWithoutACity() {
        // With both channels the description is null and take is offered even with both flags
        // false.
        val both = texts(listOf(Offer.ChannelType.ORDERING, Offer.ChannelType.QR), hasCity = false, hasRestaurant = false)
        assertNull(both.description)
        assertEquals(R.string.feature_promocode_award_action_take, both.positive?.resId)

        val qr = texts(listOf(Offer.ChannelType.QR), hasCity = false, hasRestaurant = false)
        // A QR-only offer gets the QR description under the same flags.
        assertEquals(R.string.feature_promocode_award_description_qr, qr.description?.resId)
    }

    @Test
    fun noOfferGivesNoTexts() {
        // A null result argument yields null rather than a set of texts.
        assertNull(getOfferPromoCodeResultTexts(null, true, true, restaurantBind))
    }
}
