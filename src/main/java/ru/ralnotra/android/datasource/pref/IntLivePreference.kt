/*
 * Exposes one int key of a SharedPreferences file as LiveData, using the nullable base so a
 * missing key reads as the default.
 */
package ru.ralnotra.android.datasource.pref

import android.content.SharedPreferences

class IntLivePreference(
    prefs: SharedPreferences,
    prefName: String,
    defValue: Int? = null
) : NullableLivePreference<Int>(prefs, prefName, defValue) {

    init {
        initialize()
    }

    override fun getNotNullValue(preferences: SharedPreferences, prefName: String): Int {
        return preferences.getInt(prefName, Int.MIN_VALUE)
    }

    override fun putNotNullValue(
        editor: SharedPreferences.Editor,
        prefName: String,
        value: Int?
    ): SharedPreferences.Editor {
        // The base calls this only with non-null values, so the assertion holds; null is handled
        // upstream by removing the key.
        return editor.putInt(prefName, value!!)
    }
}
