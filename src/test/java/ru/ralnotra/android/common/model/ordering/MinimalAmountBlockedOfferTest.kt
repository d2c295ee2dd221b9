/*
 * Verifies that MinimalAmountBlockedOffer takes its minimal amount and title from an Offer parsed
 * from JSON by Gson. It also checks that construction throws IllegalStateException when the JSON
 * has no minimalAmount.
 */
package ru.ralnotra.android.common.model.ordering

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.ralnotra.android.common.model.offers.Offer

class MinimalAmountBlockedOfferTest {

    /**
     * Only the Offer varies; every other CompoundOffer argument is fixed and mostly empty or null.
     */
    private fun compound(offerJson: String) = CompoundItem.CompoundSpecial.CompoundOffer(
        Gson().fromJson(offerJson, Offer::class.java),
        emptyList(), emptyList(), "o1", "cart-1", 0.0, 1, emptyList(), null, null
    )

    @Test
    fun aBlockedOfferNamesTheMinimalAmountTheServerSetForIt() {
        // The expected amount is the offer's minimalAmount of 500.0; the second argument, 120.0,
        // is not among the expected values.
        val blocked = MinimalAmountBlockedOffer(
            compound("""{"id":"o1","title":"Combo","minimalAmount":500.0,"totalPrice":90.0}"""), 120.0
        )
        assertEquals(500.0, blocked.amountMinimal, 0.0)
        assertEquals("Combo", blocked.offerTitle)
    }

    @Test(expected = IllegalStateException::class)
    fun anOfferWithoutAMinimalAmountCannotBeBlockedByIt() {
        MinimalAmountBlockedOffer(compound("""{"id":"o1","title":"Combo"}"""), 120.0)
    }
}
