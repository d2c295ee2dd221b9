/*
 * Holds cached data with an optional key, timestamped on the since-boot clock so its age ignores
 * wall-clock changes.
 */
package ru.ralnotra.android.repository.loyalty.impl

import android.os.SystemClock

data class LocalCachedData<T>(
    val data: T,
    val key: String?,
    val time: Long = SystemClock.elapsedRealtime()) {
    val ageMillis: Long get() = SystemClock.elapsedRealtime() - time
}
