/*
 * Works out which single notice, if any, to show about a restaurant's ordering state. Both public
 * invoke overloads turn their input into a LiveData of the restaurant. The private invoke combines
 * that LiveData with the schedule, pick-up type list and maximum distance streams, and maps each
 * combined value to a RestaurantNotice or null. The blacklist check happens there. Every other
 * case goes to computeUsualRestaurantNotice, which checks availability first, then opening time,
 * then how many pick-up services are closed, and finally distance.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase

class GetRestaurantNoticeUseCase @Inject constructor(
    private val getGeolocationFullRestaurantUseCase: GetGeolocationFullRestaurantUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getPickUpTypeInfoListUseCase: GetPickUpTypeInfoListUseCase,
    private val getMaxDistanceFromStoreUseCase: GetMaxDistanceFromStoreUseCase,
    private val isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase
) {

    companion object {
        /**
         * A made-up service id that stands in for the two counter services, 32 and 64, when both
         * are unavailable, so that they are reported as one.
         */
        const val ORDERING_SERVICE_COUNTER = -1
    }

    operator fun invoke(restaurantId: String): LiveData<RestaurantNotice?> =
        invoke(restaurantId, getGeolocationFullRestaurantUseCase(restaurantId))

    /**
     * Wraps the given restaurant in a MutableLiveData that already holds it, so the notice is
     * worked out from this fixed value instead of the geolocation lookup.
     */
    operator fun invoke(restaurant: RestaurantExt) =
        invoke(restaurant.id, MutableLiveData<RestaurantExt?>(restaurant))

    private operator fun invoke(restaurantId: String, data: LiveData<out RestaurantExt?>) =
        data.combineLatest(
            getRestaurantScheduleUseCase(restaurantId),
            getPickUpTypeInfoListUseCase(restaurantId).map { it.pickUpTypes },
            getMaxDistanceFromStoreUseCase()
        ).map { (ext, schedule, pickUpTypeList, maxDistance) ->
            if (ext != null && isRestaurantBlacklistedUseCase(ext) && !ext.isAvailable) {
                // Blacklisting takes priority, but only when the restaurant is also unavailable; a
                // blacklisted restaurant that is still available falls through to the usual rules.
                RestaurantNotice.OrderingBlacklisted
            } else if (ext == null) {
                null
            } else {
                computeUsualRestaurantNotice(ext, schedule, pickUpTypeList!!, maxDistance!!)
            }
        }

    private fun computeUsualRestaurantNotice(
        ext: RestaurantExt,
        schedule: DayPartSchedule?,
        pickUpTypeInfoList: List<PickUpTypeInfo>,
        maxDistance: Int
    ): RestaurantNotice? {
        // A service counts as open only if the restaurant has its flag and the list holds an
        // open-now entry of the matching pick-up type. A missing flag or a missing entry marks the
        // service as closed.
        val isCounterOnTrayOpened = ext.hasFlags(32)
                && pickUpTypeInfoList.firstOrNull {
            it.type is PickUpType.AtCounter.OnTray
        }?.isOpenNow ?: false
        val isCounterInBagOpened =
            ext.hasFlags(64) && pickUpTypeInfoList.firstOrNull { it.type is PickUpType.AtCounter.InBag }?.isOpenNow
                ?: false
        val isMcAutoOpened = ext.hasFlags(2)
                && pickUpTypeInfoList.firstOrNull {
            it.type is PickUpType.McAuto
        }?.isOpenNow
                ?: false
        val isTableOnTrayOpened = ext.hasFlags(16)
                && pickUpTypeInfoList.firstOrNull {
            it.type is PickUpType.AtTable.OnTray
        }?.isOpenNow
                ?: false
        val isParkingOpened = ext.hasFlags(8)
                && pickUpTypeInfoList.firstOrNull { it.type is PickUpType.AtParking }?.isOpenNow
                ?: false
        val isNightWindowOpened =
            ext.hasFlags(128) && pickUpTypeInfoList.firstOrNull { it.type is PickUpType.NightWindow }?.isOpenNow
                ?: false
        // Ordering service flag mapped to whether its pick-up type is currently open
        val data = mapOf(
            32 to isCounterOnTrayOpened,
            64 to isCounterInBagOpened,
            2 to isMcAutoOpened,
            16 to isTableOnTrayOpened,
            8 to isParkingOpened,
            128 to isNightWindowOpened
        )
        // Holds the keys of the closed services in mapOf insertion order (32, 64, 2, 16, 8, 128),
        // which first() and last() below rely on.
        val unavailable = data.filter {
            !it.value
        }

        // Unavailability is checked before the schedule. A restaurant that is closed now but has a
        // later interval gets OpensAt before any per-service notice.
        return if (!ext.isAvailable) {
            RestaurantNotice.NoOrdering
        } else if (schedule?.availableNow == null
            && !schedule?.availableLater.isNullOrEmpty()
        ) {
            val openAt = schedule?.availableLater?.firstOrNull()?.interval?.open?.toString() ?: ""
            RestaurantNotice.OpensAt(openAt)
        } else {
            when (unavailable.size) {
                // When all six services are closed there is no ordering at all; because this
                // branch comes first, a count of six never reaches else.
                data.size -> RestaurantNotice.NoOrdering
                1 -> {
                    val serviceId = unavailable.keys.first()
                    RestaurantNotice.PickUpUnavailable1(serviceId)
                }
                2 -> {
                    val firstServiceId = unavailable.keys.first()
                    val secondServiceId = unavailable.keys.last()
                    // Only the two counter services collapse into one notice: closed {32, 64}
                    // gives PickUpUnavailable1(-1), while {2, 8} gives PickUpUnavailable2(2, 8).
                    if (firstServiceId == 32 && secondServiceId == 64
                        || firstServiceId == 64 && secondServiceId == 32
                    ) {
                        RestaurantNotice.PickUpUnavailable1(ORDERING_SERVICE_COUNTER)
                    } else RestaurantNotice.PickUpUnavailable2(firstServiceId, secondServiceId)
                }
                0 -> {
                    val distance = ext.distance
                    // With every service open, the only possible notice is TooFar, given when the
                    // known distance exceeds maxDistance; an unknown distance gives no notice.
                    if (distance != null && distance.toFloat() > maxDistance) {
                        RestaurantNotice.TooFar
                    } else null
                }
                else -> {
                    // Covers three to five closed services. If both counter ids are among them,
                    // they are replaced by the single counter id; for example, {32, 64, 8} becomes
                    // {8, -1}.
                    val services = if (unavailable.keys.contains(32)
                        && unavailable.keys.contains(64)
                    ) {
                        unavailable.keys.toMutableSet().apply {
                            remove(32)
                            remove(64)
                            add(ORDERING_SERVICE_COUNTER)
                        }
                    } else unavailable.keys
                    RestaurantNotice.PickUpUnavailableMany(services)
                }
            }

        }
    }
}
