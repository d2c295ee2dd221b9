/*
 * Binds CharityRepository to CharityRepositoryImpl, built on the API of the injected McDonalds.
 */
package ru.ralnotra.android.repository_charity

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.domain_charity.CharityRepository
import ru.ralnotra.android.repository_charity_impl.CharityRepositoryImpl

@Module
class CharityRepositoryModule {

    /**
     * Singleton scope makes the component keep one repository.
     */
    @Singleton
    @Provides
    fun provideCharityRepository(mcDonalds: McDonalds): CharityRepository =
        CharityRepositoryImpl(mcDonalds.api)
}
