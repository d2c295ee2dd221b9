/*
 * Synchronises the ordering config. BaseSyncRepository fetches SyncOrderingConfig models through
 * the given SyncApi, maps them with transform, and saves them through an OrderingConfigDao over
 * the config holder. This subclass then passes the first model's raw response to
 * ConfigResponseHandler, together with the cities and restaurants DAOs.
 */
package ru.ralnotra.android.repository.ordering

import ru.ralnotra.android.common.model.ordering.OrderingConfig
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.files.OrderingConfigHolder
import ru.ralnotra.android.repository.ordering.impl.ConfigResponseHandler
import ru.ralnotra.android.repository.ordering.impl.toConfig
import ru.ralnotra.android.synchronization.BaseSyncRepository
import ru.ralnotra.android.synchronization.SyncApi
import ru.ralnotra.android.synchronization.SyncTimePreferences

class OrderingSyncRepository(
    syncApi: SyncApi<SyncOrderingConfig>,
    syncTimePrefs: SyncTimePreferences,
    orderingConfigHolder: OrderingConfigHolder,
    citiesDao: CitiesDao,
    restaurantsDao: RestaurantsDao
) : BaseSyncRepository<SyncOrderingConfig, OrderingConfig>(syncApi, OrderingConfigDao(orderingConfigHolder), syncTimePrefs) {

    /**
     * The same string as SyncOrderingConfig.id.
     */
    override val prefKey = "orderingConfig"
    override val toClass = SyncOrderingConfig::class.java
    private val responseHandler = ConfigResponseHandler(citiesDao, restaurantsDao)

    override fun transform(model: SyncOrderingConfig) = model.orderingConfigResponse.toConfig()

    /**
     * The base save runs first, and only after it does the handler process the first element. An
     * empty list skips the handler and returns the base result unchanged.
     */
    override suspend fun insertLocalModels(list: List<SyncOrderingConfig>): LongArray {
        val response = super.insertLocalModels(list)
        responseHandler.handle(list.firstOrNull()?.orderingConfigResponse ?: return response)
        return response
    }

    /**
     * Follows the same order and the same empty-list rule as insertLocalModels.
     */
    override suspend fun updateLocalModels(list: List<SyncOrderingConfig>): Int {
        val response = super.updateLocalModels(list)
        responseHandler.handle(list.firstOrNull()?.orderingConfigResponse ?: return response)
        return response
    }

}
