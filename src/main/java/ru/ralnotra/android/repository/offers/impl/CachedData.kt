/*
 * Pairs a value and an optional key with its creation time, taken from the clock that counts since
 * boot, and reports how old it is.
 */
package ru.ralnotra.android.repository.offers.impl

import android.os.SystemClock
import java.util.concurrent.TimeUnit

data class CachedData<T>(
    val data: T,
    val key: String?,
    val time: Long = SystemClock.elapsedRealtime()
) {

    val ageMillis: Long
        get() = SystemClock.elapsedRealtime() - time

    /**
     * The conversion truncates, so an age of 1999 ms gives 1.
     */
    val ageSeconds: Long
        get() = TimeUnit.MILLISECONDS.toSeconds(ageMillis)
}
