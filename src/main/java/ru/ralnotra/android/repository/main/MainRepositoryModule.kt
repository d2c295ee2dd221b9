/*
 * Dagger module that supplies the app's MainRepository, built as MainRepositoryImpl from the
 * Application, the injected API holder and both preference stores.
 */
package ru.ralnotra.android.repository.main

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.repository.main.api.MainRepository
import ru.ralnotra.android.repository.main.impl.MainRepositoryImpl

@Module
class MainRepositoryModule {

    @Provides
    @Singleton
    fun provideMainRepository(
        app: Application,
        mcDonalds: McDonalds,
        appPreferences: AppPreferences,
        userPreferences: UserPreferences
    ): MainRepository = MainRepositoryImpl(
        context = app,
        mcDonalds = mcDonalds,
        appPreferences = appPreferences,
        userPreferences = userPreferences
    )
}
