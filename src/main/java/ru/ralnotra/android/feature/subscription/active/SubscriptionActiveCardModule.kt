/*
 * Registers the factory for SubscriptionActiveCardViewModel in the multibound
 * ViewModelProvider.Factory map, under that view model's class key.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface SubscriptionActiveCardModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionActiveCardViewModel::class)
    fun bindSubscriptionPurchaseCardViewModelFactory(factory: ViewModelFactory<SubscriptionActiveCardViewModel>): ViewModelProvider.Factory
}
