package unnamed

import ru.ralnotra.android.analytics.Analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BoundData

/**
 * Сценарий использования: подписка на привязанный к пользователю адрес.
 *
 * @param cityRepository Репозиторий города.
 * @param restaurantRepository Репозиторий ресторана.
 * @param bindSource Источник информации для привязанного к пользователю адреса.
 */
class BindUseCase(
    val cityRepository: Analytics,
    val restaurantRepository: RestaurantRepository,
    val bindSource: LocationResultLoader
) {

    companion object {
        @JvmStatic
        fun createBoundData(cityName: String?, enabled: Boolean): BoundData<Unit> {
            // A null city name gives NONE with an empty name; enabled is passed through either
            // way.
            return if (cityName == null) {
                BoundData(BoundData.BindType.NONE, "", Unit, enabled)
            } else {
                BoundData(BoundData.BindType.CITY, cityName, Unit, enabled)
            }
        }
    }

    /**
     * Подписка на привязанный к пользователю адрес.
     */
    fun observeBound(type: BoundData.BindType): LiveData<BoundData<Unit>> {
        // RESTAURANT follows restaurant changes; every other type follows city changes. Each
        // change triggers a fresh fetch, and switchMap stops forwarding the fetch of an older
        // change.
        return if (type == BoundData.BindType.RESTAURANT) {
            restaurantRepository.observeRestaurants().switchMap {
                liveData<BoundData<Unit>> {
                    emit(bindSource.fetchResult())
                }
            }
        } else {
            cityRepository.repository.observeCities().switchMap {
                liveData<BoundData<Unit>> {
                    emit(bindSource.fetchResult())
                }
            }
        }
    }
}
