/*
 * Dagger module that puts the ViewModelFactory for EmailChangeResultViewModel into a multibound
 * map of ViewModelProvider.Factory, keyed by that view model class.
 */
package ru.ralnotra.android.feature.emailchange.result

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class EmailChangeResultModule {

    @Binds
    @IntoMap
    @ViewModelKey(EmailChangeResultViewModel::class)
    abstract fun bindEmailChangeResultViewModelFactory(factory: ViewModelFactory<EmailChangeResultViewModel>): ViewModelProvider.Factory
}
