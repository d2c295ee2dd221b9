/*
 * Wraps one MonopolyContentDto as a single-page ListData: offset stays 0, count is 1, and
 * updateTime is the DTO's lastUpdated value.
 */
package ru.ralnotra.android.repository.monopoly

import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.sync.SyncMonopoly
import ru.ralnotra.android.synchronization.ListData

class MonopolyListData(dto: MonopolyContentDto) : ListData<SyncMonopoly> {

    override var offset: Int = 0
        private set

    override val data = listOf(SyncMonopoly(dto))

    override val count: Int = 1

    override val updateTime: Long = dto.lastUpdated
}
