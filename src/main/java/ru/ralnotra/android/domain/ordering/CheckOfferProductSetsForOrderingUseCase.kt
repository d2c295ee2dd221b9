/*
 * Checks whether offers' product sets can be ordered at a restaurant and returns a LiveData of
 * per-offer results keyed by offer id. The menu type comes from the caller or from the restaurant
 * schedule. Each menu type triggers a chain that loads the ordering catalog and then the complex
 * products for every referenced id. It then merges that chain with the current city time through a
 * MediatorLiveData. Each merged emission rebuilds every offer's product lists and runs them
 * through CheckProductSetsForOrdering.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase

class CheckOfferProductSetsForOrderingUseCase @Inject constructor(
        private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
        private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
        private val getCurrentTime: GetCurrentTimeInSelectedCityUseCase,
        private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {

    /**
     * One checker instance is shared by every call on this use case.
     */
    private val checkProductsForOrdering = CheckProductSetsForOrdering()

    operator fun invoke(offerProductSets: OfferProductSets,
                        restaurantId: String,
                        menuType: MenuType? = null): LiveData<Result<OfferCheckResult>> {
        // Delegates to the list overload with a single offer and unwraps that offer's entry from
        // the result map.
        return (invoke(listOf(offerProductSets), restaurantId, menuType)).map {
            when (it) {
                is Result.Success -> {
                    val checkResult = it.data[offerProductSets.offerId]
                    // If the map has no entry for the requested offer id, the success becomes a
                    // ConflictFailure.Invalid error.
                    if (checkResult != null) Result.Success(checkResult) else Result.Error(ConflictFailure.Invalid)
                }
                is Result.Error -> it
            }
        }
    }

    operator fun invoke(offerProductSets: List<OfferProductSets>,
                        restaurantId: String,
                        menuType: MenuType? = null): LiveData<Result<Map<String, OfferCheckResult>>> {
        // An explicit menu type is emitted once as a constant. Otherwise the schedule's currently
        // available menu type is used, which may be null. distinctUntilChanged keeps repeated
        // schedule emissions with the same type from rebuilding the pipeline below.
        val menuTypeLiveData = menuType?.let { MutableLiveData(menuType) }
                ?: getRestaurantScheduleUseCase(restaurantId).map {
                    it?.availableNow?.menuType
                }.distinctUntilChanged()

        // Every new menu type discards the previous inner LiveData, including its mediator and
        // gate counters, and builds a fresh one.
        return menuTypeLiveData.switchMap { type ->
            val productIds = mutableListOf<Long>()
            // Flattens ids from all offers and all their sets, keeping duplicates: sets [1,2] and
            // [2,3] give [1,2,2,3].
            offerProductSets.forEach { offerProductSet ->
                offerProductSet.productIdSets.values.forEach {
                    productIds.addAll(it)
                }
            }
            // Both the time and the catalog are requested for this restaurant binding with an
            // empty id set.
            val boundData = BoundData(BoundData.BindType.RESTAURANT, restaurantId, emptySet<Long>())
            val currentTime = getCurrentTime(boundData)
            val catalogLiveData = getOrderingCatalogUseCase(BindParams(boundData))
            // A catalog error is passed through unchanged. A catalog success chains into loading
            // the products.
            val productsResult = catalogLiveData.switchMap { result ->
                when (result) {
                    is Result.Success -> {
                        val catalog = result.data
                        getOrderingComplexProductsUseCase(productIds, catalog).map {
                            // Pairs the catalog with the loaded products so both reach the check
                            // in one value.
                            catalog to it
                        }.map { it.asSuccess() }
                    }
                    is Result.Error -> MutableLiveData(result)
                }
            }
            val result = MediatorLiveData<Result<Map<String, OfferCheckResult>>>()
            // Each source emits into the result only once the other source has delivered a value
            var productsResultSource = -1
            // Both counters start at -1. Each observer increments the counter that only the other
            // observer checks, so an observer computes only after the other source has emitted at
            // least once.
            var currentTimeSource = -1
            result.addSource(productsResult) {
                currentTimeSource++
                if (productsResultSource >= 0) {
                    // The time source has already emitted by this point, so its latest value is
                    // read and cast.
                    val time = currentTime.value as DayTime
                    val value = when (it) {
                        is Result.Success -> {
                            val (catalog, products) = it.data
                            val checkResults = mutableMapOf<String, OfferCheckResult>()
                            offerProductSets.forEach { offerProductSet ->
                                val productSets = mutableMapOf<String, List<Product>>()
                                // Each id maps to the first loaded product with that id, or to
                                // Product.createDefault(id) when none matches.
                                offerProductSet.productIdSets.forEach { productIdSet ->
                                    productSets[productIdSet.key] = productIdSet.value
                                            .map { id ->
                                                products.firstOrNull { it.productId == id }
                                                        ?: Product.createDefault(id)
                                            }
                                }

                                val checkResult = offerProductSet.offerId to checkProductsForOrdering(
                                        productSets,
                                        catalog.productsMap,
                                        type,
                                        time
                                )
                                // If two offers share an offerId, the later one overwrites the
                                // earlier entry.
                                checkResults[checkResult.first] = checkResult.second
                            }
                            Result.Success(checkResults)
                        }
                        is Result.Error -> it
                    }
                    result.value = value
                }
            }
            result.addSource(currentTime) {
                productsResultSource++
                if (currentTimeSource >= 0) {
                    // Time updates re-run the same check against the latest products value, using
                    // the newly emitted time.
                    val value = when (val result = productsResult.value) {
                        is Result.Success -> {
                            val (catalog, products) = result.data
                            val checkResults = mutableMapOf<String, OfferCheckResult>()
                            offerProductSets.forEach { offerProductSet ->
                                val productSets = mutableMapOf<String, List<Product>>()
                                offerProductSet.productIdSets.forEach { productIdSet ->
                                    productSets[productIdSet.key] = productIdSet.value
                                            .map { id ->
                                                products.firstOrNull { it.productId == id }
                                                        ?: Product.createDefault(id)
                                            }
                                }

                                val checkResult = offerProductSet.offerId to checkProductsForOrdering(
                                        productSets,
                                        catalog.productsMap,
                                        type,
                                        it
                                )
                                checkResults[checkResult.first] = checkResult.second
                            }
                            Result.Success(checkResults)
                        }
                        is Result.Error -> result
                        // This branch is reached only if the products source has no current value.
                        null -> throw NoWhenBranchMatchedException()
                    }
                    result.value = value
                }
            }
            result
        }
    }

    /**
     * Input for one offer. offerId becomes the key in the result map, and each entry of
     * productIdSets is resolved to products and checked under its own key.
     */
    data class OfferProductSets(
            val offerId: String,
            val productIdSets: Map<String, List<Long>>,
    )
}
