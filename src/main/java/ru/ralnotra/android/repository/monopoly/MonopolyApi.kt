/*
 * Network side of monopoly sync: it fetches the monopoly content from the API without using the
 * requested time, then wraps the DTO as a one-item MonopolyListData for the base sync class.
 */
package ru.ralnotra.android.repository.monopoly

import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.sync.SyncMonopoly
import ru.ralnotra.android.synchronization.BaseSyncApi
import ru.ralnotra.android.synchronization.ListData

class MonopolyApi(
    private val api: McDonaldsApi
) : BaseSyncApi<MonopolyContentDto, SyncMonopoly>() {

    override suspend fun getResponse(time: Long) = api.getMonopolyInfo()

    override suspend fun toListData(dto: MonopolyContentDto) = MonopolyListData(dto)
}
