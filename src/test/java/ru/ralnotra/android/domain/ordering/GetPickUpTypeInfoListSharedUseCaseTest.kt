/*
 * Checks that GetPickUpTypeInfoListSharedUseCase marks McAuto unavailable for the cart only when
 * the McCafe product is barred from auto. The restaurant has a main hall and a McAuto hall, both
 * open 00:00 to 23:59 every day, and the current Calendar time is passed in.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.HallEntity
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.entity.WorkTimeEntity
import ru.ralnotra.android.common.model.ordering.OrderingConfig
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository

@RunWith(RobolectricTestRunner::class)
class GetPickUpTypeInfoListSharedUseCaseTest {

    private val useCase = GetPickUpTypeInfoListSharedUseCase(
        GetUtcTimeUseCase(object : OrderingConfigRepository {
            // The ordering config LiveData is created without a value.
            override fun getOrderingConfig() = MutableLiveData<Result<OrderingConfig>>()
        })
    )

    // Counter in a bag (64), McAuto (2) and delivery (4); a main hall and a McAuto hall open all day.
    private fun restaurant(): RestaurantExt {
        val entity = RestaurantEntity(
            "r1", "R1", "1", "Address", null, null, null, null, null, null, null, null,
            0, 64 or 2 or 4, null, true, false
        )
        val halls = listOf(HallEntity(1, "r1", "Main", "main_hall"), HallEntity(2, "r1", "Auto", "mcauto_hall"))
        // There is one entry per day and per hall; the second WorkTimeEntity argument matches the
        // hall ids 1 and 2.
        val hours = Day.values().flatMap { day ->
            listOf(1L, 2L).map { WorkTimeEntity(0, it, day.name, DayTime(0, 0), DayTime(23, 59)) }
        }
        return RestaurantExt(entity, halls, hours, emptyList(), emptyList(), null)
    }

    /**
     * Only the flag named unavailableInAuto varies between the tests.
     */
    private fun mcCafeProduct(unavailableInAuto: Boolean) = CatalogProduct(
        1L, "c1", "Latte", null, null, 0L, null, 0.0, 0.0, 0.0, 1, null, null, 0,
        0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
        null, null, null, null, null, unavailableInAuto, null, null
    )

    @Test
    fun mcAutoIsUnavailableForAMcCafeProductBarredFromAuto() {
        val types = useCase(restaurant(), listOf(mcCafeProduct(unavailableInAuto = true)), Calendar.getInstance())

        // The expected list holds just InBag and McAuto, in that order.
        assertEquals(listOf(PickUpType.AtCounter.InBag, PickUpType.McAuto), types.map { it.type })
        // The barred product makes only McAuto unavailable for the cart, while the in-bag counter
        // stays available.
        assertEquals(listOf(true, false), types.map { it.isAvailableForProductsInCart })
    }

    @Test
    fun mcAutoStaysAvailableForAMcCafeProductAllowedInAuto() {
        val types = useCase(restaurant(), listOf(mcCafeProduct(unavailableInAuto = false)), Calendar.getInstance())

        // With the flag off, both pick-up types stay available.
        assertEquals(listOf(true, true), types.map { it.isAvailableForProductsInCart })
    }
}
