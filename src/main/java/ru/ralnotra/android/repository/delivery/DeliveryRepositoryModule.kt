/*
 * Dagger module for delivery. It provides the DeliveryRepository from user preferences, the
 * database's city and restaurant DAOs, the config holder and the api. It also contributes the
 * delivery config sync repository to the multibound map of sync repositories.
 */
package ru.ralnotra.android.repository.delivery

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.multibindings.IntoMap
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.files.DeliveryConfigHolder
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.delivery.DeliveryRepository
import ru.ralnotra.android.repository.delivery.impl.DeliveryRepositoryImpl
import ru.ralnotra.android.synchronization.SyncModelKey
import ru.ralnotra.android.synchronization.SyncRepository
import ru.ralnotra.android.synchronization.SyncTimePreferences

@Module
class DeliveryRepositoryModule {

    @Provides
    @Reusable
    fun provideDeliveryRepository(
        userPreferences: UserPreferences,
        mcDonaldsDb: McDonaldsDb,
        deliveryConfigHolder: DeliveryConfigHolder,
        mcDonalds: McDonalds
    ): DeliveryRepository =
        DeliveryRepositoryImpl(
            userPreferences,
            mcDonaldsDb.citiesDao(),
            mcDonaldsDb.restaurantsDao(),
            deliveryConfigHolder,
            mcDonalds.api
        )

    @IntoMap
    @SyncModelKey(SyncDeliveryConfig::class)
    @Provides
    fun provideSyncDeliveryConfigRepository(
        mcDonalds: McDonalds,
        syncTimePrefs: SyncTimePreferences,
        deliveryConfigHolder: DeliveryConfigHolder,
        db: McDonaldsDb
    ): SyncRepository<*> = DeliveryConfigSyncRepository(
        DeliveryConfigApi(mcDonalds.api),
        syncTimePrefs,
        deliveryConfigHolder,
        db.citiesDao(),
        db.restaurantsDao()
    )
}
