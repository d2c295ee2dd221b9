/*
 * Sync repository for monopoly content: the given SyncApi yields SyncMonopoly items, transform
 * unwraps each to its MonopolyContentDto, and a MonopolyDao over the holder stores it. Passing a
 * different SyncApi switches between the network and bundled sources.
 */
package ru.ralnotra.android.repository.monopoly

import ru.ralnotra.android.datasource.api.model.MonopolyContentDto
import ru.ralnotra.android.datasource.files.MonopolyContentHolder
import ru.ralnotra.android.sync.SyncMonopoly
import ru.ralnotra.android.synchronization.BaseSyncRepository
import ru.ralnotra.android.synchronization.SyncApi
import ru.ralnotra.android.synchronization.SyncTimePreferences

class MonopolySyncRepository(
    monopolySyncApi: SyncApi<SyncMonopoly>,
    syncTimePrefs: SyncTimePreferences,
    monopolyContentHolder: MonopolyContentHolder
) :
    BaseSyncRepository<SyncMonopoly, MonopolyContentDto>(
        monopolySyncApi,
        MonopolyDao(
            monopolyContentHolder
        ), syncTimePrefs
    ) {

    override val prefKey: String = "monopoly"

    override val toClass: Class<SyncMonopoly>
        get() = SyncMonopoly::class.java

    /**
     * Inverse of MonopolyListData, which wraps the DTO in a SyncMonopoly.
     */
    override fun transform(model: SyncMonopoly): MonopolyContentDto = model.monopolyDto
}
