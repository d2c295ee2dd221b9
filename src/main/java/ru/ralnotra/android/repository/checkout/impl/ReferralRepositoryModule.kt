/*
 * Dagger module, placed in the checkout impl package, that binds ReferralRepository to
 * ReferralRepositoryImpl using the injected API holder's api property and the user preferences,
 * reusable across injections.
 */
package ru.ralnotra.android.repository.checkout.impl

import dagger.Module
import dagger.Provides
import dagger.Reusable
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.referral.ReferralRepository
import ru.ralnotra.android.repository.referral.impl.ReferralRepositoryImpl

@Module
class ReferralRepositoryModule {

    @Provides @Reusable
    fun provideReferralRepository(mcDonaldsApi: McDonalds, userPreferences: UserPreferences): ReferralRepository =
        ReferralRepositoryImpl(mcDonaldsApi.api, userPreferences)
}
