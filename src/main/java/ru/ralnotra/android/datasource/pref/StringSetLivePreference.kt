/*
 * Live preference for one string-set key; through the nullable base, absence reads as the default
 * and writing null removes the key.
 */
package ru.ralnotra.android.datasource.pref

import android.content.SharedPreferences

class StringSetLivePreference(
    prefs: SharedPreferences,
    prefName: String,
    defValue: Set<String>?
) : NullableLivePreference<Set<String>?>(prefs, prefName, defValue) {

    init {
        initialize()
    }

    override fun getNotNullValue(preferences: SharedPreferences, prefName: String): Set<String>? {
        // The empty set is only a fallback for a missing key, which the base's contains check has
        // already excluded.
        return preferences.getStringSet(prefName, emptySet())
    }

    override fun putNotNullValue(
        editor: SharedPreferences.Editor,
        prefName: String,
        value: Set<String>?
    ): SharedPreferences.Editor {
        return editor.putStringSet(prefName, value)
    }
}
