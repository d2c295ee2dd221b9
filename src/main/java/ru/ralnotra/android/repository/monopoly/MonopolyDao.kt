/*
 * Adapts MonopolyContentHolder to the SyncDao interface: insert and update store only the first
 * DTO of the list, and delete changes nothing.
 */
package ru.ralnotra.android.repository.monopoly

import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.files.MonopolyContentHolder
import ru.ralnotra.android.synchronization.SyncDao

class MonopolyDao(
    private val monopolyContentHolder: MonopolyContentHolder
) : SyncDao<MonopolyContentDto> {

    override suspend fun insert(list: List<MonopolyContentDto>): LongArray {
        // getOrNull(0) turns an empty list into a no-op instead of throwing.
        @Suppress("UNCHECKED_CAST") list.getOrNull(0)
            ?.let { save(it as MonopolyContentDto) }
        // Returns fixed values no matter how many DTOs arrived or whether any were written.
        return longArrayOf(0)
    }

    override suspend fun update(list: List<MonopolyContentDto>): Int {
        @Suppress("UNCHECKED_CAST") list.getOrNull(0)
            ?.let { save(it as MonopolyContentDto) }
        return 1
    }

    override suspend fun delete(list: List<MonopolyContentDto>): Int = 0

    private suspend fun save(monopolyContentDto: MonopolyContentDto) {
        monopolyContentHolder.put(monopolyContentDto)
    }

}
