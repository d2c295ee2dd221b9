/*
 * Turns one restaurant record from the API into a sync model with a deletion flag, then into a
 * RestaurantEntity for storage. The id and deletion flag come straight from the DTO. Halls, metros
 * and delivery hours are exposed to other code in the module. Callers may set distance before
 * calling toEntity, which copies it into the entity. toEntity swaps missing text for empty
 * strings, reduces number lists to ranges and packs boolean flags into two Int bitmasks.
 */
package ru.ralnotra.android.repository.restaurants

import kotlin.math.abs
import ru.ralnotra.android.common.model.entity.RestaurantEntity
import ru.ralnotra.android.common.model.restaurants.WorkingHours
import ru.ralnotra.android.common.model.restaurants.getWorkingHoursForAllHallsRaw
import ru.ralnotra.android.common.model.restaurants.toWorkTimeEntity
import ru.ralnotra.android.datasource.api.model.HallDto
import ru.ralnotra.android.datasource.api.model.MetroDto
import ru.ralnotra.android.datasource.api.model.RestaurantDto
import ru.ralnotra.android.synchronization.DeletableSyncModel

class SyncRestaurant(private val restaurantDto: RestaurantDto) : DeletableSyncModel {

    override val isDeleted: Boolean = restaurantDto.deleted
    override val id: String = restaurantDto.id
    /**
     * Fixed at 0 for every restaurant; nothing from the DTO feeds it.
     */
    override val updateTime: Long = 0

    internal val metros: List<MetroDto>? = restaurantDto.metro
    internal val halls: List<HallDto>? = restaurantDto.halls
    internal val workTimeDelivery: Map<String, Map<String, WorkingHours>>? =
        restaurantDto.workTimeDelivery
    /**
     * Stays null until a caller assigns it; toEntity reads the value current at call time.
     */
    internal var distance: Float? = null

    fun toEntity(): RestaurantEntity {
        // Breakfast hours are kept only when both open and close are present, and a null result
        // also leaves bit 1024 out of services.
        val breakfastTime = restaurantDto.breakfast?.let { breakfast ->
            breakfast.takeIf { it.close != null && it.open != null }
        }

        val midnightTime = restaurantDto.midnight?.let { midnight ->
            midnight.takeIf { it.close != null && it.open != null }
        }

        // Gathers the worktime entries of every hall, converts each one, and reduces them to a
        // pair. The flag is true only when both values exist and differ by at most 120 minutes,
        // for example 600 and 690 give 90, so true. A difference of 150 gives false. Null halls or
        // a null pair also give false.
        val isRestaurantWorksTheSameTime = restaurantDto.halls?.let { halls ->
            val hours = halls
                .flatMap { it.worktime ?: emptyList() }
                .map { it.toWorkTimeEntity(-1L) }
                .getWorkingHoursForAllHallsRaw()

            hours?.let {
                val itHasElementNull = (it.first == null || it.second == null)
                if (itHasElementNull) {
                    return@let false
                }
                return@let abs(it.first!!.toMinutes() - it.second!!.toMinutes()) <= 120
            }
        } ?: false

        // Each flag adds its own power of two, so if only mcauto and delivery are set, services is
        // 2 or 4096 = 4098. orderingDelivery is always false here.
        return RestaurantEntity(
            id = restaurantDto.id,
            name = restaurantDto.name ?: "",
            storeId = restaurantDto.storeId ?: "",
            address = restaurantDto.address ?: "",
            location = restaurantDto.location,
            cityId = restaurantDto.city,
            phone = restaurantDto.phone,
            versionPos = restaurantDto.versionPos,
            breakfast = breakfastTime,
            midnight = midnightTime,
            curbsideNumbers = restaurantDto.curbsideNums?.let {
                // Only the first and last elements form the range, and middle values are ignored,
                // so [3, 7, 5] becomes 3..5. An empty list gives null.
                val start = it.firstOrNull()
                val end = it.lastOrNull()
                if (start != null && end != null) {
                    IntRange(start, end)
                } else null
            },
            tableNumbers = restaurantDto.tsNums?.let {
                // Built the same way as curbsideNumbers.
                val start = it.firstOrNull()
                val end = it.lastOrNull()
                if (start != null && end != null) {
                    IntRange(start, end)
                } else null
            },
            // Restaurant feature bitmask
            services = (if (restaurantDto.mcexpress) 1 else 0) or
                (if (restaurantDto.mccafe) 4 else 0) or
                (if (restaurantDto.mcauto) 2 else 0) or
                (if (restaurantDto.tableService) 16 else 0) or
                (if (restaurantDto.babyTable) 8 else 0) or
                (if (restaurantDto.childrenParty) 32 else 0) or
                (if (restaurantDto.birthdayCelebration) 64 else 0) or
                (if (restaurantDto.disabilityServices) 128 else 0) or
                (if (restaurantDto.temporarilyClosed) 256 else 0) or
                (if (restaurantDto.openingSoon) 512 else 0) or
                (if (breakfastTime != null) 1024 else 0) or
                (if (restaurantDto.delivery) 4096 else 0) or
                (if (midnightTime != null) 16384 else 0) or
                (if (isRestaurantWorksTheSameTime) 8192 else 0),
            // Ways-of-getting bitmask
            orderingServices = (if (restaurantDto.wayOfGet?.mcauto == true) 2 else 0) or
                (if (restaurantDto.wayOfGet?.tableService == true) 16 else 0) or
                (if (restaurantDto.wayOfGet?.nightWindow == true) 128 else 0) or
                (if (restaurantDto.wayOfGet?.inStoreTakeAway == true) 64 else 0) or
                (if (restaurantDto.wayOfGet?.inStoreEatIn == true) 32 else 0) or
                (if (restaurantDto.wayOfGet?.curbside == true) 8 else 0) or
                (if (restaurantDto.orderingMccafe) 4 else 0),
            distance = distance,
            ordering = restaurantDto.ordering,
            orderingDelivery = false
        )
    }

}
