/*
 * A Dagger module that gives out one shared offers repository implementation under two domain
 * interfaces, plus a separate, unshared instance under the Local qualifier. Whichever shared
 * provider runs first creates the instance and stores it in a module field. Later calls return
 * that stored instance and ignore the arguments they are given.
 */
package ru.ralnotra.android.repository.offers

import dagger.Module
import dagger.Provides
import dagger.Reusable
import ru.ralnotra.android.common.di.annotation.Local
import ru.ralnotra.android.datasource.api.McDonalds
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.offers.OffersRepository
import ru.ralnotra.android.repository.offers.impl.OffersRepositoryImpl
import ru.ralnotra.android.domain.monopoly.OffersRepository as MonopolyOffersRepository

@Module
class OffersRepositoryModule {

    /**
     * Holds the instance shared by both unqualified providers; it stays null until one of them is
     * first called.
     */
    private var offersRepository: OffersRepositoryImpl? = null

    @Provides
    @Reusable
    fun provideOffersRepository(
        mcDonalds: McDonalds,
        userPrefs: UserPreferences
    ): OffersRepository =
        getOffersRepositoryCached(mcDonalds, userPrefs)

    @Provides
    @Reusable
    fun provideMonopolyOffersRepository(
        mcDonalds: McDonalds,
        userPrefs: UserPreferences
    ): MonopolyOffersRepository =
        getOffersRepositoryCached(mcDonalds, userPrefs)

    /**
     * Returns the stored instance when one exists; otherwise it builds one from the API and
     * preferences and stores it through apply before returning it.
     */
    private fun getOffersRepositoryCached(
        donalds: McDonalds,
        preferences: UserPreferences
    ): OffersRepositoryImpl =
        (offersRepository ?: OffersRepositoryImpl(
            donalds.api,
            preferences
        ).apply {
            offersRepository = this
        })

    /**
     * Builds a new instance on every call, separate from the cached one, so its state is not
     * shared with the other two providers.
     */
    @Provides
    @Local
    fun provideLocalOffersRepository(
        mcDonalds: McDonalds,
        userPrefs: UserPreferences
    ): OffersRepository =
        OffersRepositoryImpl(
            mcDonalds.api,
            userPrefs
        )
}
