/*
 * Dagger module that builds BootstrapRepository over AppPreferences; the provider has no scope
 * annotation, so each injection gets a new instance.
 */
package ru.ralnotra.android.repository.bootstrap

import dagger.Module
import dagger.Provides
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository
import ru.ralnotra.android.repository.bootstrap.impl.BootstrapRepositoryImpl

@Module
class BootstrapRepositoryModule {

    @Provides
    fun provideBootstrapRepository(preferences: AppPreferences): BootstrapRepository =
            BootstrapRepositoryImpl(preferences)
}
