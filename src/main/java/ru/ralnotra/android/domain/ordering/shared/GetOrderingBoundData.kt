/*
 * Turns the cart's state and the user's city and restaurant choice into a single LiveData stream
 * that says which binding the ordering screen should use. The chain runs in stages: cart flags,
 * then the selected city and restaurant, then the nearest restaurant and the auto-selection flag.
 * Together these pick a restaurant id, a sentinel or null. A final stage turns that result into a
 * `BoundData`. Cart writes happen later, inside `createUpdateCartBindSource`, and they feed back
 * into the first stage, so the chain rebuilds after each write.
 */
package ru.ralnotra.android.domain.ordering.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.CityRestaurant
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.cart.CartRepository
import ru.ralnotra.android.domain.cart.GetCartCityRestaurantUseCase
import ru.ralnotra.android.domain.cart.IsCartNotEmptyUseCase
import ru.ralnotra.android.domain.cart.SetCartCityRestaurant
import ru.ralnotra.android.domain.cities.GetSelectedCityId
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabled
import ru.ralnotra.android.domain.restaurants.GetNearestAvailableRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurant
import javax.inject.Inject

class GetOrderingBoundData @Inject constructor(
    private val isCartNotEmpty: IsCartNotEmptyUseCase,
    private val isCityAutoSelectionEnabled: IsCityAutoSelectionEnabled,
    private val getSelectedCityId: GetSelectedCityId,
    private val getSelectedRestaurant: GetSelectedRestaurant,
    private val getNearestAvailableRestaurant: GetNearestAvailableRestaurantUseCase,
    private val getBindUseCase: GetBindUseCase,
    cartRepo: CartRepository
) {

    /**
     * Built directly on the injected repository, so this getter and the setter below always work
     * on the same cart.
     */
    private val getCartCityRestaurant = GetCartCityRestaurantUseCase(cartRepo)
    private val setCartCityRestaurant = SetCartCityRestaurant(cartRepo)

    operator fun invoke(): LiveData<BoundData<Unit>> {
        // Определяем изменения в данных по которым нужно обновить биндинг
        // 1. Заказ пользователя определил город и ресторан
        // 2. Автовыбор ресторана
        // 3. Удаление/добавление товаров в корзину
        val cartState = isCartNotEmpty().combineWith(getCartCityRestaurant()) { arg1, arg2 ->
            arg1 to arg2
        }

        // Each new cart pair throws away the previous inner chain, so a finished cart write
        // rebuilds every stage from the new cart value.
        return cartState.switchMap(cartState@{ pair ->
            val cartNotEmpty = pair.first
            val cartCityRestaurant = pair.second

            // A `null` flag is treated the same as an empty cart.
            if (cartNotEmpty == true) {
                val bindingState = getSelectedCityId().combineWith(getSelectedRestaurant()) { cityId, restaurant ->
                    cityId to restaurant
                }.switchMap bindingState@{ selection ->
                    var cityId = selection.first
                    val selectedRestaurant = selection.second
                    val selectedRestaurantId = selectedRestaurant?.id

                    when {
                        selectedRestaurantId != null -> {
                            // Был явно выбран ресторан пользователем, поэтому автовыбор не работает и
                            // следует обновить корзину и связанный с ней биндинг
                            when (cartCityRestaurant?.restaurantId) {
                                // The cart already holds the chosen restaurant, so the id is
                                // emitted as is and the cart is not written.
                                selectedRestaurantId -> {
                                    MutableLiveData(cartCityRestaurant.restaurantId)
                                }

                                else -> {
                                    // Without a selected city, the cart's city is used. If both
                                    // are missing, the cart is saved as `null`.
                                    if (cityId == null) cityId = cartCityRestaurant?.cityId

                                    createUpdateCartBindSource(
                                        cityId,
                                        selectedRestaurantId
                                    )
                                }
                            }
                        }

                        else -> {
                            // Emits the nearest restaurant once each time this branch is rebuilt.
                            val nearestAvailableRestaurantState = liveData(block = {
                                emit(getNearestAvailableRestaurant())
                            })

                            nearestAvailableRestaurantState.combineWith(isCityAutoSelectionEnabled()) { rs, auto ->
                                rs to auto
                            }.switchMap rs@{ pair ->
                                val nearestRestaurant = pair.first
                                val autoSelected = pair.second

                                val nearestRestaurantId = nearestRestaurant?.id
                                val nearestRestaurantCityId = nearestRestaurant?.cityId

                                // Результат сравнения не используется
                                if (nearestRestaurantId != null && nearestRestaurantCityId != null) {
                                    nearestRestaurantCityId == cityId
                                }

                                when {
                                    // Автовыбор отключен, а город заказа отличается от выбранного
                                    autoSelected != true && cartCityRestaurant != null && cartCityRestaurant.cityId != cityId -> {
                                        // The city id is `null`, so the delayed write clears the
                                        // cart's restaurant. Only the sentinel is emitted.
                                        createUpdateCartBindSource(null, MANUAL_RESTAURANT_REQUIRED)
                                    }

                                    else -> {
                                        // With no stored restaurant, the user is sent to manual
                                        // selection instead of getting `null`.
                                        val cartRestaurantId = cartCityRestaurant?.restaurantId ?: MANUAL_RESTAURANT_REQUIRED
                                        MutableLiveData(cartRestaurantId)
                                    }
                                }
                            }
                        }
                    }
                }

                bindingState
            } else {
                // В корзине нет товаров и следует обновить заказ и связанный с ней биндинг
                when {
                    cartCityRestaurant != null -> {
                        // Emits `null` right away, then clears the stored city and restaurant
                        // after the delay.
                        createUpdateCartBindSource(null, null)
                    }

                    else -> {
                        MutableLiveData(null)
                    }
                }
            }
        }).switchMap { value ->
            when (value) {
                // `null` falls through to the elvis operator below, which asks `getBindUseCase`
                // for the RESTAURANT binding.
                null -> null
                // The sentinel asks for a CITY binding instead of a restaurant one.
                MANUAL_RESTAURANT_REQUIRED -> {
                    getBindUseCase(BoundData.BindType.CITY)
                }

                else -> {
                    // For a real restaurant id, the binding is built locally and is not fetched.
                    MutableLiveData(BoundData(BoundData.BindType.RESTAURANT, value, Unit, false))
                }
            } ?: getBindUseCase(BoundData.BindType.RESTAURANT)
        }.distinctUntilChanged()
    }

    /**
     * Returns a source that emits `restaurantId` at once and then saves the cart. For example,
     * ("c1", "r7") emits "r7", and about a second later the cart is set to `CityRestaurant("c1",
     * "r7")`.
     */
    private fun createUpdateCartBindSource(
        cityId: String?,
        restaurantId: String?
    ): LiveData<String?> {
        // With a zero timeout the block is cancelled as soon as the source loses its observer. A
        // switch that happens during the delay therefore drops the pending cart write.
        return liveData(timeoutInMs = 0) {
            val restaurant = if (cityId != null && restaurantId != null) {
                CityRestaurant(cityId, restaurantId)
            } else null

            // Emitting before the write lets the binding update without waiting for the cart.
            emit(restaurantId)

            // Обновляем корзину с задержкой в 1000 мс
            delay(1_000)
            // This write changes the cart source that drives the outer `switchMap`. On the next
            // pass the stored id matches the selection, and the same id is emitted again.
            setCartCityRestaurant(restaurant)
        }
    }

    companion object {

        /**
         * This value flows through the same `String?` channel as restaurant ids, and the final
         * stage uses it to tell a CITY request apart from a restaurant id.
         */
        private const val MANUAL_RESTAURANT_REQUIRED = "manual_restaurant_required"
    }
}
