/*
 * A preference holding an Int, stored with SharedPreferences getInt and putInt.
 */
package unnamed

import android.content.SharedPreferences

class IntPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Int
) : DefaultedPreference<Int>(preferences, key, defaultValue) {

    /**
     * A key that is absent reads as Int.MIN_VALUE, not as defaultValue.
     */
    override fun readStoredValue(preferences: SharedPreferences, key: String): Int = preferences
        .getInt(key, Int.MIN_VALUE)

    /**
     * Returns the same editor for chaining, and nothing is applied or committed here.
     */
    override fun writeStoredValue(editor: SharedPreferences.Editor, key: String, value: Int): SharedPreferences.Editor = editor
        .putInt(key, value)
}
