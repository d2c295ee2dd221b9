/*
 * Saves monopoly content records received through the ActionWithList contract. Each path stores at
 * most the first record, and the return values are fixed constants rather than counts.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

internal class MonopolyContentConsumer(
    private val monopolyContentStore: MonopolyContentStore
) : ActionWithList<MonopolyContentDto> {
    /**
     * Saves only the first element and returns a one-element array holding 0. Nothing is saved for
     * an empty list.
     */
    override suspend fun executeList(
        list: List<MonopolyContentDto>
    ): LongArray {
        list.getOrNull(0)?.save()
        return longArrayOf(0)
    }

    /**
     * Stores nothing and always returns 0.
     */
    override suspend fun executeBatch(
        list: ArrayList<MonopolyContentDto>
    ): Int = 0

    /**
     * Saves the first element if there is one, and returns 1 even when the batch is empty.
     */
    override suspend fun execute(
        batch: ArrayList<MonopolyContentDto>
    ): Int {
        batch.getOrNull(0)?.save()
        return 1
    }

    private suspend fun MonopolyContentDto.save() {
        monopolyContentStore.save(this)
    }
}
