/*
 * Adds null handling for the primitive-like types: an absent key reads as the default, and writing
 * null removes the key, so subclasses convert only non-null values.
 */
package ru.ralnotra.android.datasource.pref

import android.content.SharedPreferences

abstract class NullableLivePreference<T>(
    prefs: SharedPreferences,
    prefName: String,
    private val defValue: T?
) : LivePreference<T>(prefs, prefName) {

    final override fun getValue(preferences: SharedPreferences, prefName: String): T? {
        return if (preferences.contains(prefName)) {
            getNotNullValue(preferences, prefName)
        } else {
            defValue
        }
    }

    abstract fun getNotNullValue(preferences: SharedPreferences, prefName: String): T

    final override fun putValue(
        editor: SharedPreferences.Editor,
        prefName: String,
        value: T?
    ): SharedPreferences.Editor {
        // For example, with defValue 5, setValue(null) removes the key; observers receive null,
        // and a later getValue() reads 5.
        return if (value == null) {
            editor.remove(prefName)
        } else {
            putNotNullValue(editor, prefName, value)
        }
    }

    abstract fun putNotNullValue(
        editor: SharedPreferences.Editor,
        prefName: String,
        value: T?
    ): SharedPreferences.Editor
}
