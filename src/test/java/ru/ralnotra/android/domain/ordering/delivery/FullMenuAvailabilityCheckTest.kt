package ru.ralnotra.android.domain.ordering.delivery

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.DeliveryWorkTimeEntity
import ru.ralnotra.android.common.model.entity.HallEntity
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.entity.WorkTimeEntity
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

@RunWith(RobolectricTestRunner::class)
class FullMenuAvailabilityCheckTest {

    // A main hall open all day; partner 1 delivers all day, partner 2 has no delivery hours.
    private fun restaurant(): RestaurantExt {
        val entity = RestaurantEntity(
            "r1", "R1", "1", "Address", null, null, null, null, null, null, null, null,
            0, 4, null, true, false
        )
        val halls = listOf(HallEntity(1, "r1", "Main", "main_hall"))
        val hours = Day.values().map { WorkTimeEntity(0, 1L, it.name, DayTime(0, 0), DayTime(23, 59)) }
        val delivery = Day.values().map { DeliveryWorkTimeEntity("r1", 1, it.name, DayTime(0, 0), DayTime(23, 59)) }
        return RestaurantExt(entity, halls, hours, delivery, emptyList(), null)
    }

    private fun partner(code: Int) = DeliveryPartner(
        "p$code", code, "Partner $code", 30, 100L, null, 0, emptyList(), defaultServiceFee, 1, null
    )

    // Noon UTC on a weekday, so "now" sits well inside the all-day windows.
    private val config = DeliveryConfig(
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(2024, Calendar.MARCH, 6, 12, 0) }.timeInMillis,
        0, 0, 0, 0, 0, listOf(partner(1), partner(2)), 0, 0L
    )

    @Test
    fun onlyThePartnerDeliveringNowPassesTheFullMenuCheck() {
        val check = GetSuitableRestaurantAndPartner2UseCase.FullMenuAvailabilityCheck(
            Calendar.getInstance(TimeZone.getTimeZone("UTC")), config, restaurant()
        )

        assertTrue(check.isAvailable(partner(1)))
        assertFalse(check.isAvailable(partner(2)))
    }
}
