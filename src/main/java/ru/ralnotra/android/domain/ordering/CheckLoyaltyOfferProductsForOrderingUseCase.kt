/*
 * Checks whether the products of loyalty offers can be ordered at a restaurant and exposes a
 * LiveData of per-offer check results. The menu type comes from the caller or from the
 * restaurant's current schedule. For each menu type, the use case loads the catalog, fetches
 * complex products for all offer product ids, and merges them in a MediatorLiveData with the
 * current time in the city bound to the restaurant. A result is emitted only after both the
 * catalog-and-products source and the time source have produced a value, and every later update
 * from either source recomputes all offers. The single-offer overload delegates to the list
 * overload and then picks out its own entry.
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
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase

class CheckLoyaltyOfferProductsForOrderingUseCase @Inject constructor(
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    private val getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    private val getCurrentTime: GetCurrentTimeInSelectedCityUseCase,
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {
    /**
     * Created once per use case instance, so every check made through this instance shares the
     * same checker.
     */
    private val checkProductsForOrdering = CheckLoyaltyProductsForOrdering()

    operator fun invoke(
        offerProducts: OfferProducts,
        restaurantId: String,
        selectedMenuType: MenuType? = null
    ): LiveData<Result<OfferCheckResult>> = invoke(
        listOf(offerProducts),
        restaurantId,
        selectedMenuType
    ).map {
        // A success map that lacks the requested offerId becomes ConflictFailure.Invalid. Errors
        // pass through unchanged.
        when (it) {
            is Result.Success -> it.data[offerProducts.offerId]?.let { checkResult -> Result.Success(checkResult) }
                ?: Result.Error(ConflictFailure.Invalid)
            is Result.Error -> it
        }
    }

    operator fun invoke(
        offersProducts: List<OfferProducts>,
        restaurantId: String,
        selectedMenuType: MenuType? = null
    ): LiveData<Result<Map<String, OfferCheckResult>>> {

        // A supplied menu type stays fixed. Otherwise the menu type follows the schedule's
        // availableNow menu type, which may be null. distinctUntilChanged stops a repeated
        // schedule value from rebuilding the time, catalog and mediator sources below.
        val productsForCheckLiveData = (selectedMenuType?.let { MutableLiveData(it) } ?: getRestaurantScheduleUseCase(restaurantId).map { it?.availableNow?.menuType }.distinctUntilChanged())
            .switchMap { menuType ->
                val products = mutableListOf<Long>()
                // Product ids from all offers are pooled so complex products are fetched in one
                // call; duplicate ids are kept.
                offersProducts.forEach { products.addAll(it.products) }
                // The restaurant binding carries an empty set of ids, and the same binding feeds
                // both the time lookup and the catalog lookup.
                val boundData = BoundData(BoundData.BindType.RESTAURANT, restaurantId, emptySet<Long>())

                val timeLiveData = getCurrentTime(boundData)
                // A catalog error is re-emitted as-is and no product fetch happens. On success,
                // the catalog is paired with the fetched products.
                val catalogAndProductsPairLiveData = getOrderingCatalogUseCase(BindParams(boundData)).switchMap {
                    when (it) {
                        is Result.Success -> getOrderingComplexProductsUseCase(
                            products,
                            it.data
                        ).map { productsList -> it.data to productsList }.map { it.asSuccess() }
                        is Result.Error -> MutableLiveData(it)
                    }
                }

                // Each counter starts at -1 and reaches 0 on its source's first emission, so a
                // value of 0 or more means that source has delivered at least once.
                return@switchMap MediatorLiveData<Result<Map<String, OfferCheckResult>>>().also { mediatorLiveData ->
                    var schedulerUpdateCounter = -1
                    var catalogUpdateCounter = -1

                    mediatorLiveData.addSource(catalogAndProductsPairLiveData) { catalogAndProductsPair ->
                        catalogUpdateCounter++

                        // Проверяем данные только если другой источник уже выдал значение
                        if (schedulerUpdateCounter >= 0) {
                            // The time source has already emitted by this point, which is why
                            // timeLiveData.value is read with !!.
                            mediatorLiveData.value = when (catalogAndProductsPair) {
                                is Result.Success -> {
                                    val (catalog, products) = catalogAndProductsPair.data

                                    (offersProducts.associate { offerProducts ->
                                        offerProducts.offerId to checkProductsForOrdering.invoke(
                                            offerProducts.products.map {
                                                // An id missing from the fetched products is checked
                                                // as Product.createDefault(id) rather than dropped,
                                                // so each offer's list keeps one entry per id.
                                                products.firstOrNull { dish -> dish.productId == it }
                                                    ?: Product.createDefault(it)
                                            },
                                            catalog.productsMap,
                                            menuType,
                                            timeLiveData.value!!
                                        )
                                    }).asSuccess()
                                }
                                is Result.Error -> catalogAndProductsPair
                            }
                        }
                    }

                    // Mirrors the catalog source, using the fresh time together with the catalog
                    // source's latest value.
                    mediatorLiveData.addSource(timeLiveData) { time ->
                        schedulerUpdateCounter++
                        if (catalogUpdateCounter >= 0) {
                            mediatorLiveData.value = when (val catalogAndProductsPair = catalogAndProductsPairLiveData.value!!) {
                                is Result.Success -> {
                                    val (catalog, products) = catalogAndProductsPair.data
                                    (offersProducts.associate { offerProducts ->
                                        offerProducts.offerId to checkProductsForOrdering.invoke(
                                            offerProducts.products.map {
                                                products.firstOrNull { dish -> dish.productId == it }
                                                    ?: Product.createDefault(it)
                                            },
                                            catalog.productsMap,
                                            menuType,
                                            time
                                        )
                                    }).asSuccess()
                                }
                                is Result.Error -> catalogAndProductsPair
                            }
                        }
                    }
                }
            }
        return productsForCheckLiveData
    }

    /**
     * products holds product ids, which are matched against Product.productId.
     */
    data class OfferProducts(
        val offerId: String,
        val products: List<Long>
    )
}
