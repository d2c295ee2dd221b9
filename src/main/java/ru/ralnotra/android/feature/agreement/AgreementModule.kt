/*
 * Puts AgreementViewModel's factory into a Dagger multibinding map keyed by the view model class,
 * so a lookup by class can build it with injected dependencies.
 */
package ru.ralnotra.android.feature.agreement

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class AgreementModule {

    @Binds
    @IntoMap
    @ViewModelKey(AgreementViewModel::class)
    abstract fun bindAgreementViewModelFactory(factory: ViewModelFactory<AgreementViewModel>): ViewModelProvider.Factory
}
