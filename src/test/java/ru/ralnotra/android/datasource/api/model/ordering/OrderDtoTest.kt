/*
 * Parses OrderDto from server-shaped JSON with Gson and checks the fields derived from it. Status
 * code 20 maps to PAY_HOLD_IN_PROCESS and marks the order unpaid. paymentData becomes a
 * paymentInfo whose purchaseId is the order id. A delivery time with six fractional digits
 * converts to exact milliseconds.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.ralnotra.android.common.model.ordering.OrderStatus

class OrderDtoTest {

    @Test
    fun anOrderReadFromTheServerCarriesItsStatusCodeAndPaymentPage() {
        val json = """{"id":"A1","storeId":7,"status":20,"wayOfGet":4,"versionPos":0,
            "paymentData":{"paymentService":"yookassa","url":"https://pay/1","postbackUrl":"https://back/1"}}"""

        val order = Gson().fromJson(json, OrderDto::class.java)

        assertEquals(OrderStatus.PAY_HOLD_IN_PROCESS, order.status)
        assertTrue(order.isUnpaid)
        val payment = order.paymentInfo!!
        // purchaseId comes from the order's own id, not from paymentData.
        assertEquals("A1", payment.purchaseId)
        assertEquals("https://pay/1", payment.paymentUrl)
        assertEquals("https://back/1", payment.postBackUrl)
    }

    @Test
    fun aDeliveryTimeWithMicrosecondsKeepsItsMinutes() {
        // Six fractional digits and a +0300 offset.
        val json = """{"id":"A2","storeId":7,"status":20,"wayOfGet":4,"versionPos":0,
            "deliveryInfo":{"deliveryTime":"2024-05-01T12:30:00.123456+0300"}}"""

        val order = Gson().fromJson(json, OrderDto::class.java)

        // 09:30:00.123 UTC on 2024-05-01
        assertEquals(1714555800123L, order.deliveryTimeAsCalendar()!!.timeInMillis)
    }
}
