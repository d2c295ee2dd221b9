/*
 * Builds the delivery state for ordering from the selected address and the delivery config. The
 * two sources are combined, and the address is resolved to a restaurant and delivery partner.
 * These are packed with the address and config into a Quadruple of restaurant, partner, address
 * and config. A second switchMap turns that Quadruple into one of three results: a city-bound
 * result, a restaurant-bound result with prices read from the ordering catalog, or an error. Each
 * new address or config emission restarts the downstream lookups, because switchMap stops
 * observing the previous inner LiveData.
 */
package ru.ralnotra.android.domain.ordering.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.DeliveryPrice
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.ordering.OrderingState.DeliveryInfo
import ru.ralnotra.android.common.util.Quadruple
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogUseCase

class GetDeliveryInfoUseCase @Inject constructor(
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val getDeliveryConfigUseCase: GetDeliveryConfigUseCase,
    private val getSuitableRestaurantAndPartner: GetSuitableRestaurantAndPartner2UseCase,
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase
) {

    /**
     * isUpdate goes to both the config lookup and the restaurant and partner lookup, so one flag
     * controls refresh for both.
     */
    operator fun invoke(isUpdate: Boolean = false): LiveData<Result<OrderingState.DeliveryInfo>> {
        return combineLatest(
            getSelectedAddressUseCase(),
            getDeliveryConfigUseCase(isUpdate)
        )
            .switchMap {
                // Only a Result.Success config carries data forward. Any other config result
                // becomes null in the Quadruple and ends in the error branch below.
                val address = it.first
                val deliveryConfig = it.second
                // With no selected address there is nothing to resolve, so a constant LiveData
                // emits a Quadruple with only the config set, which leads to the city branch when
                // the config loaded.
                address?.let { add ->
                    getSuitableRestaurantAndPartner(add, isUpdate).map { pair ->
                        Quadruple(
                            pair?.first,
                            pair?.second,
                            address,
                            (deliveryConfig as? Result.Success<DeliveryConfig>)?.data
                        )
                    }
                } ?: MutableLiveData(
                    Quadruple(
                        null,
                        null,
                        null,
                        (deliveryConfig as? Result.Success<DeliveryConfig>)?.data
                    )
                )
            }
            .switchMap {
                // Branches are tested in order: config without a restaurant or partner, then
                // restaurant, partner and config all present, then everything else, such as a
                // missing config, which becomes an error.
                when {
                    // Falls back to binding by the selected city, with no restaurant, partner or
                    // prices and a demand coefficient fixed at 1. A missing city yields
                    // ConflictFailure.Empty instead.
                    it.fourth != null && (it.first == null || it.second == null) ->
                        getSelectedCityUseCase().map { city ->
                            if (city != null) {
                                Result.Success(
                                    OrderingState.DeliveryInfo(
                                        binding = BoundData(
                                            BoundData.BindType.CITY, city.id, Unit
                                        ),
                                        restaurant = null,
                                        city = city,
                                        address = it.third,
                                        partner = null,
                                        deliveryPrices = null,
                                        deliveryConfig = it.fourth,
                                        demandCoefficient = 1,
                                        deliveryInfoData = null
                                    )
                                )
                            } else {
                                Result.Error(ConflictFailure.Empty)
                            }
                        }
                    // Restaurant, partner and config were all checked non-null by this branch's
                    // condition before the !! reads.
                    it.first != null && it.second != null && it.fourth != null -> {
                        val restaurant = it.first!!
                        val deliveryPartner = it.second!!
                        val deliveryConfig = it.fourth!!
                        // Requests every product that has a partner price tier plus the partner's
                        // own product. For example, tiers for products a and b with partner
                        // product c give {a, b, c}, and the set drops repeats.
                        val productIds = deliveryPartner.deliveryPrices.map { item -> item.productId }
                            .toSet() + deliveryPartner.productId

                        val boundData = BoundData(
                            BoundData.BindType.RESTAURANT, restaurant.id, productIds
                        )

                        // If getOrNull gives no catalog, deliveryPrices stays null, but the branch
                        // still emits Success.
                        getOrderingCatalogUseCase(BindParams(boundData)).map { catalog ->
                            val deliveryPrices = catalog.getOrNull()?.let { cat ->
                                val mapIter = mutableMapOf<DeliveryPrice, Double>()
                                // Holds the price of the partner's own product, wrapped in a tier
                                // from 0.0 up to Double.MAX_VALUE so that it covers any order
                                // total.
                                var deliveryPriceProd: Pair<DeliveryPrice, Double>? = null

                                // Each catalog product that has a delivery price is matched to the
                                // first partner tier with the same productId. Products without a
                                // tier or without a price are skipped.
                                cat.productsMap.entries.forEach { entry ->
                                    val prodId = entry.key
                                    val price = entry.value.deliveryPrice

                                    val deliveryPrice = deliveryPartner.deliveryPrices.find { p ->
                                        p.productId == prodId
                                    }

                                    if (deliveryPrice != null && price != null) {
                                        mapIter[deliveryPrice] = price
                                    }

                                    // If the partner's own product has no delivery price in the
                                    // catalog, deliveryPriceProd is set to null.
                                    if (prodId == deliveryPartner.productId) {
                                        val deliveryPriceFake =
                                            DeliveryPrice(fromTotal = 0.0, toTotal = Double.MAX_VALUE, productId = prodId)

                                        deliveryPriceProd = price?.let { p ->
                                            deliveryPriceFake to p
                                        }
                                    }
                                }

                                // Pairs the whole-range price of the partner product with the
                                // per-tier prices.
                                DeliveryInfo.DeliveryPrices(deliveryPriceProd, mapIter)
                            }

                            // binding keeps the restaurant bind type, id and isAuto, but
                            // drops the product id set.
                            val deliveryInfo = DeliveryInfo(
                                binding = BoundData(
                                    boundData.bindType, boundData.bindId, Unit, boundData.isAuto
                                ),
                                restaurant = restaurant,
                                city = null,
                                partner = deliveryPartner,
                                deliveryPrices = deliveryPrices,
                                demandCoefficient = deliveryPartner.demandCoefficient,
                                deliveryConfig = deliveryConfig,
                                address = it.third,
                                deliveryInfoData = null
                            )

                            // Unlike the city branch, this branch never emits Result.Error.
                            Result.Success(deliveryInfo)
                        }
                    }
                    else ->
                        MutableLiveData(
                            Result.Error(
                                ConflictFailure.Empty
                            )
                        )
                }
            }
    }
}
