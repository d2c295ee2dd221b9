/*
 * Declares a price cache kept separately per city and per restaurant, each with the same
 * operations: observe as LiveData, read once, save and check presence. The nullable results allow
 * for ids that have no stored catalog.
 */
package ru.ralnotra.android.datasource.files

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.ordering.CatalogData

/**
 * Кеш цен меню ресторана или города.
 */
interface PricesCache {

    fun getLivePricesByCity(cityId: String): LiveData<CatalogData?>

    suspend fun getPricesByCity(cityId: String): CatalogData?

    suspend fun savePricesByCity(cityId: String, catalogData: CatalogData)

    suspend fun hasCityPrices(cityId: String): Boolean

    fun getLivePricesByRestaurant(restaurantId: String): LiveData<CatalogData?>

    suspend fun getPricesByRestaurant(restaurantId: String): CatalogData?

    suspend fun savePricesByRestaurant(restaurantId: String, catalogData: CatalogData)

    suspend fun hasRestaurantPrices(restaurantId: String): Boolean

}
