/*
 * Stores the app version name and minimum version names for the Bigfest and Advent features in the
 * private "prefs" file. A null value is always written as "", so each getter returns "" both when
 * the value was never set and when it was cleared. The app version is written with commit, and the
 * two minimum versions are written with apply.
 */
package ru.ralnotra.android.datasource.pref

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppVersionPreferences @Inject constructor(
    val context: Context
) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)

    @SuppressLint("ApplySharedPref")
    fun setAppVersionName(version: String?) {
        // A null or empty version becomes null here, and anything else passes through unchanged.
        val withoutSuffix = removeVersionNameSuffix(version)
        // commit writes synchronously before returning, unlike the apply calls below.
        preferences.edit()
            .putString(APP_VERSION_NAME, withoutSuffix ?: "")
            .commit()
    }

    fun getAppVersionName(): String? {
        return preferences.getString(APP_VERSION_NAME, "")
    }

    fun setMinAppVersionNameForBigfest(version: String?) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putString(MIN_APP_VERSION_NAME_FOR_BIGFEST, version ?: "").apply()
    }

    fun getMinAppVersionNameForBigfest(): String? {
        return preferences.getString(MIN_APP_VERSION_NAME_FOR_BIGFEST, "")
    }

    fun setMinAppVersionNameForAdvent(version: String?) {
        preferences.edit().putString(MIN_APP_VERSION_NAME_FOR_ADVENT, version ?: "").apply()
    }

    fun getMinAppVersionNameForAdvent(): String? {
        return preferences.getString(MIN_APP_VERSION_NAME_FOR_ADVENT, "")
    }

    private fun removeVersionNameSuffix(version: String?): String? {
        // For example, "" and null both give null, and "1.2" gives "1.2".
        return if (version.isNullOrEmpty()) null else version
    }

    companion object {
        private const val PREF_KEY = "prefs"
        private const val APP_VERSION_NAME = "appVersionName"
        private const val MIN_APP_VERSION_NAME_FOR_BIGFEST = "minAppVersionNameForBigfest"
        private const val MIN_APP_VERSION_NAME_FOR_ADVENT = "minAppVersionNameForAdvent"
        private const val RELEASE = "release"
    }
}
