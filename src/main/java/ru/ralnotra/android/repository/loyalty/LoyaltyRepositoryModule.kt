/*
 * Dagger module that provides loyalty repositories over the api property of the injected api
 * client. The full repository gets two bindings that are built the same way from the api, both
 * preference stores and the bonus-loss warning cache. The widget repository needs only the api.
 */
package ru.ralnotra.android.repository.loyalty

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.ralnotra.android.common.di.annotation.Local
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.files.BonusLossWarnStatesCache
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.loyalty.LoyaltyRepository
import ru.ralnotra.android.domain.loyalty.WidgetLoyaltyRepository
import ru.ralnotra.android.repository.loyalty.impl.LoyaltyRepositoryImpl
import ru.ralnotra.android.repository.loyalty.impl.WidgetLoyaltyRepositoryImpl

@Module
class LoyaltyRepositoryModule {

    @Singleton
    @Provides
    fun provideLoyaltyRepository(api: McDonalds,
                                 userPreferences: UserPreferences,
                                 appPreferences: AppPreferences,
                                 bonusLossWarnState: BonusLossWarnStatesCache): LoyaltyRepository {
        // The app preferences go in before the user preferences, the reverse of this method's
        // parameter order.
        return LoyaltyRepositoryImpl(api.api,
            appPreferences,
            userPreferences,
            bonusLossWarnState)
    }

    @Singleton
    @Provides
    fun provideWidgetLoyaltyRepository(api: McDonalds): WidgetLoyaltyRepository {
        return WidgetLoyaltyRepositoryImpl(api.api)
    }

    /**
     * With no scope annotation, Dagger builds a new instance for each injection under the Local
     * qualifier, unlike the singleton binding above.
     */
    @Local
    @Provides
    fun provideLocalLoyaltyRepository(api: McDonalds,
                                      userPreferences: UserPreferences,
                                      appPreferences: AppPreferences,
                                      bonusLossWarnState: BonusLossWarnStatesCache): LoyaltyRepository {
        return LoyaltyRepositoryImpl(api.api,
            appPreferences,
            userPreferences,
            bonusLossWarnState)
    }
}
