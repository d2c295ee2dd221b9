/*
 * Puts the generic factory for BonusAlertViewModel into Dagger's multibound map of
 * ViewModelProvider.Factory, keyed by the view model class.
 */
package ru.ralnotra.android.feature.start.loyalty.alert

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
interface BonusAlertModule {

    @Binds
    @IntoMap
    @ViewModelKey(BonusAlertViewModel::class)
    fun bindBonusAlertViewModelFactory(factory: ViewModelFactory<BonusAlertViewModel>): ViewModelProvider.Factory
}
