/*
 * Dagger module that pulls in the rate and Monopoly settings modules and adds the More screen's
 * view model factory to the multibound factory map.
 */
package ru.ralnotra.android.feature.more

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.more.monopoly.MonopolySettingsModule
import ru.ralnotra.android.feature.more.rate.RateModule

@Module(includes = [RateModule::class, MonopolySettingsModule::class])
internal abstract class MoreModule {

    /**
     * Exposes ViewModelFactory<MoreViewModel> as a ViewModelProvider.Factory entry keyed by the
     * MoreViewModel class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MoreViewModel::class)
    abstract fun bindMoreViewModelFactory(factory: ViewModelFactory<MoreViewModel>): ViewModelProvider.Factory

}
