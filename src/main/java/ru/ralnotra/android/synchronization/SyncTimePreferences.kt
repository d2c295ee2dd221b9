/*
 * Reads and writes, per string key, a last update time as a long.
 */
package ru.ralnotra.android.synchronization

interface SyncTimePreferences {

    companion object {
        const val SUFFIX_LAST_UPDATE_TIME = "_last_update_time"
    }

    fun getLastUpdateTime(key: String): Long

    fun setLastUpdateTime(key: String, time: Long)
}
