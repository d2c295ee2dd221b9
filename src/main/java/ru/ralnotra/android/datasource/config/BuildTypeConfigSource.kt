/*
 * Chooses the AppConfigSource implementation. Here it builds a new FirebaseAppConfigSource on
 * every call, so code that needs one shared instance goes through the singleton provider.
 */
package ru.ralnotra.android.datasource.config

import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.datasource.pref.IikoPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

fun getAppConfigSourceImplementation(appVersionPreferences: AppVersionPreferences, iikoPreferences: IikoPreferences, userPreferences: UserPreferences): AppConfigSource {
    return FirebaseAppConfigSource(appVersionPreferences, iikoPreferences, userPreferences)
}
