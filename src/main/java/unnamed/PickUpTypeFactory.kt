/*
 * Builds the pick-up options a restaurant offers on the current day from its flag bits, today's
 * halls and the ordered products. Each option needs its flag and at least one hall of the matching
 * type. The option then carries those halls, the calendar and an availability boolean worked out
 * from the products. The list is sorted with PickUpTypeComparator and returned, and it is empty
 * when nothing qualifies.
 */
package unnamed

import java.util.ArrayList
import java.util.Calendar
import ru.ralnotra.android.common.model.catalog.CommonProduct
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantHalls
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.model.entity.Day

class PickUpTypeFactory(val provider: CurrentTimeProvider) {

    /**
     * Build pick up type info by all the data we have
     * */
    companion object {

        @JvmStatic
        fun buildPickUpTypes(
            restaurant: RestaurantExt,
            products: List<CommonProduct>,
            calendar: Calendar
        ): ArrayList<PickUpTypeInfo> {
            val pickUpTypesList: ArrayList<PickUpTypeInfo> = ArrayList()
            // This runs before Day.getCurrent reads the same calendar, so the halls chosen depend
            // on whatever this call sets.
            calendar.offsetToCityOf(restaurant)
            val todayHalls = restaurant.getHallsForDay(Day.getCurrent(calendar))
            // The counter, cell and table options all share these main halls; the other options
            // filter today's halls by their own type.
            val mainHalls = todayHalls.filter { it.type == RestaurantHalls.Type.MAIN }
            val deliveryAvailable = restaurant.hasFlags(4)
            val fromCellAvailable = restaurant.hasFlags(256)
            // Availability for most options is deliveryAvailable || !hasNeHidden: without bit 4
            // and with one product whose optionalMenu is 1, the option is still listed but marked
            // false.
            val hasNeHidden = products.any { it.optionalMenu == 1 }
            // McAuto and NightWindow also require that no such product is isUnavailableMcAuto; one
            // such product makes them false even when deliveryAvailable is true.
            val hasNeMcAutoHidden = products.any { it.optionalMenu == 1 && it.isUnavailableMcAuto }

            if (restaurant.hasFlags(32)
                && mainHalls.isNotEmpty()
            ) {
                pickUpTypesList.add(
                    PickUpTypeInfo(
                        PickUpType.AtCounter.OnTray,
                        mainHalls,
                        calendar,
                        deliveryAvailable || !hasNeHidden
                    )
                )
            }

            if (restaurant.hasFlags(64)
                && mainHalls.isNotEmpty()
            ) {
                pickUpTypesList.add(
                    PickUpTypeInfo(
                        PickUpType.AtCounter.InBag,
                        mainHalls,
                        calendar,
                        deliveryAvailable || !hasNeHidden
                    )
                )
            }

            if (fromCellAvailable
                && mainHalls.isNotEmpty()
            ) {
                pickUpTypesList.add(
                    PickUpTypeInfo(PickUpType.FromCell, mainHalls, calendar, deliveryAvailable || !hasNeHidden)
                )
            }

            if (restaurant.hasFlags(2)) {
                // This option is skipped when no hall today has the MC_AUTO type, even if the flag
                // is set.
                val mcAutoHalls = todayHalls.filter { it.type == RestaurantHalls.Type.MC_AUTO }
                if (mcAutoHalls.isNotEmpty()) {
                    pickUpTypesList.add(
                        PickUpTypeInfo(
                            PickUpType.McAuto,
                            mcAutoHalls,
                            calendar,
                            !hasNeMcAutoHidden && (deliveryAvailable || !hasNeHidden)
                        )
                    )
                }
            }

            if (restaurant.hasFlags(16)
                && mainHalls.isNotEmpty()
            ) {
                pickUpTypesList.add(
                    PickUpTypeInfo(
                        PickUpType.AtTable.OnTray(""),
                        mainHalls,
                        calendar,
                        deliveryAvailable || !hasNeHidden
                    )
                )
            }

            if (restaurant.hasFlags(8)) {
                // The parking option lists only CURBSIDE halls.
                val deliveryHalls = todayHalls.filter { it.type == RestaurantHalls.Type.CURBSIDE }
                if (deliveryHalls.isNotEmpty())
                    pickUpTypesList.add(
                        PickUpTypeInfo(
                            PickUpType.AtParking(),
                            deliveryHalls,
                            calendar,
                            deliveryAvailable || !hasNeHidden
                        )
                    )
            }

            if (restaurant.hasFlags(128)) {
                val deliveryHalls = todayHalls.filter { it.type == RestaurantHalls.Type.NIGHT_WINDOW }
                if (deliveryHalls.isNotEmpty())
                    pickUpTypesList.add(
                        PickUpTypeInfo(
                            PickUpType.NightWindow,
                            deliveryHalls,
                            calendar,
                            !hasNeMcAutoHidden && (deliveryAvailable || !hasNeHidden)
                        )
                    )
            }

            // Sorting is skipped for zero or one entry, since the order cannot change.
            if (pickUpTypesList.size > 1) {
                pickUpTypesList.sortWith(PickUpTypeComparator())
            }

            return pickUpTypesList
        }
    }

}
