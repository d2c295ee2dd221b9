/*
 * Adds the generic view-model factory to Dagger's factory map under the
 * SubscriptionTransactionsViewModel class key, so that view model can be built by looking up its
 * class.
 */
package ru.ralnotra.android.feature.subscription.transaction

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface SubscriptionTransactionsModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionTransactionsViewModel::class)
    fun bindSubscriptionTransactionsViewModelFactory(factory: ViewModelFactory<SubscriptionTransactionsViewModel>): ViewModelProvider.Factory

}
