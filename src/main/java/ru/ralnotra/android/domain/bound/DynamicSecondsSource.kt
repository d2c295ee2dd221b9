/*
 * Turns countdowns, given as seconds left at call time, into a LiveData of seconds passed since
 * that call, measured on the elapsed-realtime clock. Each pass emits the count with an up-to-date
 * flag, then sleeps until the nearest day, hour or minute boundary of any countdown, and stops
 * once one reaches zero. The single-value overload maps the stream back to seconds left.
 */
package ru.ralnotra.android.domain.bound

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import ru.ralnotra.android.common.model.TimeBasedData

class DynamicSecondsSource @Inject constructor() {

    /**
     * For one countdown, seconds left is its start value minus the elapsed count; for example, a
     * start of 100 with 30 passed gives 70.
     */
    operator fun invoke(startSecondsLeft: Long, upToDateSecondsLeft: Long): LiveData<SecondsLeft> =
        invoke(listOf(startSecondsLeft), upToDateSecondsLeft)
            .map {
                SecondsLeft(startSecondsLeft - it.secondsPassed, it.isUpToDate)
            }

    operator fun invoke(
        startSecondsLeftList: List<Long>,
        upToDateSecondsLeft: Long
    ): LiveData<SecondsPassed> =
        if (startSecondsLeftList.isEmpty()) {
            // An empty list yields a LiveData that never gets a value.
            MutableLiveData()
        } else {
            // The start moment is read outside the builder, so a restarted builder block still
            // counts from this call.
            val startSecondsList =
                TimeBasedData(
                    data = startSecondsLeftList,
                    elapsedRealtime = SystemClock.elapsedRealtime()
                )
            liveData {
                // Seconds until the largest non-zero unit (day, hour or minute) changes
                fun Long.toDelay() =
                    when {
                        // For example, 90061 s gives 90061 % 86400 + 1 = 3662, after which 86399 s
                        // remain and the day count drops from one to zero.
                        this > secondsInDay -> this % secondsInDay + 1
                        this > secondsInHour -> this % secondsInHour + 1
                        this > secondsInMinute -> this % secondsInMinute + 1
                        else -> this
                    }
                do {
                    val secondsPassed =
                        TimeUnit.MILLISECONDS.toSeconds(
                            SystemClock.elapsedRealtime() - startSecondsList.elapsedRealtime
                        )
                    val secondsLeftList =
                        if (startSecondsList.data.size == 1) {
                            listOf(startSecondsList.data[0] - secondsPassed)
                        } else {
                            startSecondsList.data.map {
                                it - secondsPassed
                            }
                        }
                    // When any countdown reaches zero, one final non-up-to-date value is emitted
                    // and the loop ends.
                    if (secondsLeftList.any { it <= 0 }) {
                        emit(SecondsPassed(secondsPassed, isUpToDate = false))
                        break
                    }
                    var isUpToDate = true
                    secondsLeftList.indices.forEach {
                        // The flag clears only when a countdown started above the threshold and
                        // has since dropped to or below it.
                        if (secondsLeftList[it] <= upToDateSecondsLeft &&
                            startSecondsList.data[it] > upToDateSecondsLeft
                        ) {
                            isUpToDate = false
                        }
                    }
                    emit(
                        SecondsPassed(
                            secondsPassed = secondsPassed,
                            isUpToDate = isUpToDate
                        )
                    )
                    // Sleeping for the smallest delay wakes the loop at the earliest unit change
                    // across all countdowns.
                    secondsLeftList
                        .map {
                            it.toDelay()
                        }
                        .minOrNull()?.let { delayS ->
                            delay(delayS * 1000.toLong())
                        }
                } while (true)
            }
        }

    data class SecondsLeft(
        val secondsLeft: Long,
        val isUpToDate: Boolean
    )

    data class SecondsPassed(
        val secondsPassed: Long,
        val isUpToDate: Boolean
    )

    /**
     * Unit sizes in seconds, used as thresholds and moduli for the delay.
     */
    companion object {
        val secondsInDay = TimeUnit.DAYS.toSeconds(1)
        val secondsInHour = TimeUnit.HOURS.toSeconds(1)
        val secondsInMinute = TimeUnit.MINUTES.toSeconds(1)
    }
}
