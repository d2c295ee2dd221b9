/*
 * Builds a live container of pick-up options for one restaurant, which is either the restaurant
 * currently bound for ordering or one given by id. Each public entry point turns its input into a
 * LiveData of the full restaurant and passes it to a private combiner. The combiner merges that
 * restaurant with three more sources: catalog products for the ids found in the cart, a UTC time
 * fetched once, and a vehicle read from the profile. Nothing is emitted until all four sources
 * have emitted at least once; after that, any emission recomputes the list from its own value and
 * the latest values of the other three.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CurrentRestaurant
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfoContainer
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase
import ru.ralnotra.android.domain.catalog.ProductRepository
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundData
import ru.ralnotra.android.domain.profile.GetProfile
import ru.ralnotra.android.domain.restaurants.GetFullRestaurant

/**
 * Both invoke overloads return a new MediatorLiveData per call, so each caller gets its own time
 * fetch, cart and product subscriptions.
 */
class GetPickUpTypeInfoList @Inject constructor(
    private val getOrderingBoundData: GetOrderingBoundData,
    private val getFullRestaurant: GetFullRestaurant,
    private val getCartItems: GetCartItemsUseCase,
    @Ordering
    private val productRepo: ProductRepository,
    private val getUtcTime: GetUtcTime,
    internal val getPickUpTypeInfoListShared: GetPickUpTypeInfoListSharedUseCase,
    private val getProfile: GetProfile
) {

    operator fun invoke(): LiveData<PickUpTypeInfoContainer> {
        // Only a RESTAURANT binding yields an id; any other bind type maps to null.
        // distinctUntilChanged keeps a repeated binding to the same id from restarting the
        // restaurant fetch, and switchMap drops the previous restaurant stream when the id
        // changes.
        val currentRestaurantSource = getOrderingBoundData()
            .map { bound ->
                when (bound.bindType) {
                    BoundData.BindType.RESTAURANT -> bound.bindId
                    else -> null
                }
            }
            .distinctUntilChanged()
            .switchMap { currentRestaurantId ->
                currentRestaurantId?.let(getFullRestaurant::invoke) ?: MutableLiveData(null)
            }

        return getPickUpTypeInfoList(currentRestaurantSource)
    }

    operator fun invoke(restaurantId: String?): LiveData<PickUpTypeInfoContainer> {
        // MutableLiveData(null) already holds a value, so it still emits once when observed; that
        // lets the combiner leave its waiting state and produce a NotSelected container instead of
        // staying silent.
        val restaurantSource: LiveData<RestaurantExt?> = restaurantId
            ?.let { getFullRestaurant(restaurantId) }
            ?: MutableLiveData(null)

        return getPickUpTypeInfoList(restaurantSource)
    }

    /**
     * The result depends on all four sources being observed through the mediator, so it computes
     * nothing unless something observes the returned LiveData.
     */
    private fun getPickUpTypeInfoList(
        restaurantSource: LiveData<RestaurantExt?>
    ): LiveData<PickUpTypeInfoContainer> {

        // The liveData builder emits one time value when it first becomes active; this code never
        // refreshes it, so every later recomputation reuses that same time.
        val timeSource = liveData { emit(getUtcTime()) }

        // A failed or empty profile result maps to a null vehicle, which leaves the AtParking
        // options unchanged. The color is found by matching its id against Vehicle.Color values,
        // and an id with no match gives a null color.
        val vehicleSource = getProfile(false)
            .map { profileResult ->
                profileResult.getOrNull()?.let {
                    Vehicle(
                        plate = it.vehiclePlate,
                        color = Vehicle.Color.values().find { color -> color.id == it.vehicleColor }
                    )
                }
            }

        val productsSource = getRootProductsInCartSource()

        // The four addSource handlers repeat the same computation: each uses the value it receives
        // plus the current .value of the other three sources. Any change to the merging logic has
        // to be made in all four handlers.
        return MediatorLiveData<PickUpTypeInfoContainer>().apply {

            // Each counter stays negative until its source has emitted once
            var loadedRestaurant = -1
            // Example: if restaurant, products and time have emitted but the vehicle has not,
            // their handlers return early. The vehicle's first emission then raises its counter to
            // 0 and produces the first container.
            var loadedProducts = -1
            var loadedTime = -1
            var loadedVehicle = -1

            // The counter is raised before the readiness check, so a handler's own first emission
            // counts toward readiness.
            addSource(restaurantSource) { restaurant ->
                loadedRestaurant++
                if (loadedProducts < 0 || loadedTime < 0 || loadedVehicle < 0) return@addSource

                val products = productsSource.value
                val time = timeSource.value
                val vehicle = vehicleSource.value

                // A null restaurant skips the shared use case entirely and yields NotSelected with
                // an empty list.
                value = if (restaurant != null) {
                    // Only AtParking entries are rewritten, and only when a vehicle exists.
                    // vehicleIdentifier is cleared to null, and the plate is kept only when it is
                    // non-null and matches Vehicle.plateRegex. For example, a plate that fails the
                    // pattern becomes null while the color is still applied.
                    val typeInfoList = getPickUpTypeInfoListShared(restaurant, products, time).let { typeInfo ->
                        if (vehicle != null) typeInfo.map {
                            if (it.type !is PickUpType.AtParking) {
                                it
                            } else {
                                it.copy(
                                    type = PickUpType.AtParking(
                                        vehicleIdentifier = null,
                                        vehiclePlate = vehicle.plate.takeIf { vehiclePlate -> vehiclePlate != null && Vehicle.plateRegex.matches(vehiclePlate) },
                                        vehicleColor = vehicle.color
                                    )
                                )
                            }
                        }
                        else typeInfo
                    }
                    PickUpTypeInfoContainer(
                        restaurant = CurrentRestaurant.SelectedRestaurant(restaurant),
                        pickUpTypes = typeInfoList
                    )
                } else {
                    PickUpTypeInfoContainer(
                        restaurant = CurrentRestaurant.NotSelected,
                        pickUpTypes = emptyList()
                    )
                }
            }

            // A product change means the cart's set of root ids changed or their catalog data
            // re-emitted; the options are recomputed with the new list.
            addSource(productsSource) { products ->
                loadedProducts++
                if (loadedRestaurant < 0 || loadedTime < 0 || loadedVehicle < 0) return@addSource

                val restaurant = restaurantSource.value
                val time = timeSource.value
                val vehicle = vehicleSource.value

                value = if (restaurant != null) {
                    val typeInfoList = getPickUpTypeInfoListShared(restaurant, products, time).let { typeInfo ->
                        if (vehicle != null) typeInfo.map {
                            if (it.type !is PickUpType.AtParking) {
                                it
                            } else {
                                it.copy(
                                    type = PickUpType.AtParking(
                                        vehicleIdentifier = null,
                                        vehiclePlate = vehicle.plate.takeIf { vehiclePlate -> vehiclePlate != null && Vehicle.plateRegex.matches(vehiclePlate) },
                                        vehicleColor = vehicle.color
                                    )
                                )
                            }
                        }
                        else typeInfo
                    }
                    PickUpTypeInfoContainer(
                        restaurant = CurrentRestaurant.SelectedRestaurant(restaurant),
                        pickUpTypes = typeInfoList
                    )
                } else {
                    PickUpTypeInfoContainer(
                        restaurant = CurrentRestaurant.NotSelected,
                        pickUpTypes = emptyList()
                    )
                }
            }

            // Because the time source emits once, this handler runs at most once per activation
            // and usually only counts toward readiness.
            addSource(timeSource) { time ->
                loadedTime++
                if (loadedRestaurant < 0 || loadedProducts < 0 || loadedVehicle < 0) return@addSource

                val restaurant = restaurantSource.value
                val products = productsSource.value
                val vehicle = vehicleSource.value

                value = if (restaurant != null) {
                    val typeInfoList = getPickUpTypeInfoListShared(restaurant, products, time).let { typeInfo ->
                        if (vehicle != null) typeInfo.map {
                            if (it.type !is PickUpType.AtParking) {
                                it
                            } else {
                                it.copy(
                                    type = PickUpType.AtParking(
                                        vehicleIdentifier = null,
                                        vehiclePlate = vehicle.plate.takeIf { vehiclePlate -> vehiclePlate != null && Vehicle.plateRegex.matches(vehiclePlate) },
                                        vehicleColor = vehicle.color
                                    )
                                )
                            }
                        }
                        else typeInfo
                    }
                    PickUpTypeInfoContainer(
                        restaurant = CurrentRestaurant.SelectedRestaurant(restaurant),
                        pickUpTypes = typeInfoList
                    )
                } else {
                    PickUpTypeInfoContainer(
                        restaurant = CurrentRestaurant.NotSelected,
                        pickUpTypes = emptyList()
                    )
                }
            }

            // A profile update re-applies vehicle data to the AtParking entries. A vehicle that
            // became null restores the entries exactly as the shared use case returns them.
            addSource(vehicleSource) { vehicle ->
                loadedVehicle++
                if (loadedRestaurant < 0 || loadedProducts < 0 || loadedTime < 0) return@addSource

                val restaurant = restaurantSource.value
                val products = productsSource.value
                val time = timeSource.value

                value = if (restaurant != null) {
                    val typeInfoList = getPickUpTypeInfoListShared(restaurant, products, time).let { typeInfo ->
                        if (vehicle != null) typeInfo.map {
                            if (it.type !is PickUpType.AtParking) {
                                it
                            } else {
                                it.copy(
                                    type = PickUpType.AtParking(
                                        vehicleIdentifier = null,
                                        vehiclePlate = vehicle.plate.takeIf { vehiclePlate -> vehiclePlate != null && Vehicle.plateRegex.matches(vehiclePlate) },
                                        vehicleColor = vehicle.color
                                    )
                                )
                            }
                        }
                        else typeInfo
                    }
                    PickUpTypeInfoContainer(
                        restaurant = CurrentRestaurant.SelectedRestaurant(restaurant),
                        pickUpTypes = typeInfoList
                    )
                } else {
                    PickUpTypeInfoContainer(
                        restaurant = CurrentRestaurant.NotSelected,
                        pickUpTypes = emptyList()
                    )
                }
            }
        }
    }

    /**
     * Derives the catalog products for the cart's root product ids. Plain cart products give their
     * own id. Offers give the ids of their products plus the product in the second element of each
     * product-set pair. Other cart item kinds give nothing.
     */
    private fun getRootProductsInCartSource(): LiveData<List<CatalogProduct>> {
        val liveRootCartProductIds = MediatorLiveData<Set<Long>>()

        liveRootCartProductIds.addSource(
            getCartItems()
        ) { cartResult ->
            if (cartResult is Result.Success) {
                val cartItems = cartResult.data
                // toSortedSet drops duplicates and order, so a cart of [5, 3, 5] and a cart of [3,
                // 5] produce the same id set.
                val newRootCartProductIds = cartItems.flatMap {
                    when (it) {
                        is CartItem.CartProduct -> listOf(it.productId)
                        is CartItem.CartSpecial.CartOffer -> it.products.map { cartProduct -> cartProduct.productId } +
                                it.productSets.map { productSet -> productSet.second.productId }
                        else -> emptyList()
                    }
                }.toSortedSet()

                // Emitting only when the set differs keeps switchMap from re-querying the
                // repository after cart updates that leave the root ids unchanged, such as a
                // change in quantity only.
                if (liveRootCartProductIds.value != newRootCartProductIds) {
                    liveRootCartProductIds.value = newRootCartProductIds
                }
            } else if (cartResult is Result.Error && liveRootCartProductIds.value == null) {
                liveRootCartProductIds.value = emptySet()
            }
        }

        return liveRootCartProductIds.switchMap { ids ->
            if (ids.isNotEmpty()) {
                // An empty id set returns an immediate empty list instead of calling the
                // repository with no ids.
                productRepo.getProductByIds(*ids.toLongArray())
            } else MutableLiveData(emptyList())
        }
    }
}
