/*
 * Syncs the delivery config into DeliveryConfigHolder rather than a database table, then passes
 * the raw response to ConfigResponseHandler, which is built from the city and restaurant DAOs. The
 * base class is given the private SyncDao, so config writes reach the holder. The overridden
 * insert and update steps run the base write first and then call the handler.
 */
package ru.ralnotra.android.repository.delivery

import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.datasource.db.dao.CitiesDao
import ru.ralnotra.android.datasource.db.dao.RestaurantsDao
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder
import ru.ralnotra.android.repository.delivery.impl.ConfigResponseHandler
import ru.ralnotra.android.repository.delivery.impl.toConfig
import ru.ralnotra.android.synchronization.BaseSyncRepository
import ru.ralnotra.android.synchronization.SyncApi
import ru.ralnotra.android.synchronization.SyncDao
import ru.ralnotra.android.synchronization.SyncTimePreferences

class DeliveryConfigSyncRepository(
    syncApi: SyncApi<SyncDeliveryConfig>,
    syncTimePrefs: SyncTimePreferences,
    deliveryConfigHolder: DeliveryConfigHolder,
    citiesDao: CitiesDao,
    restaurantsDao: RestaurantsDao
) : BaseSyncRepository<SyncDeliveryConfig, DeliveryConfig>(
    syncApi,
    DeliveryConfigSyncDao(deliveryConfigHolder),
    syncTimePrefs
) {

    override val prefKey = "deliveryConfig"

    override val toClass = SyncDeliveryConfig::class.java

    private val responseHandler =
        ConfigResponseHandler(citiesDao, restaurantsDao)

    override fun transform(model: SyncDeliveryConfig): DeliveryConfig =
        model.deliveryConfigResponse.toConfig()

    /**
     * apply keeps the base result as the return value, and the handler runs after the base insert
     * returns. An empty list skips the handler, and any items after the first are ignored.
     */
    override suspend fun insertLocalModels(list: List<SyncDeliveryConfig>): LongArray =
        super.insertLocalModels(list).apply {
            list.firstOrNull()?.let {
                responseHandler.handle(it.deliveryConfigResponse)
            }
        }

    override suspend fun updateLocalModels(list: List<SyncDeliveryConfig>): Int =
        super.updateLocalModels(list).apply {
            list.firstOrNull()?.let {
                responseHandler.handle(it.deliveryConfigResponse)
            }
        }

    // Only the first config of the list is kept in the holder.
    private class DeliveryConfigSyncDao(
        private val deliveryConfigHolder: DeliveryConfigHolder
    ) : SyncDao<DeliveryConfig> {

        /**
         * Returns [0] as a placeholder row id for a non-empty list and an empty array otherwise.
         * The return inside let exits insert directly.
         */
        override suspend fun insert(list: List<DeliveryConfig>): LongArray =
            list.firstOrNull()?.let {
                deliveryConfigHolder.put(it)
                return longArrayOf(0)
            } ?: longArrayOf()

        /**
         * The count comes from insert, so it is 1 for any non-empty list and 0 for an empty one.
         */
        override suspend fun update(list: List<DeliveryConfig>): Int =
            insert(list).size

        override suspend fun delete(list: List<DeliveryConfig>): Int =
            0
    }
}
