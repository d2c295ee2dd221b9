/*
 * Treats a list of ordering configs as an action that sends only the first one to the repository's
 * update; execute reports 1 for a non-empty list and 0 for an empty one, and executeBatch always
 * returns 0.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderingConfig

class OrderingConfigCounter(val repository: OrderingRepository) : ActionWithList<OrderingConfig> {

    override suspend fun execute(configs: ArrayList<OrderingConfig>): Int {
        return executeList(configs).size
    }

    override suspend fun executeBatch(configs: ArrayList<OrderingConfig>) = 0

    override suspend fun executeList(configs: List<OrderingConfig>): LongArray {
        val config = configs.firstOrNull() ?: return longArrayOf()
        // Only the first config is stored; the repository's result is not used.
        repository.update(config)
        return longArrayOf(0L)
    }
}
