/*
 * Registers SubscriptionStatusAlertViewModel in a Dagger multibound map of
 * ViewModelProvider.Factory, keyed by the view model class. A lookup by that class then gets the
 * generic ViewModelFactory built for it.
 */
package ru.ralnotra.android.feature.subscription.active.alert

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface SubscriptionStatusAlertModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionStatusAlertViewModel::class)
    fun bindSubscriptionStatusAlertViewModelFactory(
        factory: ViewModelFactory<SubscriptionStatusAlertViewModel>
    ): ViewModelProvider.Factory
}
