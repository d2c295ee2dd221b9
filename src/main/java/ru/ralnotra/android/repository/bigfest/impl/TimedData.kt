/*
 * Wraps a value with the monotonic elapsed-realtime moment it arrived and a server clock reading,
 * so current server time is that reading plus elapsed age.
 */
package ru.ralnotra.android.repository.bigfest.impl

import android.os.SystemClock

data class TimedData<T>(
        val data: T,
        val responseTimeMillis: Long = SystemClock.elapsedRealtime(),
        val serverLocalTimeMillis: Long = 0) {

    /**
     * Stays false while serverLocalTimeMillis keeps its default of 0.
     */
    val isValid
        get() = responseTimeMillis > 0 && serverLocalTimeMillis > 0

    val ageMillis: Long
        get() = SystemClock.elapsedRealtime() - responseTimeMillis

    val localTimeNowMillis: Long
        get() = serverLocalTimeMillis + ageMillis
}
