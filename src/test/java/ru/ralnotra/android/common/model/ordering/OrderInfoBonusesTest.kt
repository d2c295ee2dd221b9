/*
 * Checks when OrderInfo.accruedBonusesIfAvailable exposes the 25 accrued bonuses. Each OrderInfo
 * wraps an OrderDto that Gson parses from JSON with a chosen status code and wayOfGet. The tests
 * expect status 30 to yield bonuses with wayOfGet 6 but not with 3, and a null total to yield
 * none.
 */
package ru.ralnotra.android.common.model.ordering

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

class OrderInfoBonusesTest {

    private fun order(status: Int, wayOfGet: Int) = Gson().fromJson(
        """{"id":"A1","storeId":7,"status":$status,"wayOfGet":$wayOfGet,"versionPos":0}""",
        OrderDto::class.java
    )

    /**
     * pickUpType and status are copied from the DTO so that OrderInfo agrees with the orderDto it
     * carries. The !! throws if the status code in the JSON maps to no status.
     */
    private fun info(dto: OrderDto, total: Double?) = OrderInfo(
        orderId = "A1", orderNumber = null, pickUpType = dto.pickUpType, restaurant = null,
        storeAddress = null, status = dto.status!!, statusHistory = emptyList(),
        products = emptyList(), serviceProducts = emptyList(), offers = emptyList(),
        mcAutoGetBefore = null, created = null, createdTimeZone = null, total = total,
        accruedBonuses = 25, deliveryPrice = null, orderDto = dto, cardNumberEnding = null,
        cardProvider = null, cancellationTime = null, isRecoverable = false
    )

    @Test
    fun aHeldPaymentAccruesBonusesOnlyOnADeliveryOrder() {
        // Only wayOfGet differs between the two calls, and it turns 25 into null.
        assertEquals(25, info(order(status = 30, wayOfGet = 6), total = 500.0).accruedBonusesIfAvailable)
        assertNull(info(order(status = 30, wayOfGet = 3), total = 500.0).accruedBonusesIfAvailable)
    }

    @Test
    fun noBonusesAreShownWithoutATotal() {
        // A null total gives null even with a different status, 80.
        assertNull(info(order(status = 80, wayOfGet = 3), total = null).accruedBonusesIfAvailable)
    }
}
