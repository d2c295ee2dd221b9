/*
 * Turns the repository's config LiveData into a stream that first re-emits each result and then,
 * for a success, waits until the next status boundary. At that moment it emits a copy whose
 * serverTime and status are recomputed locally, then asks the repository to invalidate the config.
 * Times are in seconds, and each TimeBasedData pairs a config with the elapsedRealtime at which it
 * was captured, so each wait subtracts the time already spent.
 */
package ru.ralnotra.android.domain.monopoly

import android.os.SystemClock
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig

class GetConfigUseCase(
    private val monopolyRepository: MonopolyRepository
) {

    /**
     * Must run on the main thread because it builds a switchMap transformation.
     */
    @MainThread
    operator fun invoke(params: InvalidateParams): LiveData<Result<TimeBasedData<MonopolyConfig>>> {
        return createLiveConfig(params.invalidate)
    }

    // Seconds left until the next status change, minus the time already elapsed since the config was received.
    private fun calculateStatusUpdateDelay(data: TimeBasedData<MonopolyConfig>, elapsedDelay: Long): Long {
        val config = data.data
        val updateStatusAt = when (config.status ?: MonopolyConfig.Status.INACTIVE) {
            MonopolyConfig.Status.INACTIVE -> config.startTeaserDate
            MonopolyConfig.Status.TEASER -> config.startMonopolyDate
            MonopolyConfig.Status.ACTIVE -> config.endMonopolyDate
            MonopolyConfig.Status.PRIZES_RECEIVING -> config.endPrizeReceivingDate
        }
        // For example, TEASER with startMonopolyDate 1000, serverTime 900 and 30 seconds elapsed
        // gives 70.
        return updateStatusAt - config.serverTime - elapsedDelay
    }

    /**
     * Picks the status from half-open date windows around the advanced serverTime, so a time
     * exactly on a start date already counts as that phase; a time outside every window is
     * INACTIVE.
     */
    private fun recalculateMonopolyConfig(config: MonopolyConfig, elapsedDelay: Long): MonopolyConfig {
        val serverTime = config.serverTime + elapsedDelay
        val status = when {
            serverTime < config.startMonopolyDate && config.startTeaserDate <= serverTime -> MonopolyConfig.Status.TEASER
            serverTime < config.endMonopolyDate && config.startMonopolyDate <= serverTime -> MonopolyConfig.Status.ACTIVE
            serverTime < config.endPrizeReceivingDate && config.endMonopolyDate <= serverTime -> MonopolyConfig.Status.PRIZES_RECEIVING
            else -> MonopolyConfig.Status.INACTIVE
        }
        return config.copy(status = status, serverTime = serverTime)
    }

    @MainThread
    private fun createLiveConfig(invalidate: Boolean): LiveData<Result<TimeBasedData<MonopolyConfig>>> {
        // switchMap cancels the previous timer block whenever the repository emits, so only the
        // latest config is scheduled.
        return monopolyRepository.getConfig(invalidate).switchMap { config ->
            liveData(Dispatchers.Default) {
                emit(config)
                // Non-success results are passed through with no scheduling.
                if (config !is Result.Success) return@liveData
                val baseTime = config.data.elapsedRealtime
                val timeBasedConfig = config.data.data
                val status = timeBasedConfig.status
                val serverTime = timeBasedConfig.serverTime
                val endMonopolyDate = timeBasedConfig.endMonopolyDate
                when {
                    // A non-INACTIVE status always schedules the next update. INACTIVE (or null)
                    // stops here once serverTime has reached startTeaserDate or endMonopolyDate, as
                    // no later date is left to wait for.
                    status ?: MonopolyConfig.Status.INACTIVE != MonopolyConfig.Status.INACTIVE -> Unit
                    serverTime >= endMonopolyDate || serverTime >= timeBasedConfig.startTeaserDate -> return@liveData
                }
                // Whole seconds since the config was captured; integer division drops the
                // remainder.
                val elapsedSeconds = (SystemClock.elapsedRealtime() - baseTime) / 1000
                val statusUpdateDelay = calculateStatusUpdateDelay(config.data, elapsedSeconds)
                // A zero or negative delay means the boundary has already passed, so the code goes
                // straight to invalidation.
                if (statusUpdateDelay > 0) {
                    delay(statusUpdateDelay * 1000L)
                    // serverTime plus elapsed plus delay lands exactly on the boundary date, e.g.
                    // 900 + 30 + 70 = 1000, which recalculation maps to ACTIVE.
                    val newConfig = recalculateMonopolyConfig(timeBasedConfig, elapsedSeconds + statusUpdateDelay)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    // The fresh elapsedRealtime anchors later projections of this config.
                    emit(TimeBasedData(newConfig, elapsedRealtime).asSuccess())
                    delay(1000)
                }
                withContext(Dispatchers.Main) {
                    monopolyRepository.invalidateConfig()
                }
            }
        }
    }
}
