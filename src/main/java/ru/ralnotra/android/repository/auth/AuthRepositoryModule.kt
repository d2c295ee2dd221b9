/*
 * Dagger module that builds the AuthRepository from the McDonalds data source and user
 * preferences, so consumers depend only on the domain interface.
 */
package ru.ralnotra.android.repository.auth

import dagger.Module
import dagger.Provides
import dagger.Reusable
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.auth.AuthRepository
import ru.ralnotra.android.repository.auth.impl.AuthRepositoryImpl

@Module
class AuthRepositoryModule {

    @Reusable
    @Provides
    fun provideAuthRepository(
        mcDonalds: McDonalds,
        userPrefs: UserPreferences
    ): AuthRepository =
        AuthRepositoryImpl(mcDonalds, userPrefs)
}
