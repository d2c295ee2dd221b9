package ru.ralnotra.android.datasource.files

import ru.ralnotra.android.common.model.loyalty.BonusLossWarnState

/**
 * Хранит в памяти информацию о последних показах по ключу.
 */
class StatesRamCacheWrapper {

    /**
     * Plain map held only in memory: empty after a process restart, and with no locking.
     */
    val cache = mutableMapOf<String, BonusLossWarnState.LastShowInfo>()

}
