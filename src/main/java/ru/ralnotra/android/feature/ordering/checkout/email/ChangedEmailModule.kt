/*
 * Dagger module that adds the factory for the shared email-change view model into the view model
 * map, keyed by its class, so the checkout email flow can obtain that view model by key.
 */
package ru.ralnotra.android.feature.ordering.checkout.email

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.shared.email.ChangedEmailViewModel

@Suppress("unused")
@Module
interface ChangedEmailModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChangedEmailViewModel::class)
    fun bindEmailChangeViewModelFactory(
        factory: ViewModelFactory<ChangedEmailViewModel>
    ): ViewModelProvider.Factory
}
