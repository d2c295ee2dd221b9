/*
 * Synchronizes delivery configuration through a list sync adapter. toItem turns each item's
 * response into a DeliveryConfig, and the nested mapper sends DeliveryConfig lists to the API
 * source. insertAll and replaceAll also store the first item's raw response in a repository built
 * from the city and restaurant stores.
 */
package unnamed

import ru.ralnotra.android.repository.delivery.DeliveryConfigApi

import ru.ralnotra.android.common.model.ordering.DeliveryConfig

class DeliveryConfigLoader(
    requestOptions: TimedRequest<DeliveryConfigItem>,
    sourceSupplier: SyncSource,
    timestampSource: DeliveryConfigApi,
    cityRepository: CityRepository,
    restaurantDao: RestaurantDao
) : ListSyncAdapter<DeliveryConfigItem, DeliveryConfig>(
    requestOptions,
    DeliveryConfigMapper(timestampSource),
    sourceSupplier
) {

    private val key = "deliveryConfig"

    override val type: Class<DeliveryConfigItem> = DeliveryConfigItem::class.java

    private val configRepository = DeliveryConfigRepository(cityRepository, restaurantDao)

    override suspend fun insertAll(items: List<DeliveryConfigItem>): Int {
        // The base insert runs first, then only the first item's response is saved; an empty list
        // skips the save and still returns the base count.
        val result = super.insertAll(items)
        items.firstOrNull()?.let { item ->
            configRepository.save(item.response)
        }

        return result
    }

    override suspend fun replaceAll(items: List<DeliveryConfigItem>): LongArray {
        // Same first-item save as insertAll, applied after the base replace finishes.
        val result = super.replaceAll(items)
        items.firstOrNull()?.let { item ->
            configRepository.save(item.response)
        }

        return result
    }

    override fun toItem(item: DeliveryConfigItem): DeliveryConfig {
        return DeliveryMapper.toDeliveryConfig(item.response)
    }

    override fun getKey(): String = key

    class DeliveryConfigMapper(private val source: DeliveryConfigApi) : ActionWithList<DeliveryConfig> {

        override suspend fun executeCount(entries: ArrayList<DeliveryConfig>): Int {
            // The count follows executeList: 0 for an empty list, otherwise 1.
            return executeList(entries).size
        }

        override suspend fun executeBatch(entries: ArrayList<DeliveryConfig>): Int {
            return 0
        }

        override suspend fun executeList(entries: List<DeliveryConfig>): LongArray {
            // Only the first config reaches the source and later entries are ignored; an empty
            // list returns an empty array without calling the source.
            val activeConfig = entries.firstOrNull() ?: return LongArray(0)

            source.saveConfig(activeConfig)
            return longArrayOf(0)
        }
    }
}
