/*
 * Picks a delivery restaurant and partner for an address as a LiveData stream, built from the
 * delivery config, the restaurants within the config's distance of the address, and
 * GetSuitablePartnerUseCase. Each restaurant list is filtered and ranked on Dispatchers.Default by
 * how soon any partner can take delivery orders there. The ranked list then feeds a
 * MediatorLiveData that holds the current pick. That mediator replaces its source and runs the
 * partner search again when the picked pair changes, or when a pair at 0 minutes left moves to
 * more than 0. Every schedule check writes over a shared UTC Calendar.
 */
package ru.ralnotra.android.domain.ordering.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

import kotlin.Pair

import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.WorkType
import ru.ralnotra.android.common.model.restaurants.getSchedule
import ru.ralnotra.android.common.model.restaurants.minutesLeftToNearestActiveDayPart
import ru.ralnotra.android.common.model.restaurants.offsetToCityOf
import ru.ralnotra.android.common.model.restaurants.toDayTime
import ru.ralnotra.android.domain.delivery.DeliveryRepository
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantsNearToUseCase

/**
 * @deprecated Use GetSuitableRestaurantAndPartner2UseCase.
 */
@Deprecated("Use GetSuitableRestaurantAndPartner2UseCase.")
class GetSuitableRestaurantAndPartner @Inject constructor(
        private val deliveryRepository: DeliveryRepository,
        private val getFullRestaurantsNearTo: GetFullRestaurantsNearToUseCase,
        private val getSuitablePartner: GetSuitablePartnerUseCase) {

    /**
     * A config result with no value yields a stream of null. Otherwise each new config rebuilds
     * the restaurant query, and each new ranked list rebuilds the pick stream, with switchMap
     * dropping the earlier ones.
     */
    operator fun invoke(
            address: Address,
            withAvailableNowMenuType: Boolean = false,
            ignoreNoDeliveryPrice: Boolean = false
    ): LiveData<Pair<RestaurantExt, DeliveryPartner>?> = deliveryRepository.getDeliveryConfig().switchMap {
        val config = it.getOrNull() ?: return@switchMap MutableLiveData<Pair<RestaurantExt, DeliveryPartner>?>(
                null
        )
        val restaurantSource =
                getFullRestaurantsNearTo(address.location, config.distanceFromStoreMeters).switchMap {
                    // One UTC calendar is made per restaurant list, and every
                    // minutesLeftToNearestDayPart call in the ranking below writes over it.
                    val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                    liveData(Dispatchers.Default) {
                        emit(
                                it
                                    .filter { it.restaurant.orderingDelivery }
                                    .run {
                                        // With the flag set, only restaurants where some partner
                                        // gives exactly 0 minutes left are kept, nearest first.
                                        // Without it, every delivery restaurant is kept and
                                        // ranked.
                                        if (withAvailableNowMenuType) {
                                            filter { restaurant ->
                                                config.deliveryPartners.any {
                                                    minutesLeftToNearestDayPart(restaurant, cal, config, it) ==
                                                    0
                                                }
                                            }
                                                .sortedBy { it.distance }
                                        }
                                        else sortedWith(
                                                compareBy({ restaurant ->
                                                    config.deliveryPartners.minOfOrNull {
                                                        // The ranking key is the smallest non-negative
                                                        // minutes left over all partners. Negative results
                                                        // and an empty partner list both count as
                                                        // Int.MAX_VALUE. For example, partners giving 30 and
                                                        // -1 rank a restaurant at 30, after one giving 0.
                                                        // Equal keys fall back to distance.
                                                        minutesLeftToNearestDayPart(
                                                                restaurant,
                                                                cal,
                                                                config,
                                                                it
                                                        )
                                                            .takeIf { it >= 0 } ?: Int.MAX_VALUE
                                                    }
                                                              ?: Int.MAX_VALUE
                                                }, {
                                                    it.distance
                                                })
                                        )
                                    }
                        )

                    }
                }
        // distinctUntilChanged stops the partner search from running again when a new list equals
        // the previous one.
        restaurantSource.distinctUntilChanged().switchMap { restaurantSource ->
            createSwitchableSourceOfSuitableRestaurantAndPartner(
                    config,
                    restaurantSource,
                    withAvailableNowMenuType,
                    ignoreNoDeliveryPrice
            )
        }
    }

    /**
     * Writes the restaurant's city offset into the calendar, then sets its time to the config's
     * time or, when that is null, the system clock. It then asks the restaurant's delivery
     * schedule, for this partner and the config's order time, how many minutes remain to its
     * nearest active day part. The callers treat 0 as available now.
     */
    private fun minutesLeftToNearestDayPart(
            ext: RestaurantExt,
            cal: Calendar,
            config: DeliveryConfig,
            partner: DeliveryPartner
    ): Int {
        cal.offsetToCityOf(ext)
        cal.timeInMillis = config.currentTimeMillis
                           ?: System.currentTimeMillis()
        return ext.getSchedule(
                WorkType.OrderingDelivery(
                        orderTime = config.orderTimeMinutes,
                        deliveryProvider = partner.code
                ),
                cal
        )
                .minutesLeftToNearestActiveDayPart(cal.toDayTime())
    }

    private fun createSwitchableSourceOfSuitableRestaurantAndPartner(
            config: DeliveryConfig,
            restaurants: List<RestaurantExt>,
            withAvailableNowMenuType: Boolean,
            ignoreNoDeliveryPrice: Boolean
    ): LiveData<Pair<RestaurantExt, DeliveryPartner>?> {
        val result = MediatorLiveData<Pair<RestaurantExt, DeliveryPartner>?>()
        var currentSource: LiveData<Pair<RestaurantExt, DeliveryPartner>?> =
                createSourceOfSuitableRestaurantAndPartner(
                        restaurants,
                        withAvailableNowMenuType,
                        ignoreNoDeliveryPrice
                )
        // -1 means the current source has not delivered yet. The observer's first-delivery branch
        // checks it, and switchSource sets it back.
        var currentSourceVersion = -1
        // Minutes left for the pair most recently published. It stays -1 until a first non-null
        // value arrives.
        var currentMinutesLeft = -1
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        lateinit var observer: Observer<Pair<RestaurantExt, DeliveryPartner>?>

        // Detaches the old source and attaches a fresh one, which runs getSuitablePartner again on
        // the same restaurant list. observer must be assigned before this runs, which holds
        // because only the observer calls it.
        fun switchSource() {
            result.removeSource(currentSource)
            val newSource = createSourceOfSuitableRestaurantAndPartner(
                           restaurants,
                           withAvailableNowMenuType,
                           ignoreNoDeliveryPrice
                   )
            currentSourceVersion = -1
            result.addSource(newSource, observer)
            currentSource = newSource
        }
        observer = Observer {
            // A source's first value is published unchanged, and its minutes left are recorded for
            // later comparison.
            if (currentSourceVersion == -1) {
                currentSourceVersion++
                if (it != null) {
                    currentMinutesLeft = minutesLeftToNearestDayPart(it.first, cal, config, it.second)
                }
                result.value = it
            } else {
                if (it == null) {
                    result.value = null
                } else {
                    val currentValue = result.value
                    // While the mediator holds null, later non-null values from the same source
                    // are not published.
                    if (currentValue != null) {
                        // Same restaurant and partner ids get republished with fresh minutes left.
                        // The exception is a move from 0 to more than 0 minutes, for example 0
                        // then 15, which starts a new search instead of publishing.
                        if (it.first.id == currentValue.first.id && it.second.id == currentValue.second.id) {
                            val minutesLeft = minutesLeftToNearestDayPart(it.first, cal, config, it.second)
                            if (currentMinutesLeft == 0 && minutesLeft > 0) {
                                switchSource()
                            } else {
                                currentSourceVersion++
                                currentMinutesLeft = minutesLeft
                                result.value = it
                            }
                        } else {
                            // A different pair from the same source is not published directly but
                            // starts a new search.
                            switchSource()
                        }
                    }
                }
            }
        }
        result.addSource(currentSource, observer)
        return result
    }

    /**
     * Runs GetSuitablePartnerUseCase on Dispatchers.Default and emits its value, or null when its
     * result holds none.
     */
    private fun createSourceOfSuitableRestaurantAndPartner(
            restaurants: List<RestaurantExt>,
            withAvailableNowMenuType: Boolean,
            ignoreNoDeliveryPrice: Boolean): LiveData<Pair<RestaurantExt, DeliveryPartner>?> = liveData(Dispatchers.Default) {
        emit(
                getSuitablePartner(
                        restaurants,
                        withAvailableNowMenuType,
                        ignoreNoDeliveryPrice
                )
                        .getOrNull()
        )
    }
}
