/*
 * Registers factories for the referral view model and the promocode view model in a Dagger
 * multibinding map of ViewModelProvider.Factory, keyed through ViewModelKey by view-model class.
 */
package ru.ralnotra.android.feature.referral.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.referral.ReferralViewModel
import ru.ralnotra.android.feature.referral.promocode.ReferralPromocodeViewModel

@Module
internal abstract class ReferralModule {
    /**
     * Binds adds no code: Dagger hands out the injected ViewModelFactory as the map entry, so that
     * generic type must itself be injectable.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReferralViewModel::class)
    abstract fun bindReferralViewModelFactory(factory: ViewModelFactory<ReferralViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ReferralPromocodeViewModel::class)
    abstract fun bindReferralPromocodeViewModelFactory(factory: ViewModelFactory<ReferralPromocodeViewModel>): ViewModelProvider.Factory
}
