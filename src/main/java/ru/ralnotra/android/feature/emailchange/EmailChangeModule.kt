/*
 * Dagger module that puts ViewModelFactory<EmailChangeViewModel> into the multibound map of
 * ViewModelProvider.Factory, keyed by the EmailChangeViewModel class for lookup by that key.
 */
package ru.ralnotra.android.feature.emailchange

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class EmailChangeModule {

    @Binds
    @IntoMap
    @ViewModelKey(EmailChangeViewModel::class)
    abstract fun bindAuthViewModelFactory(viewModelFactory: ViewModelFactory<EmailChangeViewModel>): ViewModelProvider.Factory
}
