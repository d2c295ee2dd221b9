/*
 * Registers ViewModelFactory<StartViewModel> in Dagger's ViewModelProvider.Factory map under the
 * StartViewModel key, and includes the bindings of BonusAlertModule.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.start.loyalty.alert.BonusAlertModule

@Module(includes = [BonusAlertModule::class])
internal interface StartModule {

    @Binds
    @IntoMap
    @ViewModelKey(StartViewModel::class)
    fun bindStartViewModel2Factory(factory: ViewModelFactory<StartViewModel>): ViewModelProvider.Factory
}
