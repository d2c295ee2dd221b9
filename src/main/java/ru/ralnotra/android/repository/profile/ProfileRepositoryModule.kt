/*
 * Tells Dagger how to build the ProfileRepository domain interface, backing it with
 * ProfileRepositoryImpl constructed from the application, an API client, user preferences and a
 * JSON converter.
 */
package ru.ralnotra.android.repository.profile

import android.app.Application

import dagger.Module
import dagger.Provides
import dagger.Reusable

import ru.ralnotra.android.common.model.JsonConverter
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.repository.profile.impl.ProfileRepositoryImpl

@Module
class ProfileRepositoryModule {

    @Provides
    @Reusable
    fun provideProfileRepository(
        app: Application,
        mcDonalds: McDonalds,
        preferences: UserPreferences,
        jsonConverter: JsonConverter
    ): ProfileRepository = ProfileRepositoryImpl(app, mcDonalds, preferences, jsonConverter)
}
