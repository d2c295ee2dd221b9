package ru.ralnotra.android.feature.ordering.checkout

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantHalls
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO

/** The checkout's pick-up choice: which ways of receiving the order it offers and which is checked. */
@RunWith(RobolectricTestRunner::class)
class CheckoutPickUpVOsTest {

    private val restaurant = RestaurantExt(
        RestaurantEntity(
            "1", "name", "store", "Tverskaya 1", null, "msk", "+70000000000", null, null, null,
            null, null, 0, 0, null, true, false
        ),
        emptyList(), emptyList(), emptyList(), emptyList(), null
    )

    // Equal open and close times mean a hall open all day.
    private fun info(type: PickUpType, availableForCart: Boolean = true) = PickUpTypeInfo(
        type, listOf(RestaurantHalls(null, "hall", DayTime(0, 0), DayTime(0, 0))), Calendar.getInstance(), availableForCart
    )

    @Test
    fun offersOneButtonPerWayOfPickUpAndKeepsTheChosenCounterVariant() {
        val onTray = info(PickUpType.AtCounter.OnTray)
        val state = CheckoutState.Restaurant(
            restaurant,
            listOf(info(PickUpType.AtCounter.InBag), onTray, info(PickUpType.AtTable.OnTray("5"), false), info(PickUpType.McAuto)),
            onTray,
            false
        )
        val cache = mutableMapOf<PickUpVO.Type, PickUpType>()

        val items = state.getPickUpVOs(cache)

        // The two counter variants share one button, showing the chosen tray; the table is not
        // available for this cart, so it is left out.
        assertEquals(
            listOf(
                PickUpVO(PickUpVO.Type.COUNTER, R.drawable.feature_ordering_pick_up_ic_at_counter_on_tray, true, true),
                PickUpVO(PickUpVO.Type.AUTO, R.drawable.feature_ordering_pick_up_ic_at_mc_auto, false, true)
            ),
            items
        )
        assertEquals(PickUpType.AtCounter.OnTray, cache[PickUpVO.Type.COUNTER])
    }
}
