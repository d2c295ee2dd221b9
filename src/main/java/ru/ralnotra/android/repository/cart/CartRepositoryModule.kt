/*
 * Dagger module supplying the cart repository, built from the database, app preferences and the
 * ordering-offer list.
 */
package ru.ralnotra.android.repository.cart

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.datasource.db.McDonaldsDb
import ru.ralnotra.android.datasource.files.LiveList
import ru.ralnotra.android.datasource.pref.AppPreferences
import ru.ralnotra.android.domain.cart.CartRepository
import ru.ralnotra.android.repository.cart.impl.CartRepositoryImpl

@Module
class CartRepositoryModule {

    @Singleton
    @Provides
    fun provideCartRepository(
        mcDonaldsDb: McDonaldsDb,
        appPreferences: AppPreferences,
        orderingOfferLiveList: LiveList<Offer>
    ): CartRepository = CartRepositoryImpl(mcDonaldsDb, appPreferences, orderingOfferLiveList)
}
