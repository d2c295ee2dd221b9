/*
 * Works out whether ordering is bound to a specific restaurant or needs a city or restaurant
 * binding. It reads the cart contents, the restaurant stored in the cart, the user's selected city
 * and restaurant, the nearest available restaurant and the city auto-selection flag. Chained
 * switchMap stages first pick a restaurant id, a manual-selection marker or null. Some cases start
 * a source that emits its choice and later writes it to the cart. The last stage turns that choice
 * into BoundData, and equal consecutive results are dropped.
 */
package ru.ralnotra.android.domain.ordering.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.cart.CartRepository
import ru.ralnotra.android.domain.cart.GetCartCityRestaurantUseCase
import ru.ralnotra.android.domain.cart.IsCartNotEmptyUseCase
import ru.ralnotra.android.domain.cart.SetCartCityRestaurantUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantUseCase

class GetOrderingBoundDataUseCase @Inject constructor(
    private val isCartNotEmptyUseCase: IsCartNotEmptyUseCase,
    private val isCityAutoSelectionEnabledUseCase: IsCityAutoSelectionEnabledUseCase,
    private val getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val getSelectedRestaurantUseCase: GetSelectedRestaurantUseCase,
    private val getNearestAvailableRestaurantUseCase: GetNearestAvailableRestaurantUseCase,
    private val getBindUseCase: GetBindUseCase,
    cartRepo: CartRepository
) {

    private val getCartCityRestaurantUseCase = GetCartCityRestaurantUseCase(cartRepo)
    private val setCartCityRestaurantUseCase = SetCartCityRestaurantUseCase(cartRepo)

    operator fun invoke(): LiveData<BoundData<Unit>> = isCartNotEmptyUseCase()
        .combineWith(getCartCityRestaurantUseCase()) { isCartNotEmpty, cartRestaurant ->
            isCartNotEmpty to cartRestaurant
        }
        .switchMap { (isCartNotEmpty, cartRestaurant) ->
            if (isCartNotEmpty == true) {
                // Reached only when the flag is exactly true; a null flag takes the empty-cart
                // branch.
                getSelectedCityIdUseCase()
                    .combineWith(getSelectedRestaurantUseCase()) { selectedCityId, selectedRestaurant ->
                        selectedCityId to selectedRestaurant
                    }
                    .switchMap { (selectedCityId, selectedRestaurant) ->
                        val selectedRestaurantId = selectedRestaurant?.id
                        // A case is chosen by comparing the selected restaurant with the cart's
                        // restaurant. For example, the cart holds c1/r1, the selected restaurant
                        // is r2 and no city is selected. The first case fires with city c1, emits
                        // r2 at once and writes c1/r2 to the cart a second later.
                        when {
                            // исходная ссылка на ресторан неактуальна - обновляем
                            selectedRestaurantId != null && cartRestaurant?.restaurantId != selectedRestaurantId -> {
                                createUpdateCartBindSource(
                                    cityId = selectedCityId ?: cartRestaurant?.cityId,
                                    restaurantId = selectedRestaurantId
                                )
                            }
                            // исходная ссылка на ресторан в актуальном состоянии, не делаем ничего
                            selectedRestaurantId != null && cartRestaurant?.restaurantId == selectedRestaurantId -> {
                                // The cart already matches the selection, so its id passes on and
                                // the cart is left unchanged.
                                MutableLiveData(cartRestaurant.restaurantId)
                            }
                            // выбора ресторана не произошло
                            else -> {
                                val nearestAvailableRestaurant = liveData { emit(getNearestAvailableRestaurantUseCase()) }

                                nearestAvailableRestaurant.combineWith(isCityAutoSelectionEnabledUseCase()) { restaurant, isCityAutoSelectionEnabled ->
                                    restaurant to isCityAutoSelectionEnabled
                                }.switchMap { (restaurant, isCityAutoSelectionEnabled) ->
                                    val cityChanged = restaurant?.id != null && restaurant.cityId != null &&
                                        restaurant.cityId == selectedCityId
                                    // True when the cart has a restaurant whose city differs from
                                    // the selected city, including a null selected city.
                                    val cartCityChanged = cartRestaurant != null && cartRestaurant.cityId != selectedCityId

                                    // A null auto-selection flag counts as off. In that case a
                                    // stale cart city emits the marker, and the cart restaurant is
                                    // cleared after the delay because cityId is null. Otherwise
                                    // the cart's restaurant is kept, or the marker is used if the
                                    // cart has none.
                                    if (isCityAutoSelectionEnabled != true && cartCityChanged) {
                                        // город корзины не совпадает с выбранным, требуется указать новый ресторан вручную
                                        createUpdateCartBindSource(
                                            cityId = null,
                                            restaurantId = MANUAL_RESTAURANT_REQUIRED
                                        )
                                    } else {
                                        // используем ресторан из корзины, а если его нет, требуется указать ресторан вручную
                                        MutableLiveData(cartRestaurant?.restaurantId ?: MANUAL_RESTAURANT_REQUIRED)
                                    }
                                }
                            }
                        }
                    }
            } else {
                // An empty cart that still stores a restaurant emits null and then clears it. With
                // nothing stored, null is emitted straight away.
                if (cartRestaurant != null) {
                    createUpdateCartBindSource(
                        cityId = null,
                        restaurantId = null
                    )
                } else {
                    MutableLiveData<String?>(null)
                }
            }
        }
        .switchMap { id ->
            if (id != null) {
                // The marker requests a city binding and null requests a restaurant binding from
                // getBindUseCase. Any other id is wrapped directly as a restaurant binding.
                if (id == MANUAL_RESTAURANT_REQUIRED) {
                    getBindUseCase(BoundData.BindType.CITY)
                } else {
                    MutableLiveData(BoundData(BoundData.BindType.RESTAURANT, id, Unit, false))
                }
            } else {
                getBindUseCase(BoundData.BindType.RESTAURANT)
            }
        }
        .distinctUntilChanged()

    /**
     * Создает источник и выбирает заданный ресторан, восстанавливая его в корзину
     */
    private fun createUpdateCartBindSource(
        cityId: String?,
        restaurantId: String?
    ) = liveData(timeoutInMs = 0) {
        // формируем объект для заполнения корзины
        val restaurant = if (cityId == null || restaurantId == null) {
            // A cart entry is built only when both ids are present; if either is null, the later
            // write clears the cart restaurant.
            null
        } else {
            CityRestaurant(
                cityId = cityId,
                restaurantId = restaurantId
            )
        }

        // Emitting first lets the last stage switch bindings immediately. Because timeoutInMs is
        // 0, the block is cancelled once this source loses its observer. So if upstream replaces
        // it during the delay, the cart write below is skipped.
        emit(restaurantId) // уведомление об обновлении

        // Сначала сообщаем подписчикам выбранный ресторан,
        // затем немного ждем и обновляем город и ресторан в корзине

        delay(RESTAURANT_SWITCHING_PLACEHOLDER_DELAY)

        setCartCityRestaurantUseCase(restaurant)
    }

    companion object {

        /**
         * Travels through the id stage as a plain string and is matched by equality in the final
         * stage.
         */
        private const val MANUAL_RESTAURANT_REQUIRED = "manual_restaurant_required"

        /**
         * Задержка перед обновлением ресторана в корзине
         */
        private const val RESTAURANT_SWITCHING_PLACEHOLDER_DELAY = 1000L
    }
}
