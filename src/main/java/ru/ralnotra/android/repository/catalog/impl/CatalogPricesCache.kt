/*
 * Wraps two PricesCache instances as one, preferring the catalog cache and falling back to the
 * ordering cache. Each read first asks the catalog cache whether it holds prices for the id, and
 * uses the ordering cache only when the answer is false. Writes reach only the catalog cache. The
 * ordering cache is only ever read through this wrapper.
 */
package ru.ralnotra.android.repository.catalog.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.datasource.files.PricesCache

/**
 * Обёртка для совместной работы двух файловых кэшей цен.
 */
class CatalogPricesCache(
    private val catalogPricesCache: PricesCache,
    private val orderingPricesCache: PricesCache
) : PricesCache {

    /**
     * The ordering cache is queried only when the catalog cache reports no prices for the
     * restaurant.
     */
    override suspend fun hasRestaurantPrices(restaurantId: String): Boolean {
        if (catalogPricesCache.hasRestaurantPrices(restaurantId)) {
            return true
        }
        return orderingPricesCache.hasRestaurantPrices(restaurantId)
    }

    override suspend fun hasCityPrices(cityId: String): Boolean {
        if (catalogPricesCache.hasCityPrices(cityId)) {
            return true
        }
        return orderingPricesCache.hasCityPrices(cityId)
    }

    /**
     * The source is chosen by the presence check, not by the result: if the catalog cache reports
     * prices but returns null, the ordering cache is not tried.
     */
    override suspend fun getPricesByCity(cityId: String): CatalogData? =
        if (catalogPricesCache.hasCityPrices(cityId)) {
            catalogPricesCache.getPricesByCity(cityId)
        } else {
            orderingPricesCache.getPricesByCity(cityId)
        }

    override fun getLivePricesByCity(cityId: String): LiveData<CatalogData?> {
        // The liveData builder emits the check result once, and switchMap then follows whichever
        // cache that emission selected.
        val hasCityPrices = liveData { emit(catalogPricesCache.hasCityPrices(cityId)) }
        return hasCityPrices.switchMap {
            if (it) {
                catalogPricesCache.getLivePricesByCity(cityId)
            } else {
                orderingPricesCache.getLivePricesByCity(cityId)
            }
        }
    }

    override suspend fun getPricesByRestaurant(restId: String): CatalogData? =
        if (catalogPricesCache.hasRestaurantPrices(restId)) {
            catalogPricesCache.getPricesByRestaurant(restId)
        } else {
            orderingPricesCache.getPricesByRestaurant(restId)
        }

    override fun getLivePricesByRestaurant(restId: String): LiveData<CatalogData?> {
        val hasRestaurantPrices = liveData { emit(catalogPricesCache.hasRestaurantPrices(restId)) }
        return hasRestaurantPrices.switchMap {
            if (it) {
                catalogPricesCache.getLivePricesByRestaurant(restId)
            } else {
                orderingPricesCache.getLivePricesByRestaurant(restId)
            }
        }
    }

    /**
     * Saved data lands in the catalog cache, so later reads for this id prefer it over the
     * ordering cache.
     */
    override suspend fun savePricesByCity(cityId: String, data: CatalogData) {
        catalogPricesCache.savePricesByCity(cityId, data)
    }

    override suspend fun savePricesByRestaurant(restId: String, data: CatalogData) {
        catalogPricesCache.savePricesByRestaurant(restId, data)
    }
}
