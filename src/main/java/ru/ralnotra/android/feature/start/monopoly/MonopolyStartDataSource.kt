/*
 * Merges the monopoly status, the vibration and sound settings and the bigfest state into one
 * LiveData of MonopolyStartData results. getStartLiveData takes one LiveData from each of the four
 * use cases and registers all of them on a fresh MediatorLiveData. Every observer reads the other
 * three sources' current values and runs the same mapping. An Inactive status becomes the
 * BlockUnavailable error, a status error passes through, and any other status becomes a view
 * status wrapped in a success. isForDataSource matches a requested StartData class against this
 * source.
 */
package ru.ralnotra.android.feature.start.monopoly

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolySoundSettingUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyVibratorSettingUseCase
import ru.ralnotra.android.domain.monopoly.MonopolyStatus
import ru.ralnotra.android.feature.start.BlockUnavailable
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartDataSource
import ru.ralnotra.android.feature.start.StartDataSourceOrder

/**
 * Start-screen data source for the monopoly block. It holds no per-call state apart from the last
 * built mediator.
 */
internal class MonopolyStartDataSource(
    private val getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    private val getMonopolyVibratorSettingUseCase: GetMonopolyVibratorSettingUseCase,
    private val getMonopolySoundSettingUseCase: GetMonopolySoundSettingUseCase,
    private val getBigfestStateUseCase: GetBigfestStateUseCase
) : StartDataSource<StartData.MonopolyStartData> {
    /**
     * Fixed slot taken from StartDataSourceOrder.MONOPOLY, exposed to whatever code orders the
     * start data sources.
     */
    override val order: StartDataSourceOrder = StartDataSourceOrder.MONOPOLY
    /**
     * Holds the mediator built by the most recent getStartLiveData call, and each call replaces
     * it. Nothing in this class reads it back.
     */
    private var source:
            LiveData<Result<StartData.MonopolyStartData>>? = null

    /**
     * Each call builds a new mediator with its own counters, so emissions seen by an earlier call
     * never count toward a later one.
     */
    override fun getStartLiveData(invalidate: Boolean): LiveData<Result<StartData.MonopolyStartData>> {
        // The invalidate flag reaches only the status use case, wrapped in InvalidateParams, and
        // the bigfest use case, passed directly. The vibrator and sound settings are requested
        // without it.
        val getStatusSource = getMonopolyStatusUseCase(InvalidateParams(invalidate))
        val getVibratorSettingSource = getMonopolyVibratorSettingUseCase()
        val getSoundSettingSource = getMonopolySoundSettingUseCase()
        val getBigfestStateSource = getBigfestStateUseCase(invalidate)

        val result =
            MediatorLiveData<Result<StartData.MonopolyStartData>>()

        // Each counter leaves -1 once its source has emitted; the result is
        // published only after all four sources have delivered a value.
        var state = -1
        // s1 counts vibrator-setting emissions.
        var s1 = -1
        // s2 counts sound-setting emissions.
        var s2 = -1
        // s3 counts bigfest-state emissions. For example, if status, vibrator, sound and bigfest
        // emit in that order, only the bigfest emission finds all four counters at 0 or more and
        // publishes. A later vibrator change raises s1 to 1 and publishes again.
        var s3 = -1

        result.addSource(getStatusSource) {
            // The increment is the first operand, so it runs on every emission even when a later
            // check short-circuits. The counter therefore still counts this source when another
            // source is not ready.
            if (++state >= 0 && s1 >= 0 && s2 >= 0 && s3 >= 0) {
                // The other sources' values are read as they stand now. Their counters prove each
                // has emitted at least once.
                val vibrator = getVibratorSettingSource.value as Boolean
                val sound = getSoundSettingSource.value as Boolean
                val bigfestState = getBigfestStateSource.value as BigfestState?
                result.value = when (it) {
                    is Result.Success -> when (val status = it.data) {
                        is MonopolyStatus.Inactive -> BlockUnavailable.asError()

                        else -> {
                            // A changed view is chosen only while bigfest is Enabled.Active. For
                            // example, PrizesReceiving with unusedStickersCount 0 gives
                            // WithBigfest, and with 3 it gives Normal. A null or inactive bigfest
                            // state always gives Normal.
                            val viewStatus = if (bigfestState is BigfestState.Enabled.Active) {
                                when (status) {
                                    is MonopolyStatus.PrizesReceiving -> if (status.unusedStickersCount < 1) {
                                        StartData.MonopolyStartData.MonopolyViewStatus.WithBigfest
                                    } else {
                                        StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                            status, vibrator, sound
                                        )
                                    }
                                    else -> StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                        status, vibrator, sound
                                    )
                                }
                            } else {
                                StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                    status, vibrator, sound
                                )
                            }
                            // The data source itself goes into the start data alongside the chosen
                            // view status.
                            StartData.MonopolyStartData(this, viewStatus)
                                .asSuccess()
                        }
                    }

                    is Result.Error -> it
                }
            }
        }
        // This runs the same mapping as the status observer, but the vibrator flag comes from this
        // emission and the status from the status source's current value.
        result.addSource(getVibratorSettingSource) {
            if (++s1 >= 0 && state >= 0 && s2 >= 0 && s3 >= 0) {
                val sound = getSoundSettingSource.value as Boolean
                val vibrator = it
                val bigfestState = getBigfestStateSource.value as BigfestState?
                result.value = when (val status = getStatusSource.value) {
                    is Result.Success -> when (val monopolyStatus = status.data) {
                        is MonopolyStatus.Inactive -> BlockUnavailable.asError()
                        else -> {
                            // The bigfest rule matches the status observer: WithBigfest only for
                            // PrizesReceiving with fewer than one unused sticker during an active
                            // bigfest.
                            val viewStatus = if (bigfestState is BigfestState.Enabled.Active) {
                                when (monopolyStatus) {
                                    is MonopolyStatus.PrizesReceiving -> if (monopolyStatus.unusedStickersCount < 1) {
                                        StartData.MonopolyStartData.MonopolyViewStatus.WithBigfest
                                    } else {
                                        StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                            monopolyStatus, vibrator, sound
                                        )
                                    }
                                    else -> StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                        monopolyStatus, vibrator, sound
                                    )
                                }
                            } else {
                                StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                    monopolyStatus,
                                    vibrator,
                                    sound
                                )
                            }
                            StartData.MonopolyStartData(this, viewStatus)
                                .asSuccess()
                        }
                    }

                    is Result.Error -> status
                    // Because state is at least 0 here, the status source has emitted. Only a null
                    // value it emitted reaches this branch, which throws.
                    null -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // This runs the same mapping again, with the sound flag taken from this emission and the
        // vibrator flag from its source's current value.
        result.addSource(getSoundSettingSource) {
            if (++s2 >= 0 && state >= 0 && s1 >= 0 && s3 >= 0) {
                val sound = it
                val vibrator = getVibratorSettingSource.value as Boolean
                val bigfestState = getBigfestStateSource.value as BigfestState?
                result.value = when (val status = getStatusSource.value) {
                    is Result.Success -> when (val monopolyStatus = status.data) {
                        is MonopolyStatus.Inactive -> BlockUnavailable.asError()

                        else -> {
                            // The bigfest check reads the current bigfest value, so a bigfest
                            // change alone is picked up only through its own observer below.
                            val viewStatus = if (bigfestState is BigfestState.Enabled.Active) {
                                when (monopolyStatus) {
                                    is MonopolyStatus.PrizesReceiving -> if (monopolyStatus.unusedStickersCount < 1) {
                                        StartData.MonopolyStartData.MonopolyViewStatus.WithBigfest
                                    } else {
                                        StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                            monopolyStatus, vibrator, sound
                                        )
                                    }
                                    else -> StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                        monopolyStatus, vibrator, sound
                                    )
                                }
                            } else {
                                StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                    monopolyStatus, vibrator, sound
                                )
                            }
                            StartData.MonopolyStartData(this, viewStatus)
                                .asSuccess()
                        }
                    }

                    is Result.Error -> status
                    // As in the vibrator observer, this throws only when the status source has
                    // emitted null.
                    null -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // Here the bigfest state comes from the emission itself, uncast. The status, vibrator and
        // sound values are read from their sources.
        result.addSource(getBigfestStateSource) {
            if (++s3 >= 0 && state >= 0 && s1 >= 0 && s2 >= 0) {
                val bigfestState = it
                val vibrator = getVibratorSettingSource.value as Boolean
                val sound = getSoundSettingSource.value as Boolean
                result.value = when (val status = getStatusSource.value) {
                    is Result.Success -> when (val monopolyStatus = status.data) {
                        is MonopolyStatus.Inactive -> BlockUnavailable.asError()

                        else -> {
                            // An Enabled.Active emission can switch a PrizesReceiving status with
                            // no unused stickers to WithBigfest. Any other emission returns it to
                            // Normal.
                            val viewStatus = if (bigfestState is BigfestState.Enabled.Active) {
                                when (monopolyStatus) {
                                    is MonopolyStatus.PrizesReceiving -> if (monopolyStatus.unusedStickersCount < 1) {
                                        StartData.MonopolyStartData.MonopolyViewStatus.WithBigfest
                                    } else {
                                        StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                            monopolyStatus, vibrator, sound
                                        )
                                    }
                                    else -> StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                        monopolyStatus,
                                        vibrator,
                                        sound
                                    )
                                }
                            } else {
                                StartData.MonopolyStartData.MonopolyViewStatus.Normal(
                                    monopolyStatus,
                                    vibrator,
                                    sound
                                )
                            }
                            StartData.MonopolyStartData(this, viewStatus)
                                .asSuccess()
                        }
                    }

                    is Result.Error -> status
                    // This is reached only if the status source emitted null, since its counter
                    // shows it has emitted.
                    null -> throw NoWhenBranchMatchedException()
                }
            }
        }

        // The mediator is stored before being returned, so source always points at the LiveData
        // handed out last.
        source = result
        return result
    }

    /**
     * The check compares Class objects with ==, so it is true only for exactly MonopolyStartData
     * and false for any subclass or other StartData type.
     */
    override fun isForDataSource(
        clazz: Class<out StartData>
    ): Boolean = StartData.MonopolyStartData::class.java == clazz
}
