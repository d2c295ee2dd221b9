/*
 * Dagger module that adds the generic factory for MonopolyFormViewModel to the multibound
 * ViewModelProvider.Factory map, keyed by that view model class.
 */
package ru.ralnotra.android.feature.monopoly.form

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface MonopolyFormModule {
    @Binds
    @IntoMap
    @ViewModelKey(MonopolyFormViewModel::class)
    fun bindMonopolyFormViewModelFactory(factory: ViewModelFactory<MonopolyFormViewModel>): ViewModelProvider.Factory
}
