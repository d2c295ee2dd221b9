package ru.ralnotra.android.repository.subscription

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.subscription.SubscriptionRepository
import ru.ralnotra.android.repository.subscription.impl.SubscriptionRepositoryImpl

@Module
class SubscriptionRepositoryModule {

    /**
     * Singleton, so one repository instance is shared; it is built on the API of McDonalds.api
     * plus both preference stores.
     */
    @Provides
    @Singleton
    fun provideSubscriptionRepository(
        api: McDonalds,
        userPreferences: UserPreferences,
        appPreferences: AppPreferences
    ): SubscriptionRepository = SubscriptionRepositoryImpl(
        api = api.api,
        appPreferences = appPreferences,
        userPreferences = userPreferences
    )

}
