/*
 * Dagger module that puts the shared ViewModelFactory for SubscriptionPurchaseCardViewModel into
 * the map of ViewModelProvider.Factory bindings under that class key, so the card's view model is
 * created through that map.
 */
package ru.ralnotra.android.feature.subscription.purchase

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface SubscriptionPurchaseCardModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionPurchaseCardViewModel::class)
    fun bindSubscriptionPurchaseCardViewModelFactory(
        factory: ViewModelFactory<SubscriptionPurchaseCardViewModel>
    ): ViewModelProvider.Factory
}
