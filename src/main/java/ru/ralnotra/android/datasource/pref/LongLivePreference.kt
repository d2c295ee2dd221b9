/*
 * Exposes one long key of a SharedPreferences file as LiveData, using the nullable base so a
 * missing key reads as the default.
 */
package ru.ralnotra.android.datasource.pref

import android.content.SharedPreferences

class LongLivePreference(
    prefs: SharedPreferences,
    prefName: String,
    defValue: Long? = null
) : NullableLivePreference<Long>(prefs, prefName, defValue) {

    init {
        initialize()
    }

    override fun getNotNullValue(preferences: SharedPreferences, prefName: String): Long {
        return preferences.getLong(prefName, Long.MIN_VALUE)
    }

    override fun putNotNullValue(
        editor: SharedPreferences.Editor,
        prefName: String,
        value: Long?
    ): SharedPreferences.Editor {
        // The base calls this only with non-null values, so the assertion holds; null is handled
        // upstream by removing the key.
        return editor.putLong(prefName, value!!)
    }
}
