/*
 * Reads the offers flag, false if unset; preferences must be assigned before the first call.
 */
package unnamed

import android.content.SharedPreferences

class OffersPreferences {

    lateinit var preferences: SharedPreferences

    fun isOffersEnabled(): Boolean = preferences.getBoolean("showOffersInIiko", false)
}
