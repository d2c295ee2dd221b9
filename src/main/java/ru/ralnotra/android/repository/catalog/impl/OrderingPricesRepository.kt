/*
 * Refreshes cached prices for a restaurant or a city on the IO dispatcher: it fetches ordering
 * prices from the API, converts them to catalog data and saves them in the PricesCache passed to
 * BasePricesRepository. API errors pass through unchanged, and a null conversion result becomes an
 * Empty failure. The restaurant path first looks up the store id in the local restaurants table.
 */
package ru.ralnotra.android.repository.catalog.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.toCatalogData
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.ordering.toOrderingPrices
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.files.PricesCache

/**
 * Price repository implementation that uses ordering.
 */
class OrderingPricesRepository(
    private val api: McDonaldsApi,
    private val restaurantsDao: RestaurantsDao,
    pricesCache: PricesCache
) : BasePricesRepository(pricesCache) {
    override suspend fun innerUpdateRestaurantPrices(restaurantId: String): Result<Unit> = withContext(Dispatchers.IO) {
        // The API call needs the store id rather than the restaurant id. A restaurant missing from
        // the DAO, or one with a null storeId, fails with Invalid before any network call.
        val storeId = restaurantsDao.getRestaurantShortById(restaurantId)?.storeId
            ?: return@withContext Result.Error(ConflictFailure.Invalid)

        // load from API
        when (val response = api.getOrderingPricesByRestaurant(storeId)) {
            // pass error through
            is Result.Error -> response
            is Result.Success -> {
                // convert to entity
                val data = response.data.toCatalogData()
                    ?: return@withContext Result.Error(ConflictFailure.Empty)
                // store in cache
                pricesCache.savePricesByRestaurant(restaurantId, data)

                // The cache entry is keyed by restaurantId, not by the storeId used for the
                // request.
                Result.Success(Unit)
            }
        }
    }

    /**
     * Unlike the restaurant path, the city response goes through toOrderingPrices before
     * toCatalogData.
     */
    override suspend fun innerUpdateCityPrices(cityId: String): Result<Unit> = withContext(Dispatchers.IO) {
        // load from API
        when (val response = api.getOrderingPricesByCity(cityId)) {
            // pass error through
            is Result.Error -> response
            is Result.Success -> {
                // convert to entity
                val data = response.data.toOrderingPrices().toCatalogData()
                    ?: return@withContext Result.Error(ConflictFailure.Empty)
                // store in cache
                pricesCache.savePricesByCity(cityId, data)

                Result.Success(Unit)
            }
        }
    }
}
