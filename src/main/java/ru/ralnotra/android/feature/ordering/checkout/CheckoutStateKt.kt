/*
 * Builds the live checkout state for the ordering flow and turns a restaurant state into pick-up
 * options for display. createCheckoutStateSource rebuilds its whole chain whenever the reset flag
 * or the distribution channel emits. For the restaurant channel it follows the bound restaurant
 * into its pick-up types, the selected pick-up type and the maximum distance. For delivery it
 * follows the selected address into a restaurant and partner, then cart items, schedule and cart
 * totals. Every stage is chained with switchMap, so a newer upstream value drops the older
 * downstream source. findIfContainsAndAvailable resolves a remembered pick-up type against the
 * current list, and getPickUpVOs keeps a caller-owned cache of per-group choices.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase
import ru.ralnotra.android.domain.ordering.GetMaxDistanceFromStoreUseCase
import ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase
import ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase
import ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO
import ru.ralnotra.android.feature.ordering.checkout.pickup.toPickUpVOType

/**
 * The value of resetFlag is discarded and is combined only to force a rebuild of everything below.
 * Any channel other than RESTAURANT falls into the delivery branch. Missing inputs end in a
 * fixed-value MutableLiveData holding an explanatory CheckoutState rather than in an error.
 */
@Suppress("LongParameterList")
fun createCheckoutStateSource(
    resetFlag: LiveData<Unit>,
    isDeliverySource: LiveData<DistributionChannel>,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    getGeolocationFullRestaurantUseCase: GetGeolocationFullRestaurantUseCase,
    getMaxDistanceFromStoreUseCase: GetMaxDistanceFromStoreUseCase,
    getPickUpTypeInfoListUseCase: GetPickUpTypeInfoListUseCase,
    getSelectedPickUpTypeUseCase: GetSelectedPickUpTypeUseCase,
    getSelectedAddressUseCase: GetSelectedAddressUseCase,
    getSuitableRestaurantAndPartner: GetSuitableRestaurantAndPartner2UseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    getCartCompoundItemsUseCase: GetCartCompoundItemsUseCase,
    getCartTotalsUseCase: GetCartTotalsUseCase
): LiveData<CheckoutState> =
    combineLatest(resetFlag, isDeliverySource).switchMap { (_, isDelivery) ->
        if (isDelivery == DistributionChannel.RESTAURANT) {
            val restaurantIdSource = getOrderingBoundDataUseCase.invoke()
            // Any bind type other than RESTAURANT, such as an order bound elsewhere, yields
            // MopNoRestaurantSelected without querying restaurants.
            restaurantIdSource.switchMap { boundData ->
                if (boundData.bindType != BoundData.BindType.RESTAURANT) {
                    MutableLiveData<CheckoutState>(CheckoutState.MopNoRestaurantSelected)
                } else {
                    MutableLiveData<CheckoutState>(CheckoutState.MopNoRestaurantSelected)
                    // A null restaurant for bindId ends in the same MopNoRestaurantSelected state
                    // as a missing binding.
                    getGeolocationFullRestaurantUseCase.invoke(boundData.bindId).switchMap { restaurant ->
                        if (restaurant == null) {
                            MutableLiveData<CheckoutState>(CheckoutState.MopNoRestaurantSelected)
                        } else {
                            // The three sources and the mediator with its counters are created
                            // again for each restaurant emission, and switchMap discards the
                            // previous mediator.
                            val pickUpTypeListLiveData = getPickUpTypeInfoListUseCase.invoke(
                                boundData.bindId
                            )
                            val selectedPickUpTypeLiveData =
                                getSelectedPickUpTypeUseCase.invoke()
                            val maxDistance =
                                getMaxDistanceFromStoreUseCase.invoke()
                            MediatorLiveData<CheckoutState>().apply {
                                // a counter stays negative until its source has emitted at least once;
                                // a state is produced only after all three sources have emitted
                                var isPickUpTypeProcessed = -1
                                var isSelectedPickUpTypeProcessed = -1
                                var isMaxDistanceProcessed = -1
                                // This handler uses the emitted container directly, while the
                                // other two handlers read the list from
                                // pickUpTypeListLiveData.value.
                                addSource(pickUpTypeListLiveData) { pickUpTypeInfoContainer ->
                                    isPickUpTypeProcessed++
                                    if (isSelectedPickUpTypeProcessed < 0 || isMaxDistanceProcessed < 0)
                                        // Until the selected type and the maximum distance have
                                        // each emitted once, a list emission only advances its
                                        // counter. A later emission from either of those sources
                                        // then builds the state from the stored list.
                                        return@addSource
                                    // The comparison is strict. For example, a distance of 1200
                                    // against a maximum of 1000 gives true, 1000 against 1000
                                    // gives false, and a null distance never warns.
                                    val distance = when {
                                        restaurant.distance != null ->
                                            restaurant.distance!!.toFloat() > maxDistance.value!!
                                        else -> false
                                    }
                                    // The selection is the remembered type if the list holds a
                                    // matching entry that is open and available. Otherwise it is
                                    // the first open and available entry, otherwise null. For
                                    // example, with a remembered McAuto that is closed and an
                                    // open, available AtCounter.InBag, InBag is selected.
                                    value = CheckoutState.Restaurant(
                                        restaurant = restaurant,
                                        pickUpTypes = pickUpTypeInfoContainer.pickUpTypes,
                                        selectedPickUpType = findIfContainsAndAvailable(
                                            list = pickUpTypeInfoContainer.pickUpTypes,
                                            type = selectedPickUpTypeLiveData.value
                                        ) ?: pickUpTypeInfoContainer.pickUpTypes
                                            .firstOrNull { it.isOpenNow && it.isAvailableForProductsInCart },
                                        showDistanceWarning = distance
                                    )
                                }
                                // The emitted value may be null, in which case the selection falls
                                // back to the first open and available entry.
                                addSource(selectedPickUpTypeLiveData) {
                                    isSelectedPickUpTypeProcessed++
                                    if (isPickUpTypeProcessed < 0 || isMaxDistanceProcessed < 0) return@addSource
                                    val distance = when {
                                        restaurant.distance != null ->
                                            restaurant.distance!!.toFloat() > maxDistance.value!!
                                        else -> false
                                    }
                                    // Reading the list value with !! depends on the counter check
                                    // above, which ensures the list source has emitted before this
                                    // point.
                                    value = CheckoutState.Restaurant(
                                        restaurant = restaurant,
                                        pickUpTypes = pickUpTypeListLiveData.value!!.pickUpTypes,
                                        selectedPickUpType = findIfContainsAndAvailable(
                                            list = pickUpTypeListLiveData.value!!.pickUpTypes,
                                            type = it
                                        ) ?: pickUpTypeListLiveData.value!!.pickUpTypes.firstOrNull { info ->
                                            info.isOpenNow && info.isAvailableForProductsInCart
                                        },
                                        showDistanceWarning = distance
                                    )
                                }
                                // The emitted threshold is compared directly, so a changed maximum
                                // re-evaluates the warning without reading maxDistance.value.
                                addSource(maxDistance) {
                                    isMaxDistanceProcessed++
                                    if (isPickUpTypeProcessed < 0 || isSelectedPickUpTypeProcessed < 0) return@addSource
                                    val distance = when {
                                        restaurant.distance != null ->
                                            restaurant.distance!!.toFloat() > it
                                        else -> false
                                    }
                                    value = CheckoutState.Restaurant(
                                        restaurant = restaurant,
                                        pickUpTypes = pickUpTypeListLiveData.value!!.pickUpTypes,
                                        selectedPickUpType = findIfContainsAndAvailable(
                                            list = pickUpTypeListLiveData.value!!.pickUpTypes,
                                            type = selectedPickUpTypeLiveData.value
                                        ) ?: pickUpTypeListLiveData.value!!.pickUpTypes.firstOrNull { info ->
                                            info.isOpenNow && info.isAvailableForProductsInCart
                                        },
                                        showDistanceWarning = distance
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Delivery needs a selected address first; a null address stops the chain with
            // "Address is empty".
            getSelectedAddressUseCase.invoke().switchMap { address ->
                if (address == null) {
                    return@switchMap MutableLiveData<CheckoutState>(
                        CheckoutState.DeliveryNotEnoughData("Address is empty")
                    )
                }

                // The restaurant and partner are resolved from the address. A null result produces
                // "Restaurant and partner not found".
                getSuitableRestaurantAndPartner.invoke(
                        address = address
                    ).switchMap { restaurantAndPartner ->
                    if (restaurantAndPartner != null) {
                        // Cart items are requested for the DELIVERY channel with composition
                        // default quantities, and the schedule is requested for this restaurant
                        // and partner code. Both destructured values are treated as nullable. A
                        // missing or failed cart result counts as an empty cart, and a missing
                        // schedule gives a null active menu type.
                        val (restaurant, partner) = restaurantAndPartner
                        (combineLatest(
                                getCartCompoundItemsUseCase.invoke(
                                    restaurantId = restaurant.id,
                                    distributionChannel = DistributionChannel.DELIVERY,
                                    useCompositionDefaultQuantity = true
                                ),
                                getDeliveryScheduleUseCase.invoke(restaurant, partner.code)
                            )).switchMap { (cartItemsResult, schedule) ->
                            liveData<CheckoutState> {
                                // The liveData builder runs its block while observed and emits a
                                // single state for each cart and schedule pair. A newer pair
                                // replaces this builder through switchMap.
                                emit(
                                    getCartTotalsUseCase.invoke(
                                        cartCompoundItems = cartItemsResult?.getOrNull() ?: emptyList(),
                                        activeMenuType = schedule?.availableNow?.menuType,
                                        restaurant = restaurant,
                                        distributionChannel = DistributionChannel.DELIVERY
                                    ).run {
                                        // Copying to locals lets the null check smart-cast both
                                        // values.
                                        val price = deliveryPrice
                                        val productId = deliveryProductId
                                        // Delivery is produced only when both the delivery price
                                        // and the delivery product id are present. If either is
                                        // null, a not-enough-data state names the restaurant and
                                        // partner instead.
                                        if (price != null && productId != null) {
                                            CheckoutState.Delivery(
                                                address = address,
                                                restaurant = restaurant,
                                                partner = partner,
                                                deliveryPrice = price,
                                                deliveryProductId = productId,
                                                cartTotals = this
                                            )
                                        } else {
                                            CheckoutState.DeliveryNotEnoughData(
                                                message = "Price not found for restaurant ${restaurant.id}, partner $partner"
                                            )
                                        }
                                    }
                                )
                            }
                        } ?: MutableLiveData(
                            CheckoutState.DeliveryNotEnoughData(
                                message = "Restaurant and partner not found"
                            )
                        )
                    } else {
                        MutableLiveData(
                            CheckoutState.DeliveryNotEnoughData(
                                message = "Restaurant and partner not found"
                            )
                        )
                    }
                }
            }
        }
    }

/**
 * Returns null when type is null or when no entry matches. An entry matches when the remembered
 * type is an instance of the entry type's runtime class and the entry is open now and available
 * for the cart. The match is returned as a copy carrying the remembered type, so its open and
 * availability flags come from the list while its type keeps the remembered value.
 */
private fun findIfContainsAndAvailable(
    list: List<PickUpTypeInfo>,
    type: PickUpType?
): PickUpTypeInfo? =
    if (type != null)
        list
            .firstOrNull {
                // The check runs in this direction: the remembered value must be an instance of
                // the list entry's class. Singleton types therefore match only themselves, while
                // any AtTable or AtParking value matches the list's entry of the same class.
                it.type::class.java.isInstance(type) &&
                        it.isOpenNow &&
                        it.isAvailableForProductsInCart
            }
            ?.copy(type = type)
    else
        null

/**
 * Builds the list of [PickUpVO] grouped by [PickUpVO.Type]. For every group one [PickUpType] is
 * chosen, preferring the one remembered in [cache], then an open and available one, then the
 * first one; the chosen type is remembered in [cache] if the group had none.
 *
 * Only enabled items are returned; the item of the currently selected pick up type is marked
 * as selected.
 */
fun CheckoutState.Restaurant.getPickUpVOs(
    cache: MutableMap<PickUpVO.Type, PickUpType>
): List<PickUpVO> {
    // Without a selected pick-up type no options are shown and the cache is left unchanged.
    if (selectedPickUpType == null) {
        return emptyList()
    }
    // This group is the one marked checked below, and it is cached first so that its group
    // resolves to the current selection's class.
    val type = selectedPickUpType!!.type.toPickUpVOType()
    // the current selection is remembered for its group before the groups are processed
    cache[type] = selectedPickUpType!!.type
    // groupBy keeps groups in the order their first entry appears, so the output follows the order
    // of pickUpTypes.
    return pickUpTypes
        .groupBy { it.type.toPickUpVOType() }
        .map { (key, value) ->
            val info = when {
                // A group with one entry uses that entry without consulting the cache.
                value.size == 1 -> value.first()
                else -> value.find {
                    // A group without a cached type gets isInstance(null), which is false, so it
                    // moves on to the first open and available entry and finally to the first
                    // entry.
                    it.type::class.java.isInstance(cache[key])
                } ?: value.find { it.isOpenNow && it.isAvailableForProductsInCart }
                ?: value.first()
            }
            // Only groups without a cached choice are filled, so a choice made in an earlier call
            // with the same map persists.
            if (cache[key] == null) {
                cache[key] = info.type
            }
            // The options are built for every group and then filtered by isEnabled. A group whose
            // chosen entry is closed or unavailable is therefore dropped, even when it is the
            // checked group.
            PickUpVO(
                type = key,
                iconRes = when (info.type) {
                    // This when has no else branch, so any new PickUpType variant needs its own
                    // icon here. AtCounter.InBag, AtCounter.OnTray, McAuto, NightWindow and
                    // FromCell are matched by equality, while AtParking and AtTable are matched by
                    // type.
                    PickUpType.AtCounter.InBag ->
                        R.drawable.feature_ordering_pick_up_ic_at_counter_in_bag
                    PickUpType.AtCounter.OnTray ->
                        R.drawable.feature_ordering_pick_up_ic_at_counter_on_tray
                    is PickUpType.AtParking ->
                        R.drawable.feature_ordering_pick_up_ic_at_parking
                    is PickUpType.AtTable ->
                        R.drawable.feature_ordering_pick_up_ic_at_table
                    PickUpType.McAuto ->
                        R.drawable.feature_ordering_pick_up_ic_at_mc_auto
                    PickUpType.NightWindow ->
                        R.drawable.feature_ordering_pick_up_ic_night
                    PickUpType.FromCell ->
                        R.drawable.feature_ordering_pick_up_ic_from_cell
                },
                isEnabled = info.isOpenNow && info.isAvailableForProductsInCart,
                isChecked = key == type
            )
        }.filter { it.isEnabled }
}
