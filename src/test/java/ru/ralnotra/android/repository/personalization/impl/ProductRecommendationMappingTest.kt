/*
 * Checks toProductRecommendation on a Choice. The first test shows that the first variation's
 * custom payload supplies the flag and title, that decisionId passes through, and that slots
 * become a map from numeric sku to slot id. The second test shows that a choice whose variation
 * has no payload maps to null.
 */
package ru.ralnotra.android.repository.personalization.impl

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.ralnotra.android.common.model.ordering.ProductRecommendations
import ru.ralnotra.android.datasource.api.stellar.model.response.Choice
import ru.ralnotra.android.datasource.api.stellar.model.response.CustomPayload
import ru.ralnotra.android.datasource.api.stellar.model.response.Payload
import ru.ralnotra.android.datasource.api.stellar.model.response.PayloadData
import ru.ralnotra.android.datasource.api.stellar.model.response.Slot
import ru.ralnotra.android.datasource.api.stellar.model.response.Variation

class ProductRecommendationMappingTest {

    @Test
    fun theFirstVariationGivesTheRecommendationAndSlotsWithoutNumericSkuAreSkipped() {
        // Trace: "101" keeps s1; "abc" is not a number and is dropped; the slot with a null id is
        // dropped although "103" is numeric; "104" keeps s4. That gives {101: s1, 104: s4}.
        val slots = listOf(Slot("s1", "101"), Slot("s2", "abc"), Slot(null, "103"), Slot("s4", "104"))
        // The second variation has different text and flag, so a result built from it would fail
        // the equality below.
        val choice = Choice(
            name = "Breakfast_Cart",
            decisionId = "d-1",
            variations = listOf(
                Variation(payload = Payload(PayloadData(CustomPayload("For you", true), slots))),
                Variation(payload = Payload(PayloadData(CustomPayload("Second", false), emptyList())))
            )
        )

        assertEquals(
            ProductRecommendations(true, "For you", "d-1", mapOf(101L to "s1", 104L to "s4")),
            choice.toProductRecommendation()
        )
    }

    @Test
    fun aChoiceWithoutPayloadGivesNoRecommendation() {
        // A Variation built with its defaults has no payload, so no recommendation results.
        assertNull(Choice(decisionId = "d-2", variations = listOf(Variation())).toProductRecommendation())
    }
}
