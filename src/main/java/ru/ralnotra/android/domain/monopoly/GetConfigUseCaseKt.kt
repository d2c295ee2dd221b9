/*
 * Advances a captured config's serverTime by the whole seconds elapsed since its elapsedRealtime;
 * status is unchanged, and with under one second elapsed the original object is returned.
 */
@file:JvmName("GetConfigUseCaseKt")

package ru.ralnotra.android.domain.monopoly

import android.os.SystemClock
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig

fun TimeBasedData<MonopolyConfig>.toActualConfig(): MonopolyConfig {
    val elapsedSeconds = (SystemClock.elapsedRealtime() - elapsedRealtime) / 1000
    val config = data
    if (elapsedSeconds > 0L) {
        return config.copy(serverTime = config.serverTime + elapsedSeconds)
    }
    return config
}
