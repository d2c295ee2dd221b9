/*
 * Checks the payment wait window of OrderDto.isPendingPayment. With modified 1000 read as seconds,
 * which is 1,000,000 ms, 320 s later is 1,320,000 ms. One millisecond before that the order is
 * still pending, and at 1,320,000 it no longer is.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderPendingPaymentTest {

    @Test
    fun anOrderWaitsForItsPaymentFor320SecondsAfterItsLastChange() {
        val order = Gson().fromJson(
            """{"id":"A1","storeId":7,"status":20,"wayOfGet":3,"versionPos":0,"modified":1000}""",
            OrderDto::class.java
        )

        assertTrue(order.isPendingPayment(1_319_999))
        assertFalse(order.isPendingPayment(1_320_000))
    }
}
