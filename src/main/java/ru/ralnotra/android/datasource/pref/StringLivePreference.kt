/*
 * Live preference for one string key, reading and writing strings directly rather than through the
 * nullable base.
 */
package ru.ralnotra.android.datasource.pref

import android.content.SharedPreferences

class StringLivePreference(
    prefs: SharedPreferences,
    prefName: String,
    private val defValue: String? = null
) : LivePreference<String>(prefs, prefName) {

    init {
        initialize()
    }

    /**
     * An absent key returns defValue; since Android treats putString with null as a removal, a
     * null write also reads back as defValue.
     */
    override fun getValue(preferences: SharedPreferences, prefName: String): String? {
        return preferences.getString(prefName, defValue)
    }

    override fun putValue(
        editor: SharedPreferences.Editor,
        prefName: String,
        value: String?
    ): SharedPreferences.Editor {
        return editor.putString(prefName, value)
    }
}
