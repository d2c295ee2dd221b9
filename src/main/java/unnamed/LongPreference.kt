/*
 * Long preference stored in SharedPreferences, read with getLong and written with putLong through
 * the given editor.
 */
package unnamed

import android.content.SharedPreferences

class LongPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long
) : DefaultedPreference<Long>(preferences, key, defaultValue) {
    /**
     * An absent key yields Long.MIN_VALUE here, not the defaultValue passed to the constructor.
     */
    override fun getStoredValue(preferences: SharedPreferences, key: String): Long =
        preferences.getLong(key, Long.MIN_VALUE)

    override fun updateValue(editor: SharedPreferences.Editor, key: String, value: Long): SharedPreferences.Editor =
        editor.putLong(key, value)
}
