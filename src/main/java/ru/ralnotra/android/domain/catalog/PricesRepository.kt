package ru.ralnotra.android.domain.catalog

import androidx.lifecycle.LiveData
import kotlin.Unit
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CatalogData

/**
 * Отвечает за цены, посты, акции и другие подобные штуки.
 */
interface PricesRepository {

    /**
     * Refreshes cached prices for one restaurant; failure is reported in the Result, not thrown.
     */
    suspend fun updateRestaurantPrices(restaurantId: String): Result<Unit>

    suspend fun updateCityPrices(cityId: String): Result<Unit>

    fun getLiveBoundPrices(
        bindType: BoundData.BindType,
        bindId: String,
        forceUpdate: Boolean = false
    ): LiveData<Result<CatalogData>>

    /**
     * Позволяет получить цены в зависимости от выбранного сейчас ресторана / доставки / етс.
     */
    suspend fun getBoundPrices(bindType: BoundData.BindType, bindId: String): CatalogData?

    /**
     * Convenience overload that unpacks bindType and bindId from the bound value.
     */
    fun getLiveBoundPrices(bind: BoundData<*>, forceUpdate: Boolean = false): LiveData<Result<CatalogData>> =
        getLiveBoundPrices(bind.bindType, bind.bindId, forceUpdate)

}
