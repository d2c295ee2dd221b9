/*
 * Dagger module that binds UserRepository to UserRepositoryImpl backed by UserPreferences.
 * @Reusable lets Dagger cache and share instances but does not promise a single one.
 */
package ru.ralnotra.android.repository.user

import dagger.Module
import dagger.Provides
import dagger.Reusable
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.user.UserRepository
import ru.ralnotra.android.repository.user.impl.UserRepositoryImpl

@Module
class UserRepositoryModule {
    @Provides
    @Reusable
    fun provideUserRepository(preferences: UserPreferences): UserRepository =
        UserRepositoryImpl(preferences)
}
