/*
 * Checks two things. constructOffersItemsVOs puts a chapter item with id chapter_section_<section
 * id> before each section's offers and drops sections whose list is empty. Offer.toOfferVO raises
 * an award's priority as secondsLeft falls.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

class OffersVoListConstructionTest {

    /**
     * Builds an offer with every field null or false except id, title and the three options a test
     * can set.
     */
    private fun offer(
        id: String,
        type: Offer.Type? = null,
        isAward: Boolean = false,
        secondsLeft: Long? = null
    ) = Offer(
        id = id, type = type, title = id, subtitle = null, description = null, isActive = true,
        isHot = false, isAward = isAward, availabilityMessage = null, rulesLink = null, image = null,
        productSets = null, profitType = null, profit = null, secondsLeft = secondsLeft, orderingPrice = null,
        orderingPriceText = null, orderingMinimalAmount = null, mechanicId = null, contentGroupId = null
    )

    /**
     * Every section here has type HOT, and its title equals its id.
     */
    private fun section(id: String, offers: List<Offer>?) =
        OffersSection(id, OffersSection.Type.HOT, id, null, null, null, offers)

    @Test
    fun eachSectionWithOffersStartsWithItsChapterAndEmptySectionsAreDropped() {
        val items = listOf(
            section("s1", listOf(offer("a"), offer("b", Offer.Type.LOYALTY))),
            section("s2", emptyList())
        ).constructOffersItemsVOs()

        // Section s2 yields no items at all, not even a chapter.
        assertEquals(listOf("chapter_section_s1", "a", "b"), items.map { it.id })
        // Index 2 is offer "b", after the chapter and offer "a".
        val loyalty = items[2] as OfferVO
        assertEquals("s1", loyalty.sectionId)
        assertTrue(loyalty.isLoyalty)
        // The offer's profitType and profit are null, and they come out as NONE and 0 in the VO.
        assertEquals(Offer.ProfitDisplayType.NONE, loyalty.profitType)
        assertEquals(0, loyalty.profit)
    }

    @Test
    fun awardPriorityRisesAsItsExpiryNears() {
        fun priority(secondsLeft: Long) = offer("x", isAward = true, secondsLeft = secondsLeft)
            .toOfferVO(BoundData.BindType.RESTAURANT).priority

        // Worked points: 8 days is 691200 s and gives LOW; 4 days gives NORMAL; 2 days gives HIGH;
        // 5 hours gives EXTRA_HIGH; 30 minutes gives IMMEDIATE. The exact boundaries lie between
        // these points and are not pinned down here.
        assertEquals(OfferVO.Priority.LOW, priority(TimeUnit.DAYS.toSeconds(8)))
        assertEquals(OfferVO.Priority.NORMAL, priority(TimeUnit.DAYS.toSeconds(4)))
        assertEquals(OfferVO.Priority.HIGH, priority(TimeUnit.DAYS.toSeconds(2)))
        assertEquals(OfferVO.Priority.EXTRA_HIGH, priority(TimeUnit.HOURS.toSeconds(5)))
        assertEquals(OfferVO.Priority.IMMEDIATE, priority(TimeUnit.MINUTES.toSeconds(30)))
    }
}
