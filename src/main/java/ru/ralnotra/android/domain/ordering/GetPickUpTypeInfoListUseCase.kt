/*
 * Builds a LiveData of the pickup options a restaurant offers for the current cart. Four sources
 * feed one MediatorLiveData: the restaurant (taken from the ordering binding or from an explicit
 * id), the catalog products behind the cart items, the current UTC time and the vehicle stored in
 * the profile. Nothing is emitted until each source has produced at least one value. After that,
 * any new value rebuilds the container through convertToContainer. That method asks
 * GetPickUpTypeInfoListSharedUseCase for the options and then fills parking options with the
 * profile's vehicle.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

import kotlin.Unit

import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CurrentRestaurant
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfoContainer
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase

class GetPickUpTypeInfoListUseCase @Inject constructor(
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getCartItemsUseCase: GetCartItemsUseCase,
    @Ordering private val productRepo: ProductRepository,
    private val getUtcTimeUseCase: GetUtcTimeUseCase,
    @PublishedApi internal val getPickUpTypeInfoListSharedUseCase: GetPickUpTypeInfoListSharedUseCase,
    private val getProfileUseCase: GetProfileUseCase
) {

    /**  Check if current restaurant support current product set */
    operator fun invoke(): LiveData<PickUpTypeInfoContainer> {
        // The binding yields an id only when its type is RESTAURANT, and null for any other
        // binding. distinctUntilChanged stops the switchMap below from reloading the restaurant
        // when the binding changes but the id stays the same.
        val currentRestaurantId = getOrderingBoundDataUseCase.invoke()
            .map {
                if (it.bindType == BoundData.BindType.RESTAURANT) {
                    it.bindId
                } else {
                    null
                }
            }
            .distinctUntilChanged()

        // A null id maps to a LiveData that already holds null. The mediator therefore still gets
        // a value, and the restaurant gate can open with a NotSelected result.
        return getPickUpTypeInfoList(
            currentRestaurantSource = currentRestaurantId.switchMap { restaurantId ->
                restaurantId?.let { id ->
                    getFullRestaurantUseCase.invoke(id)
                } ?: MutableLiveData(null)
            }
        )
    }

    /**  Check if restaurant support current product set */
    operator fun invoke(restaurantId: String?): LiveData<PickUpTypeInfoContainer> {
        // The id is fixed for the life of the returned LiveData, so no switchMap is needed. A null
        // id again gives a source that already holds null.
        val restaurantSource = restaurantId?.let { getFullRestaurantUseCase.invoke(it) }
            ?: MutableLiveData<RestaurantExt?>(null)

        return getPickUpTypeInfoList(
            currentRestaurantSource = restaurantSource
        )
    }

    private fun getPickUpTypeInfoList(
        currentRestaurantSource: LiveData<RestaurantExt?>
    ): LiveData<PickUpTypeInfoContainer> {
        // The liveData builder runs once, when the LiveData first becomes active. This source
        // therefore holds a single time value for the life of the result and does not tick.
        val currentTimeSource = liveData {
            emit(getUtcTimeUseCase.invoke())
        }
        // A failed or empty profile result maps to a null vehicle. A colour id that matches no
        // Vehicle.Color gives a vehicle with a null colour.
        val profileVehicleSource = getProfileUseCase.invoke(false).map { result ->
            result.getOrNull()?.let { profile ->
                val color = profile.vehicleColor?.let { colorId ->
                    Vehicle.Color.values().firstOrNull { it.id == colorId }
                }
                Vehicle(
                    plate = profile.vehiclePlate,
                    color = color
                )
            }
        }
        val rootProductsInCartSource = getRootProductsInCartSource()

        return MediatorLiveData<PickUpTypeInfoContainer>().apply {
            // Each counter starts at -1 and counts the emissions of one source, so a value of 0 or
            // more means that source has delivered at least once. For example, if the restaurant,
            // cart and vehicle emit first, their counters reach 0 but nothing is published. The
            // time source's handler then sees all the others at 0 or more and publishes the first
            // container.
            var version = -1
            var source1Version = -1
            var source2Version = -1
            var source3Version = -1

            // Each handler uses its own fresh value from the lambda and reads the other three
            // sources' current values. It checks only the other three counters, because its own
            // source has just emitted.
            addSource(currentRestaurantSource) { currentRestaurant ->
                version++
                if (
                    source1Version >= 0
                    && source2Version >= 0
                    && source3Version >= 0
                ) {
                    val rootProductsInCart = rootProductsInCartSource.value
                    val currentTime = currentTimeSource.value
                    val vehicle = profileVehicleSource.value

                    value = convertToContainer(
                        currentRestaurant,
                        rootProductsInCart,
                        currentTime,
                        vehicle
                    )
                }
            }
            addSource(rootProductsInCartSource) { rootProductsInCart ->
                source1Version++
                if (
                    version >= 0
                    && source2Version >= 0
                    && source3Version >= 0
                ) {
                    val currentRestaurant = currentRestaurantSource.value
                    val currentTime = currentTimeSource.value
                    val vehicle = profileVehicleSource.value

                    value = convertToContainer(
                        currentRestaurant,
                        rootProductsInCart,
                        currentTime,
                        vehicle
                    )
                }
            }
            addSource(currentTimeSource) { currentTime ->
                source2Version++
                if (
                    version >= 0
                    && source1Version >= 0
                    && source3Version >= 0
                ) {
                    val currentRestaurant = currentRestaurantSource.value
                    val rootProductsInCart = rootProductsInCartSource.value
                    val vehicle = profileVehicleSource.value

                    value = convertToContainer(
                        currentRestaurant,
                        rootProductsInCart,
                        currentTime,
                        vehicle
                    )
                }
            }
            addSource(profileVehicleSource) { vehicle ->
                source3Version++
                if (
                    version >= 0
                    && source1Version >= 0
                    && source2Version >= 0
                ) {
                    val currentRestaurant = currentRestaurantSource.value
                    val rootProductsInCart = rootProductsInCartSource.value
                    val currentTime = currentTimeSource.value

                    value = convertToContainer(
                        currentRestaurant,
                        rootProductsInCart,
                        currentTime,
                        vehicle
                    )
                }
            }
        }
    }

    private fun getRootProductsInCartSource(): LiveData<List<CatalogProduct>> {
        // Reduces the cart to the set of product ids it contains. A CartProduct adds its
        // productId. A CartOffer adds the id of each of its products and the second element of
        // each productSets pair. Any other cart item adds nothing.
        val cartProductIdsSource = MediatorLiveData<Set<Long>>().apply {
            addSource(getCartItemsUseCase.invoke()) { cartItemsResult ->
                if (cartItemsResult is Result.Success) {
                    val productIds = mutableListOf<Long>()
                    cartItemsResult.data.forEach { cartItem ->
                        when (cartItem) {
                            is CartItem.CartProduct -> {
                                productIds.add(cartItem.productId)
                            }
                            is CartItem.CartSpecial.CartOffer -> {
                                cartItem.products.forEach { product ->
                                    productIds.add(product.productId)
                                }
                                cartItem.productSets.forEach { productSetPair ->
                                    productIds.add(productSetPair.second.productId)
                                }
                            }
                            else -> Unit
                        }
                    }
                    // Sorting into a set removes duplicates, so ids [5, 3, 5] become {3, 5}. The
                    // set is published only when it differs from the last one, which keeps the
                    // switchMap below from reloading products when cart changes leave the ids as
                    // they were.
                    val productIdsSorted = productIds.toSortedSet()
                    if (
                        productIdsSorted != value
                    ) {
                        value = productIdsSorted
                    }
                } else if (cartItemsResult is Result.Error) {
                    // An error publishes an empty set only if no set exists yet. That opens the
                    // gate without discarding a good earlier set. Results that are neither Success
                    // nor Error leave the value unchanged.
                    if (value == null) {
                        value = emptySet()
                    }
                }
            }
        }
        // An empty id set yields an empty list at once instead of querying the repository.
        return cartProductIdsSource.switchMap { cartProductIds ->
            // Load Product entities
            if (cartProductIds.isNotEmpty()) {
                productRepo.getProductByIds(*cartProductIds.toLongArray())
            } else {
                MutableLiveData<List<CatalogProduct>>(emptyList())
            }
        }
    }

    private fun convertToContainer(
        currentRestaurant: RestaurantExt?,
        rootProductsInCart: List<CatalogProduct>?,
        currentTime: Calendar?,
        vehicle: Vehicle?
    ): PickUpTypeInfoContainer {
        // Without a restaurant the result is NotSelected with no pickup types, whatever the cart,
        // time or vehicle.
        return if (currentRestaurant != null) {
            // A null cart list becomes empty. A null time is replaced by the current moment in
            // UTC.
            var pickUpInfoList = getPickUpTypeInfoListSharedUseCase.invoke(
                rest = currentRestaurant,
                productsInCart = rootProductsInCart.orEmpty(),
                now = currentTime ?: Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            )
            // With no vehicle, the options from the shared use case pass through unchanged.
            if (vehicle != null) {
                pickUpInfoList = pickUpInfoList.map { info ->
                    if (info.type is PickUpType.AtParking) {
                        // A plate that fails Vehicle.plateRegex is dropped to null rather than
                        // shown. Each AtParking option is rebuilt with a null number, the filtered
                        // plate and the profile's colour. All other option types are kept as they
                        // are.
                        val plate = vehicle.plate?.takeIf { Vehicle.plateRegex.matches(it) }
                        info.copy(
                            type = PickUpType.AtParking(
                                number = null,
                                plate = plate,
                                color = vehicle.color
                            )
                        )
                    } else {
                        info
                    }
                }
            }
            // The list keeps the order returned by the shared use case; only AtParking entries are
            // replaced.
            PickUpTypeInfoContainer(
                restaurant = CurrentRestaurant.SelectedRestaurant(currentRestaurant),
                pickUpTypes = pickUpInfoList
            )
        } else {
            PickUpTypeInfoContainer(
                restaurant = CurrentRestaurant.NotSelected,
                pickUpTypes = emptyList()
            )
        }
    }
}
