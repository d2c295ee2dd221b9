/*
 * Exercises counter expiry, the counter countdown title and the order snippet on orders that Gson
 * parses from JSON. order() builds an OrderDto with a fixed three-entry status history and a
 * chosen wayOfGet. The tests then call isAtCounterExpired, getActiveMessageOnCounter and
 * OrderInfo.getSnippetData with explicit millisecond clocks, so no real time is read.
 */
package ru.ralnotra.android.feature.ordering.orders

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.orders.card.HeaderTitle

@RunWith(RobolectricTestRunner::class)
class OrderCounterExpiryTest {

    /**
     * The history entry at 200 lines up with paidAt = 200_000 ms below, so these stamps are read
     * in seconds.
     */
    private fun order(wayOfGet: Int) = Gson().fromJson(
        """{"id":"A1","storeId":7,"status":90,"wayOfGet":$wayOfGet,"versionPos":0,
           "statusHistory":[{"at":100,"status":70},{"at":200,"status":80},{"at":300,"status":90}]}""",
        OrderDto::class.java
    )

    @Test
    fun aCounterOrderExpiresFifteenMinutesAfterItsPaymentCompleted() {
        val paidAt = 200_000L

        // 900_000 ms is fifteen minutes: at exactly 200_000 + 900_000 the order is not expired,
        // and one millisecond later it is.
        assertFalse(order(wayOfGet = 4).isAtCounterExpired(paidAt + 900_000))
        assertTrue(order(wayOfGet = 4).isAtCounterExpired(paidAt + 900_001))
        // Five minutes after payment, the card's countdown title shows the ten minutes left.
        val countdown = order(wayOfGet = 4).getActiveMessageOnCounter(paidAt + 300_000) as HeaderTitle.LiveTitle
        // The title is built from the countdown's own timeLeft and resolved against real
        // resources; 900_000 − 300_000 = 600_000 ms left formats as 10:00.
        val title = countdown.getTitleData(countdown.timeLeft).title1.resolve(RuntimeEnvironment.getApplication().resources)
        assertTrue(title, "10:00" in title)
    }

    @Test
    fun anOrderForTheCarNeverExpiresAtTheCounter() {
        // Long.MAX_VALUE is the latest clock a Long can hold, so a single call shows that wayOfGet
        // 3 does not expire at any time.
        assertFalse(order(wayOfGet = 3).isAtCounterExpired(Long.MAX_VALUE))
    }

    @Test
    fun anOrderWhoseHoldCancelHasNoEarlierStatusHasNoSnippet() {
        val dto = Gson().fromJson(
            """{"id":"A2","storeId":7,"status":130,"wayOfGet":4,"versionPos":0,
               "statusHistory":[{"at":100,"status":130}]}""",
            OrderDto::class.java
        )
        // Only status, statusHistory and orderDto carry data; the single history entry leaves no
        // earlier status to report, so getSnippetData returns null.
        val info = OrderInfo(
            orderId = "A2", orderNumber = null, pickUpType = null, restaurant = null, storeAddress = null,
            status = OrderStatus.WAIT_FOR_HOLD_CANCEL, statusHistory = dto.statusHistory.orEmpty(),
            products = emptyList(), serviceProducts = emptyList(), offers = emptyList(), mcAutoGetBefore = null,
            created = null, createdTimeZone = null, total = null, deliveryPrice = null, orderDto = dto,
            cardNumberEnding = null, cardProvider = null, cancellationTime = null, isRecoverable = false
        )

        assertNull(info.getSnippetData(300_000L))
    }
}
