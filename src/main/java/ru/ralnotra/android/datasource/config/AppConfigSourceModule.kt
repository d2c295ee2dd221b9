/*
 * Dagger module that binds AppConfigSource as a singleton and leaves the choice of implementation
 * to getAppConfigSourceImplementation. The singleton scope matters: FirebaseAppConfigSource
 * registers Remote Config listeners in its constructor, so every extra instance would add another
 * set of listeners.
 */
package ru.ralnotra.android.datasource.config

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.datasource.pref.IikoPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences

@Module
class AppConfigSourceModule {

    @Singleton
    @Provides
    fun provideAppConfigSourceImplementation(
        appVersionPreferences: AppVersionPreferences,
        iikoPreferences: IikoPreferences,
        userPreferences: UserPreferences
    ): AppConfigSource {
        return getAppConfigSourceImplementation(
            appVersionPreferences,
            iikoPreferences,
            userPreferences
        )
    }
}
