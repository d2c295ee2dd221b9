/*
 * Boolean preference that reads with getBoolean, using defaultValue as the fallback, and writes
 * with putBoolean on the editor it is given.
 */
package unnamed

import android.content.SharedPreferences

class BooleanPreference(
    preferences: SharedPreferences,
    key: String,
    val defaultValue: Boolean,
) : PreferenceValue<Boolean>(preferences, key) {

    init {
        // Runs after defaultValue is assigned, so the first load can see the real default.
        reload()
    }

    override fun read(preferences: SharedPreferences, key: String): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    override fun write(editor: SharedPreferences.Editor, key: String, value: Boolean): SharedPreferences.Editor {
        return editor.putBoolean(key, value)
    }
}
