/*
 * Dagger module that keeps one BuildTypeRepositoryProxy per singleton component and gets
 * BuildTypeRepository through it, so the repository is shared even though its own provider is
 * unscoped.
 */
package ru.ralnotra.android.repository.buildtype

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.repository.buildtype.api.BuildTypeRepository

@Module
class BuildTypeRepositoryModule {

    @Singleton
    @Provides
    fun provideBuildTypeRepositoryProxy(mcDonaldsApi: McDonalds,
                                        appPreferences: AppPreferences,
                                        preferences: UserPreferences): BuildTypeRepositoryProxy =
            BuildTypeRepositoryProxy(mcDonaldsApi, preferences, appPreferences)

    /**
     * Returns the proxy's stored val, so repeated injections yield the same object.
     */
    @Provides
    fun provideBuildTypeRepository(proxy: BuildTypeRepositoryProxy): BuildTypeRepository =
            proxy.repository
}
