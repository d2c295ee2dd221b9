/*
 * Boolean LivePreference that reads through getBoolean with a default and writes through
 * putBoolean, calling initialize once construction has assigned the default.
 */
package ru.ralnotra.android.datasource.pref

import android.content.SharedPreferences

class BooleanLivePreference(
    prefs: SharedPreferences,
    prefName: String,
    private val defValue: Boolean = false
) : LivePreference<Boolean>(prefs, prefName) {

    init {
        // defValue, which getValue uses, is already assigned when this init block runs.
        initialize()
    }

    override fun putValue(
        editor: SharedPreferences.Editor,
        prefName: String,
        value: Boolean?
    ): SharedPreferences.Editor {
        // A null value throws here, so null cannot be stored through this preference.
        return editor.putBoolean(prefName, value!!)
    }

    override fun getValue(preferences: SharedPreferences, prefName: String): Boolean {
        return preferences.getBoolean(prefName, defValue)
    }
}
