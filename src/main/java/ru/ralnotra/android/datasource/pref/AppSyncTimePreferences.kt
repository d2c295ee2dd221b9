package ru.ralnotra.android.datasource.pref

import androidx.lifecycle.MutableLiveData
import java.util.HashMap
import javax.inject.Inject
import ru.ralnotra.android.synchronization.SyncTimePreferences

/**
 * Implements SyncTimePreferences by keeping one long preference per tag in AppPreferences under
 * "<tag>_last_update_time", and caches each live object so a tag reuses a single instance.
 */
class AppSyncTimePreferences @Inject constructor(
    private val appPrefs: AppPreferences
) : SyncTimePreferences {

    private val updateTimePrefMap = HashMap<String, MutableLiveData<Long>>()

    override fun getLastUpdateTime(tag: String): Long =
        getUpdateTimePreference(tag).value ?: 0L

    override fun setLastUpdateTime(tag: String, time: Long) {
        // postValue hands the value to the main thread later, so a read straight after may still
        // return the old time.
        getUpdateTimePreference(tag).postValue(time)
    }

    private fun getUpdateTimePreference(tag: String): MutableLiveData<Long> {
        // For example, the tag "menu" maps to the key "menu_last_update_time" and is created on
        // first use.
        return updateTimePrefMap[tag] ?: appPrefs.liveLong("${tag}_last_update_time").also {
            updateTimePrefMap[tag] = it
        }
    }
}
