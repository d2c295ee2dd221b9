/*
 * Keeps one boolean flag in a private preference file, reading false when the flag was never
 * written.
 */
package ru.ralnotra.android.datasource.pref

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class IikoPreferences @Inject constructor(
    val context: Context
) {

    companion object{
        private const val PREF_KEY = "iiko_prefs"
        private const val OFFERS_IN_IIKO_KEY = "showOffersInIiko"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)

    /**
     * Null is stored as false, so a later read cannot tell the two apart; apply writes to disk
     * asynchronously.
     */
    fun setShowOffersInIikoValue(show: Boolean?) =
        preferences.edit().putBoolean(OFFERS_IN_IIKO_KEY, show?:false).apply()

    fun getShowOffersInIikoValue() =
        preferences.getBoolean(OFFERS_IN_IIKO_KEY, false)

}
