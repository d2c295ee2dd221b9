/*
 * Derives a live subtitle for a bound entity. It picks a source by bind type, either a restaurant
 * address or a city name, and wraps each value in a BoundData with the caller's type, id and auto
 * flag, dropping emissions equal to the previous one.
 */
package ru.ralnotra.android.domain.bound

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.restaurants.RestaurantsRepository

class GetSubtitleUseCase @Inject constructor(
    private val citiesRepo: CitiesRepository,
    private val restaurantsRepo: RestaurantsRepository
) {

    operator fun invoke(params: BoundData<*>): LiveData<BoundData<String?>> {
        // NONE gives a source holding null, so observers still get one BoundData whose data is
        // null.
        val subtitleSource: LiveData<String?> = when (params.bindType) {
            BoundData.BindType.RESTAURANT -> getSubtitleForRestaurant(params.bindId)
            BoundData.BindType.CITY -> getSubtitleForCity(params.bindId)
            BoundData.BindType.NONE -> MutableLiveData(null)
        }
        return subtitleSource
            .map {
                BoundData(
                    bindType = params.bindType,
                    bindId = params.bindId,
                    data = it,
                    isAuto = params.isAuto
                )
            }
            .distinctUntilChanged()
    }

    private fun getSubtitleForRestaurant(restaurantId: String): LiveData<String?> {
        // Equal lists repeated by the repository are dropped before mapping; only the first
        // restaurant's address is used, and an empty list gives null.
        val restaurantSource = restaurantsRepo.getShortRestaurants(restaurantId).distinctUntilChanged()
        return restaurantSource.map { it.firstOrNull()?.address }
    }

    private fun getSubtitleForCity(cityId: String): LiveData<String?> {
        val citySource = citiesRepo.getLiveCity(cityId).distinctUntilChanged()
        return citySource.map { it?.name }
    }

}
