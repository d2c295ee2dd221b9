/*
 * Builds a live map from each bound product ID to the combo offers it can be upgraded to, priced
 * for the requested distribution channel. The catalog, the restaurant's day-part schedule and the
 * current city time are merged into one source. Each emission of that source then starts a product
 * load for the combos and the bound products. Each combo is filtered by outage, time limits,
 * channel and menu availability. A catalog error at the first stage is passed through as the final
 * result.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.OrderingMcComboInfo
import ru.ralnotra.android.common.model.ordering.isNotInOutage
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable

class GetOrderingMcComboInfoUseCase @Inject internal constructor(
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    private val getCurrentTime: GetCurrentTimeInSelectedCityUseCase,
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {

    operator fun invoke(
        boundProductIds: BoundData<List<Long>>,
        distributionChannelParameter: DistributionChannelParameter
    ): LiveData<Result<Map<Long, List<OrderingMcComboInfo>>>> {
        // City binding sets the city pricing flag and whether combos are marked selectable.
        val isForCity = boundProductIds.bindType == BoundData.BindType.CITY

        // The catalog is requested for the same bind target with an empty product set, so it is
        // shared across products rather than narrowed to the bound IDs.
        val catalogSource = getOrderingCatalogUseCase(
            BindParams(
                BoundData(
                    boundProductIds.bindType,
                    boundProductIds.bindId,
                    emptySet(),
                    boundProductIds.isAuto
                )
            )
        )
        // For non-restaurant binds this emits null, which leaves the available menu type null
        // downstream.
        val restaurantScheduleSource = createRestaurantScheduleSource(boundProductIds)
        val currentTimeSource = getCurrentTime(boundProductIds)

        val sourcesMerged = catalogSource.combineWith(
            restaurantScheduleSource,
            currentTimeSource
        ) { catalogDataResult, restaurantSchedule, currentTime ->

            when (val catalogDataResult = catalogDataResult!!) {
                is Result.Success -> {
                    // A null schedule or a schedule with nothing available now both yield a null
                    // menu type.
                    val availableMenuType = restaurantSchedule?.availableNow?.menuType
                    Result.Success(Triple(catalogDataResult.data, availableMenuType, currentTime))
                }
                is Result.Error -> catalogDataResult
            }
        }

        return sourcesMerged.switchMap { mergedResult ->
            when (mergedResult) {
                is Result.Success -> {
                    val (catalogData, availableMenuType, currentTime) = mergedResult.data

                    // Combo IDs from every bound product are concatenated without removing
                    // duplicates; products absent from the combo map contribute nothing.
                    val availableMcCombos = boundProductIds.data
                        .fold(mutableListOf<Long>()) { acc, productId ->
                            val mcComboIds = catalogData.mcCombosMap[productId] ?: emptyList()
                            acc.addAll(mcComboIds)
                            return@fold acc
                        }

                    // With no combos at all the product load is skipped and an empty map is
                    // emitted, so bound products get no entries rather than empty lists.
                    if (availableMcCombos.isNotEmpty()) {
                        // The bound products themselves are loaded too, because the selected
                        // product's menu availability is checked against this same products map.
                        val itemIds = availableMcCombos + boundProductIds.data

                        val complexProductsUseCaseResult =
                            getOrderingComplexProductsUseCase(itemIds, catalogData)

                        complexProductsUseCaseResult.map {
                            // If the load returns two products with the same ID, the later one
                            // wins.
                            it.associateBy(Product::productId)
                        }.map { productsMap ->
                            Result.Success(
                                boundProductIds.data.associateWith { productId ->
                                    createMcComboInfoList(
                                        productId = productId,
                                        catalogData = catalogData,
                                        productsMap = productsMap,
                                        isForCity = isForCity,
                                        availableMenuType = availableMenuType,
                                        currentTime = currentTime,
                                        distributionChannelParameter = distributionChannelParameter
                                    )
                                }
                            )
                        }

                    } else MutableLiveData(Result.Success(emptyMap()))
                }
                is Result.Error -> MutableLiveData<Result<Map<Long, List<OrderingMcComboInfo>>>>(
                    mergedResult
                )
            }
        }
    }

    // The schedule is only exposed while ordering is available in the restaurant
    private fun createRestaurantScheduleSource(
        boundData: BoundData<*>
    ): LiveData<out DayPartSchedule?> =
        if (boundData.bindType == BoundData.BindType.RESTAURANT) {
            // The schedule and the ordering-availability flag are both keyed by the restaurant's
            // bind ID.
            val scheduleSource = getRestaurantScheduleUseCase(boundData.bindId)
            val isAvailableSource = isRestaurantOrderingAvailable(boundData.bindId)
            scheduleSource.combineWith(isAvailableSource) { schedule, isAvailable ->
                if (isAvailable == true) schedule else null
            }
        } else {
            // Emits null so the combine step still receives a value for non-restaurant binds.
            MutableLiveData(null)
        }

    private fun createMcComboInfoList(
        productId: Long,
        catalogData: CatalogData,
        productsMap: Map<Long, Product>,
        isForCity: Boolean,
        availableMenuType: MenuType?,
        currentTime: DayTime?,
        distributionChannelParameter: DistributionChannelParameter
    ): List<OrderingMcComboInfo> {

        // For a restaurant bind this is false whenever the menu type is unknown or the product is
        // missing from the loaded products.
        val isSelectedProductAvailable =
            if (!isForCity) {
                availableMenuType?.let { productsMap[productId]?.isAvailableFor(it) } ?: false
            } else true

        // A product with no combo entry in the catalog yields an empty list.
        return catalogData.mcCombosMap[productId]
            ?.mapNotNull { mcComboProductId ->
                val mcComboProduct = productsMap[mcComboProductId] ?: return@mapNotNull null
                val itemDto =
                    catalogData.productsMap[mcComboProductId] ?: return@mapNotNull null
                itemDto.takeIf { it.isNotInOutage(catalogData.productsMap) }
                    ?.takeIf { mcComboProduct.isAvailableAccordingToTimeLimits(currentTime!!) }
                    ?.takeIf { distributionChannelParameter.isAvailableFor(it) } ?: return@mapNotNull null

                val isMcComboAvailable =
                    availableMenuType?.let { mcComboProduct.isAvailableFor(it) } ?: false
                // If the selected product is available now, only combos available under the
                // current menu are kept. If it is not, all remaining combos are kept and each is
                // flagged by its own availability. For example, a product unavailable in the
                // current menu keeps a combo unavailable there as well, with isAvailable false.
                if (isSelectedProductAvailable && !isMcComboAvailable) return@mapNotNull null

                // The when covers both channel values, so each combo takes either the restaurant
                // price or the delivery price from its catalog entry.
                val deprecatedPrice: Double? = when (distributionChannelParameter.distributionChannel) {
                    DistributionChannel.RESTAURANT -> itemDto.deprecatedPrice
                    DistributionChannel.DELIVERY -> itemDto.deliveryDeprecatedPrice
                }

                // City-bound combos stay available regardless of menu availability.
                val isSelectable = isForCity || isMcComboAvailable

                // The price comes from the catalog entry for the chosen channel; city-bound combos
                // carry city prices.
                return@mapNotNull OrderingMcComboInfo(
                    product = mcComboProduct,
                    price = deprecatedPrice,
                    cityPrices = isForCity,
                    isAvailable = isSelectable
                )
            } ?: emptyList()
    }
}
