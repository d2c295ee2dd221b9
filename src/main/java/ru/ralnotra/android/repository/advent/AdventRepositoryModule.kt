/*
 * Supplies the AdventRepository binding, building AdventRepositoryImpl from the API holder's api
 * property and three preference stores.
 */
package ru.ralnotra.android.repository.advent

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.AppVersionPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.advent.AdventRepository
import ru.ralnotra.android.repository.advent.impl.AdventRepositoryImpl

@Module
class AdventRepositoryModule {

    @Singleton
    @Provides
    fun provideBigfestRepository(
        mcDonalds: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        appVersionPreferences: AppVersionPreferences
    ): AdventRepository {
        // The implementation receives the holder's api property, not the holder itself.
        return AdventRepositoryImpl(
            mcDonalds.api,
            userPreferences,
            appPreferences,
            appVersionPreferences
        )
    }

}
