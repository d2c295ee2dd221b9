/*
 * Adapts the config holder, which keeps one config, to the sync DAO contract.
 */
package ru.ralnotra.android.repository.ordering

import ru.ralnotra.android.common.model.ordering.OrderingConfig
import ru.ralnotra.android.datasource.files.OrderingConfigHolder
import ru.ralnotra.android.synchronization.SyncDao

class OrderingConfigDao(private val orderingConfigHolder: OrderingConfigHolder) : SyncDao<OrderingConfig> {

    override suspend fun insert(list: List<OrderingConfig>): LongArray =
        (list.firstOrNull() as OrderingConfig?)?.let {
            orderingConfigHolder.put(it)
            // A single placeholder id marks one stored item.
            longArrayOf(0)
        } ?: longArrayOf()

    /**
     * An update is the same put, reporting 1 or 0.
     */
    override suspend fun update(list: List<OrderingConfig>): Int =
        insert(list).size

    /**
     * Delete does nothing and reports zero rows.
     */
    override suspend fun delete(list: List<OrderingConfig>): Int = 0
}
