/*
 * Dagger module that binds CheckoutRepository to CheckoutRepositoryImpl, built from the injected
 * API holder's api property and the user preferences; @Reusable lets Dagger reuse an instance but
 * does not promise exactly one.
 */
package ru.ralnotra.android.repository.checkout

import dagger.Module
import dagger.Provides
import dagger.Reusable
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.checkout.CheckoutRepository
import ru.ralnotra.android.repository.checkout.impl.CheckoutRepositoryImpl

@Module
class CheckoutRepositoryModule {

    @Provides @Reusable
    fun provideCheckoutRepository(
        mcDonaldsApi: McDonalds,
        userPreferences: UserPreferences
    ): CheckoutRepository = CheckoutRepositoryImpl(
        mcDonaldsApi.api,
        userPreferences
    )

}
