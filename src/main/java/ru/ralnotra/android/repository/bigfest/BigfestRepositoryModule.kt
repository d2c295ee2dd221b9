/*
 * Dagger module that provides a single BigfestRepository built from the McDonalds api together
 * with user, app and app-version preferences. The implementation receives the api object rather
 * than the whole McDonalds data source, while consumers see only the domain interface.
 */
package ru.ralnotra.android.repository.bigfest

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.bigfest.BigfestRepository
import ru.ralnotra.android.repository.bigfest.impl.BigfestRepositoryImpl

@Module
class BigfestRepositoryModule {

    @Singleton
    @Provides
    fun provideBigfestRepository(
        mcDonalds: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        appVersionPreferences: AppVersionPreferences
    ): BigfestRepository = BigfestRepositoryImpl(mcDonalds.api, userPreferences, appPreferences, appVersionPreferences)
}
