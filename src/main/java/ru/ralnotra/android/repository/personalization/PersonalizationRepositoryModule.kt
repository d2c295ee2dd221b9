/*
 * Provides the Dagger binding for PersonalizationRepository, building
 * PersonalizationRepositoryImpl from the API, both preference stores, the cities DAO taken from
 * the database and the selected-restaurant use case.
 */
package ru.ralnotra.android.repository.personalization

import dagger.Module
import dagger.Provides
import dagger.Reusable
import ru.ralnotra.android.datasource.api.haproxy.HaproxyApi
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.personalization.PersonalizationRepository
import ru.ralnotra.android.domain.restaurants.GetSelectedRestaurantStoreIdUseCase
import ru.ralnotra.android.repository.personalization.impl.PersonalizationRepositoryImpl

@Module
class PersonalizationRepositoryModule {

    @Reusable
    @Provides
    fun providePersonalizationRepository(
        haproxyApi: HaproxyApi,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences,
        db: McDonaldsDb,
        getSelectedRestaurantStoreIdUseCase: GetSelectedRestaurantStoreIdUseCase
    ): PersonalizationRepository {
        return PersonalizationRepositoryImpl(
            haproxyApi,
            userPreferences,
            appPreferences,
            db.citiesDao(),
            getSelectedRestaurantStoreIdUseCase
        )
    }
}
