/*
 * Round-trips PickUpType.AtParking through formatShortCode into an order's carPlate and back
 * through OrderDto.pickUpType. The read-back keeps the place number and color, but the plate
 * A123BC77 returns as 123. A bare plate that formatShortCode did not produce yields no pick-up
 * type.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.Vehicle

class OrderParkingPickUpTest {

    /**
     * status 10 and wayOfGet 2 stay fixed; only carPlate varies.
     */
    private fun orderAtParking(carPlate: String) = Gson().fromJson(
        """{"id":"A1","storeId":7,"status":10,"wayOfGet":2,"versionPos":0,"carPlate":"$carPlate"}""",
        OrderDto::class.java
    )

    @Test
    fun anOrderReadsBackTheParkingPlaceItWasCreatedWith() {
        val placed = PickUpType.AtParking(3, "A123BC77", Vehicle.Color.RED)

        val order = orderAtParking(placed.formatShortCode()!!)

        assertEquals(PickUpType.AtParking(3, "123", Vehicle.Color.RED), order.pickUpType)
    }

    @Test
    fun aPlaceWithoutANumberReadsBackWithoutOne() {
        // A null place number still yields a short code, and it reads back as null.
        val placed = PickUpType.AtParking(null, "A123BC77", Vehicle.Color.BLUE)

        val order = orderAtParking(placed.formatShortCode()!!)

        assertEquals(PickUpType.AtParking(null, "123", Vehicle.Color.BLUE), order.pickUpType)
    }

    @Test
    fun aPlateWithoutAPlaceGivesNoPickUpType() {
        // The plain plate string carries no place code, so pickUpType is null.
        assertNull(orderAtParking("A123BC77").pickUpType)
    }
}
