/*
 * Contributes the subscription code screen's view model factory to a Dagger multibound map of
 * ViewModelProvider.Factory entries, keyed by the SubscriptionCodeViewModel class.
 */
package ru.ralnotra.android.feature.subscription.code

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface SubscriptionCodeModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionCodeViewModel::class)
    fun bindSubscriptionCodeViewModelFactory(factory: ViewModelFactory<SubscriptionCodeViewModel>): ViewModelProvider.Factory
}
