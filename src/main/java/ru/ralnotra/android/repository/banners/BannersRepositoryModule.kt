/*
 * Dagger module that binds BannersRepository to an implementation given only the api object of the
 * McDonalds data source.
 */
package ru.ralnotra.android.repository.banners

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.domain.banners.BannersRepository
import ru.ralnotra.android.repository.banners.impl.BannersRepositoryImpl

@Module
class BannersRepositoryModule {

    @Singleton
    @Provides
    fun provideBannersRepository(
        mcDonalds: McDonalds
    ): BannersRepository = BannersRepositoryImpl(mcDonalds.api)
}
