/*
 * Builds one RestaurantNotice, or null, from a restaurant, its schedule, its pick-up type list and
 * the maximum store distance. Both public invoke overloads feed the private one, which combines
 * the four LiveData sources and recomputes the notice from their values. The checks run in this
 * order: blacklisted and unavailable, then unavailable, then opens later, then all pick-up types
 * off, then distance, then which types are off. The two counter types are merged into one code.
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

/**
 * Создание надписей для ресторана
 */
class GetRestaurantNotice @Inject constructor(
    private val getGeolocationFullRestaurant: GetGeolocationFullRestaurantUseCase,
    private val getRestaurantSchedule: GetRestaurantSchedule,
    private val getPickUpTypeInfoList: GetPickUpTypeInfoList,
    private val getMaxDistanceFromStore: GetMaxDistanceFromStore,
    private val isRestaurantBlacklisted: IsRestaurantBlacklistedUseCase
) {

    /**
     * Loads the restaurant by id through the geolocation use case.
     */
    operator fun invoke(restaurantId: String) =
        invoke(restaurantId, getGeolocationFullRestaurant(restaurantId))

    /**
     * Wraps a loaded restaurant in LiveData so both overloads share one path.
     */
    operator fun invoke(restaurant: RestaurantExt) =
        invoke(restaurant.id, MutableLiveData<RestaurantExt?>(restaurant))

    private operator fun invoke(
        restaurantId: String,
        data: LiveData<RestaurantExt?>
    ) = combineLatest(
        data,
        getRestaurantSchedule(restaurantId),
        getPickUpTypeInfoList(restaurantId)
            .map { types -> types.pickUpTypes },
        getMaxDistanceFromStore()
    ).map { (ext, schedule, types, maxDistance) ->
        when {
            // A blacklisted restaurant gets the blacklist notice only when it is also unavailable;
            // an available blacklisted one falls through to the usual computation.
            ext != null && isRestaurantBlacklisted.invoke(ext) && ext.isAvailable.not() ->
                RestaurantNotice.OrderingBlacklisted
            ext != null ->
                computeUsualRestaurantNotice(ext, schedule, types, maxDistance)
            else -> null
        }
    }

    /**
     * Вычисление надписей для ресторана
     */
    private fun computeUsualRestaurantNotice(
        ext: RestaurantExt,
        schedule: DayPartSchedule?,
        pickUpTypes: List<PickUpTypeInfo>,
        maxDistance: Int
    ): RestaurantNotice? {
        // A type counts as available only when its flag is set and the first info of that type is
        // open now; no matching info gives false.
        val onTrayAvailable =
            ext.hasFlags(32) &&
                    pickUpTypes
                        .firstOrNull { info -> info.type is PickUpType.AtCounter.OnTray }
                        ?.isOpenNow ?: false

        val inBagAvailable =
            ext.hasFlags(64) &&
                    pickUpTypes
                        .firstOrNull { info -> info.type is PickUpType.AtCounter.InBag }
                        ?.isOpenNow ?: false

        val mcAutoAvailable =
            ext.hasFlags(2) &&
                    pickUpTypes
                        .firstOrNull { info -> info.type is PickUpType.McAuto }
                        ?.isOpenNow ?: false
        val atTableAvailable =
            ext.hasFlags(16) &&
                    pickUpTypes
                        .firstOrNull { info -> info.type is PickUpType.AtTable.OnTray }
                        ?.isOpenNow ?: false
        val atParkingAvailable =
            ext.hasFlags(8) &&
                    pickUpTypes
                        .firstOrNull { info -> info.type is PickUpType.AtParking }
                        ?.isOpenNow ?: false
        val nightWindowAvailable =
            ext.hasFlags(128) &&
                    pickUpTypes
                        .firstOrNull { info -> info.type is PickUpType.NightWindow }
                        ?.isOpenNow ?: false
        // флаг сервиса заказа -> доступен ли этот способ получения
        val serviceAvailability =
            mapOf(
                32 to onTrayAvailable,
                64 to inBagAvailable,
                2 to mcAutoAvailable,
                16 to atTableAvailable,
                8 to atParkingAvailable,
                128 to nightWindowAvailable
            )
        // mapOf keeps insertion order, so unavailable keys follow the order 32, 64, 2, 16, 8, 128.
        val unavailable = serviceAvailability.filter { !it.value }

        val unavailableCount = unavailable.size
        when {
            // Restaurant unavailability wins over every schedule and pick-up check.
            ext.isAvailable.not() -> return RestaurantNotice.NoOrdering
            // With no current slot but later slots listed, the notice shows the opening time of
            // the first later interval, converted with toString.
            schedule?.availableNow == null && (schedule?.availableLater?.isNotEmpty() == true) ->
                return RestaurantNotice.OpensAt(
                    schedule?.availableLater
                        ?.firstOrNull()?.interval?.open?.toString().orEmpty()
                )
            // All six flags unavailable gives NoOrdering rather than listing them.
            unavailableCount == serviceAvailability.size -> return RestaurantNotice.NoOrdering
            // Everything available: only a known distance above maxDistance yields TooFar, for
            // example 3500 against 3000; a null distance gives no notice.
            unavailableCount == 0 ->
                return if (ext.distance?.let { it.toFloat() > maxDistance } == true)
                    RestaurantNotice.TooFar
                else
                    null
            unavailableCount == 1 ->
                return RestaurantNotice.PickUpUnavailable1(unavailable.keys.first())
            unavailableCount == 2 -> {
                // When the two unavailable types are exactly 32 and 64, they are reported as one
                // counter code instead of a pair.
                val first = unavailable.keys.first()
                val last = unavailable.keys.last()
                return if (
                    (first == 32 && last == 64) ||
                    (first == 64 && last == 32)
                ) {
                    RestaurantNotice.PickUpUnavailable1(ORDERING_SERVICE_COUNTER)
                } else {
                    RestaurantNotice.PickUpUnavailable2(first, last)
                }
            }
            else -> return RestaurantNotice.PickUpUnavailableMany(unavailable.keys.run {
                if (contains(32) && contains(64)) {
                    (this - 32 - 64 +
                            ORDERING_SERVICE_COUNTER).toSet()
                } else {
                    this
                }
            })
        }
    }

    companion object {
        /**
         * Code used in place of the pair 32 and 64; it differs from every flag value in the
         * availability map.
         */
        const val ORDERING_SERVICE_COUNTER = -1
    }
}
