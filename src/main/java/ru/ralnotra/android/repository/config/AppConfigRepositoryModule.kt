/*
 * Dagger module that binds AppConfigRepository to AppConfigRepositoryImpl as a singleton, so every
 * injection within the component shares one instance and one value cache.
 */
package ru.ralnotra.android.repository.config

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.ralnotra.android.datasource.config.AppConfigSource
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.domain.config.AppConfigRepository

@Module
class AppConfigRepositoryModule {

    @Provides
    @Singleton
    fun provideAppConfigRepository(
        appConfigSource: AppConfigSource,
        appVersionPreferences: AppVersionPreferences
    ): AppConfigRepository {
        return AppConfigRepositoryImpl(appConfigSource, appVersionPreferences)
    }
}
