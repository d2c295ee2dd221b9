/*
 * Keeps warning states per id in a map, loaded from a JSON file at construction and rewritten to
 * it on each set. Reads never touch the disk.
 */
package ru.ralnotra.android.datasource.files

import java.io.File
import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.common.model.loyalty.BonusLossWarnState

/**
 * Хранилище состояний для "предупреждения о сгорании бонусов"
 */
class BonusLossWarnStatesCache(
    private val file: File,
    private val jsonConverter: JsonConverter
) {

    private val ramCache = StatesRamCacheWrapper()

    init {
        // Creates the file if it is absent, so readText does not fail on first use.
        file.createNewFile()

        @Suppress("UNCHECKED_CAST")
        val existingData =
            jsonConverter.fromJsonOrNull(ramCache::class.java, file.readText()) as StatesRamCacheWrapper?

        existingData?.cache?.let { ramCache.cache.putAll(it) }
    }

    /**
     * Получить состояние
     */
    fun get(id: String): BonusLossWarnState =
        ramCache.cache[id] ?: BonusLossWarnState.NeverShown

    /**
     * Установить состояние и сохранить его на диск
     */
    fun set(id: String, state: BonusLossWarnState) {
        // Only LastShowInfo is stored. NeverShown deletes the entry, because get returns it for
        // missing ids. Any other state leaves the map as is but still rewrites the file.
        if (state is BonusLossWarnState.LastShowInfo) {
            ramCache.cache[id] = state
        } else if (state == BonusLossWarnState.NeverShown) {
            ramCache.cache.remove(id)
        }

        file.writeText(jsonConverter.toJson(ramCache))
    }
}
