/*
 * Exposes one float key of a SharedPreferences file as LiveData, using the nullable base so a
 * missing key reads as the default.
 */
package ru.ralnotra.android.datasource.pref

import android.content.SharedPreferences

class FloatLivePreference(
    prefs: SharedPreferences,
    prefName: String,
    defValue: Float? = null
) : NullableLivePreference<Float>(prefs, prefName, defValue) {

    init {
        initialize()
    }

    override fun getNotNullValue(preferences: SharedPreferences, prefName: String): Float {
        // The fallback is used only for a missing key, which the base's contains check has already
        // excluded.
        return preferences.getFloat(prefName, Float.MIN_VALUE)
    }

    override fun putNotNullValue(
        editor: SharedPreferences.Editor,
        prefName: String,
        value: Float?
    ): SharedPreferences.Editor {
        return editor.putFloat(prefName, value!!)
    }
}
