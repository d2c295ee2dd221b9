/*
 * Dagger module that provides the monopoly repositories and registers the network-backed monopoly
 * sync repository. MonopolyRepository and OffersMonopolyRepository are separate bindings, but both
 * go through getMonopolyRepositoryImpl. That method builds MonopolyRepositoryImpl once per module
 * instance and hands the cached object to both.
 */
package ru.ralnotra.android.repository.monopoly

import android.app.Application

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.files.MonopolyContentHolder
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.monopoly.MonopolyRepository
import ru.ralnotra.android.domain.offers.OffersMonopolyRepository
import ru.ralnotra.android.repository.monopoly.impl.MonopolyRepositoryImpl
import ru.ralnotra.android.sync.SyncMonopoly
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
class MonopolyRepositoryModule {

    // Shared instance behind both MonopolyRepository and OffersMonopolyRepository
    private var monopolyRepositoryImpl: MonopolyRepositoryImpl? = null

    /**
     * Whichever of this and provideOffersMonopolyRepository runs first creates the shared
     * instance; the other reuses it.
     */
    @Provides
    @Singleton
    fun provideMonopolyRepository(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        app: Application,
        monopolyContentHolder: MonopolyContentHolder
    ): MonopolyRepository =
        getMonopolyRepositoryImpl(mcDonaldsApi, userPreferences, appPreferences, app, monopolyContentHolder)

    @Provides
    @Singleton
    fun provideOffersMonopolyRepository(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        app: Application,
        monopolyContentHolder: MonopolyContentHolder
    ): OffersMonopolyRepository =
        getMonopolyRepositoryImpl(mcDonaldsApi, userPreferences, appPreferences, app, monopolyContentHolder)

    /**
     * The arguments are used only on the first call; later calls return the cached instance and
     * ignore what they are passed.
     */
    private fun getMonopolyRepositoryImpl(
        mcDonalds: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        app: Application,
        monopolyContentHolder: MonopolyContentHolder
    ): MonopolyRepositoryImpl {
        if (monopolyRepositoryImpl == null) monopolyRepositoryImpl = MonopolyRepositoryImpl(
            mcDonalds.api,
            userPreferences,
            appPreferences,
            app,
            monopolyContentHolder
        )
        // Non-null here because the check above assigned the field if it was empty.
        return monopolyRepositoryImpl!!
    }

    /**
     * Adds a map entry keyed by SyncMonopoly; it syncs through MonopolyApi over mcDonaldsApi.api
     * and stores results in the same MonopolyContentHolder that MonopolyRepositoryImpl receives.
     */
    @Provides
    @IntoMap
    @SyncModelKey(SyncMonopoly::class)
    fun provideSyncMonopolyRepository(
        mcDonaldsApi: McDonalds,
        syncTimePrefs: SyncTimePreferences,
        monopolyContentHolder: MonopolyContentHolder
    ): SyncRepository<*> {
        return MonopolySyncRepository(MonopolyApi(mcDonaldsApi.api), syncTimePrefs, monopolyContentHolder)
    }

}
