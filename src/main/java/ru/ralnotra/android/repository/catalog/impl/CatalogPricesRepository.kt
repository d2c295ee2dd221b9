/*
 * Refreshes cached catalog prices for one restaurant or one city. Each update runs on the IO
 * dispatcher, fetches the price list through the api, and reshapes it into a PricesResponse. It
 * then converts that response to catalog data and saves the data into the prices cache. The two
 * overrides differ only in the api call and the cache key they use. An api error is returned
 * unchanged, and nothing is written to the cache.
 */
package ru.ralnotra.android.repository.catalog.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.toCatalogData
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.PricesResponse
import ru.ralnotra.android.datasource.files.PricesCache

class CatalogPricesRepository(
    private val api: McDonaldsApi,
    pricesCache: PricesCache,
) : BasePricesRepository(pricesCache) {

    /**
     * Success is returned even when toCatalogData gives null; in that case the cache is left
     * unchanged.
     */
    override suspend fun innerUpdateRestaurantPrices(restaurantId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            when (val result = api.getCatalogPricesByRestaurant(restaurantId)) {
                is Result.Success -> {
                    // The item's single price fills all four CatalogItemDto fields. If a productId
                    // repeats, associate keeps the price of the last item with that id.
                    PricesResponse(
                        result.data
                            .items
                            .associate { it.productId to CatalogItemDto(it.price, it.price, it.price, it.price) }
                    )
                        .toCatalogData()
                        ?.let { data ->
                            pricesCache.savePricesByRestaurant(restaurantId, data)
                        }
                    Result.Success(Unit)
                }
                is Result.Error -> result
            }
        }

    /**
     * Follows the same flow as the restaurant update, but keyed by city id and saved with
     * savePricesByCity.
     */
    override suspend fun innerUpdateCityPrices(cityId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            when (val pricesResponse = api.getCatalogPricesByCity(cityId)) {
                is Result.Success -> {
                    PricesResponse(
                        pricesResponse.data
                            .items
                            .associate { it.productId to CatalogItemDto(it.price, it.price, it.price, it.price) }
                    )
                        .toCatalogData()
                        ?.also { data ->
                            pricesCache.savePricesByCity(cityId, data)
                        }
                    Result.Success(Unit)
                }
                is Result.Error -> pricesResponse
            }
        }

}
