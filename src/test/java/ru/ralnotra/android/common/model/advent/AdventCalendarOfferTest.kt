/*
 * Checks how an AdventCalendarOffer classifies itself and formats its bound date, using offers
 * that differ only in their day since epoch. Every offer gets the same first DateInfo value, noon
 * of serverDay. The tests expect the expiration state to come from comparing each offer's day with
 * that day.
 */
package ru.ralnotra.android.common.model.advent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.advent.AdventCalendarOffer.ExpirationInfo

@RunWith(RobolectricTestRunner::class)
class AdventCalendarOfferTest {

    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 86_400_000L
    private val serverDay = 20_000L

    /**
     * The first DateInfo value is 20,000 × 86,400,000 + 43,200,000 ms, which is noon of serverDay.
     * The values 11 and 5 are the month and day that formattedDayMonth prints.
     */
    private fun offerFor(daySinceEpoch: Long) = AdventCalendarOffer(
        id = 1,
        title = "Offer",
        imageMain = null,
        imageCalendarCell = null,
        boundDate = AdventCalendarOffer.DateInfo(serverDay * day + day / 2, daySinceEpoch, 11, 5),
        partnerInfo = null
    )

    @Test
    fun offerOfTheServersDayIsActive() {
        val offer = offerFor(serverDay)

        assertEquals(ExpirationInfo.ACTIVE, offer.expirationInfo)
        assertTrue(offer.isActive)
        assertFalse(offer.isExpired)
    }

    @Test
    fun offerOfAnEarlierDayIsExpiredAndOfALaterDayComing() {
        assertEquals(ExpirationInfo.EXPIRED, offerFor(serverDay - 1).expirationInfo)
        assertEquals(ExpirationInfo.COMING, offerFor(serverDay + 1).expirationInfo)
    }

    @Test
    fun dayAndZeroBasedMonthArePaddedToTwoDigits() {
        // Month 11 is zero-based, so it prints as 12, and day 5 is padded to 05.
        assertEquals("05.12", offerFor(serverDay).boundDate.formattedDayMonth)
    }
}
