/*
 * Builds the list of pick-up types a restaurant offers at the current time and marks whether each
 * one suits the products in the cart. Each type needs its flag bit on the restaurant and a hall of
 * the matching type among today's halls. The LiveData entry point supplies the time and an empty
 * cart to the list-building overload. The result is sorted by each type's sorting value.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import java.util.Calendar
import javax.inject.Inject
import ru.ralnotra.android.common.model.catalog.CommonProduct
import ru.ralnotra.android.common.model.catalog.isAvailableInAuto
import ru.ralnotra.android.common.model.catalog.isMcCafe
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantHalls
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf

/**
 * Use case for retrieving the list of availability to [PickUpType]
 */
class GetPickUpTypeInfoListSharedUseCase @Inject constructor(
    private val getUtcTimeUseCase: GetUtcTimeUseCase
) {
    /**
     * With an empty cart, hasMcCafe and hasUnavailableInAuto are both false, so every entry
     * emitted here is marked available. The value is emitted once.
     */
    operator fun invoke(params: RestaurantExt): LiveData<List<PickUpTypeInfo>> =
        liveData {
            emit(
                invoke(
                    rest = params,
                    now = getUtcTimeUseCase(),
                    productsInCart = emptyList()
                )
            )
        }

    operator fun invoke(
        rest: RestaurantExt,
        productsInCart: List<CommonProduct>,
        now: Calendar
    ): List<PickUpTypeInfo> {
        val infoList = mutableListOf<PickUpTypeInfo>()

        // Applied before the day is derived, so the halls for the day and every PickUpTypeInfo see
        // now after this step.
        now.offsetToCityOf(rest)
        val halls = rest.getHallsForDay(Day.getCurrent(now))
        val mainHall = halls.find { it.type == RestaurantHalls.Type.MAIN }
        // Ordering services are checked by their numeric flags
        val inDelivery = rest.hasFlags(4)
        // A single McCafe product makes every entry unavailable unless inDelivery is true. For
        // example, a McCafe item in the cart with inDelivery false gives false for each entry.
        val hasMcCafe = with(productsInCart) { any { it.isMcCafe() } }
        // Used only by the McAuto and night window entries.
        val hasUnavailableInAuto = with(productsInCart) { any { !it.isAvailableInAuto() } }

        // The two counter types and the table type all use the MAIN hall. With no main hall today,
        // none of the three is added, even if their flags are set.
        if (rest.hasFlags(32) && mainHall != null) {
            infoList += PickUpTypeInfo(
                type = PickUpType.AtCounter.OnTray,
                halls = listOf(mainHall),
                isAvailableForProductsInCart = inDelivery.or(!hasMcCafe),
                now = now
            )
        }

        if (rest.hasFlags(64) && mainHall != null) {
            infoList += PickUpTypeInfo(
                type = PickUpType.AtCounter.InBag,
                halls = listOf(mainHall),
                isAvailableForProductsInCart = inDelivery.or(!hasMcCafe),
                now = now
            )
        }

        // McAuto also needs a MC_AUTO hall today. It is unavailable if any product is not
        // available in auto, whatever the delivery flag says.
        if (rest.hasFlags(2)) {
            halls.find { it.type == RestaurantHalls.Type.MC_AUTO }
                ?.let { parkingHall ->
                    infoList += PickUpTypeInfo(
                        type = PickUpType.McAuto,
                        halls = listOf(parkingHall),
                        isAvailableForProductsInCart = !hasUnavailableInAuto && inDelivery.or(!hasMcCafe),
                        now = now
                    )
                }
        }

        // The table entry is created with an empty string argument.
        if (rest.hasFlags(16) && mainHall != null) {
            infoList += PickUpTypeInfo(
                type = PickUpType.AtTable.OnTray(""),
                halls = listOf(mainHall),
                isAvailableForProductsInCart = inDelivery.or(!hasMcCafe),
                now = now
            )
        }

        // Needs a CURBSIDE hall today; the other entries need their own hall types.
        if (rest.hasFlags(8)) {
            halls.find { it.type == RestaurantHalls.Type.CURBSIDE }
                ?.let { curbsHall ->
                    infoList += PickUpTypeInfo(
                        type = PickUpType.AtParking(),
                        halls = listOf(curbsHall),
                        isAvailableForProductsInCart = inDelivery.or(!hasMcCafe),
                        now = now
                    )
                }
        }

        if (rest.hasFlags(128)) {
            halls.find { it.type == RestaurantHalls.Type.NIGHT_WINDOW }
                ?.let { windowHall ->
                    infoList += PickUpTypeInfo(
                        type = PickUpType.NightWindow,
                        halls = listOf(windowHall),
                        isAvailableForProductsInCart = !hasUnavailableInAuto && inDelivery.or(!hasMcCafe),
                        now = now
                    )
                }
        }

        // Lists of zero or one entry are already in order.
        if (infoList.size > 1) {
            infoList.sortBy { it.type.sorting }
        }

        return infoList
    }
}
