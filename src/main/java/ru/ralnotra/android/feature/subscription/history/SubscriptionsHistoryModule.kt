/*
 * Binds a generic ViewModelFactory for the subscription history view model and one for the
 * finished subscription transactions view model. Both go into a Dagger multibound map of
 * ViewModelProvider.Factory, keyed by view model class. Each entry needs its own @ViewModelKey,
 * because Dagger rejects duplicate keys in one map.
 */
package ru.ralnotra.android.feature.subscription.history

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.subscription.history.transactions.FinishedSubscriptionTransactionsViewModel

@Module
internal interface SubscriptionsHistoryModule {
    @Binds
    @IntoMap
    @ViewModelKey(SubscriptionsHistoryViewModel::class)
    fun bindSubscriptionHistoryViewModelFactory(factory: ViewModelFactory<SubscriptionsHistoryViewModel>): ViewModelProvider.Factory
    @Binds
    @IntoMap
    @ViewModelKey(FinishedSubscriptionTransactionsViewModel::class)
    fun bindFinishedSubscriptionTransactionsViewModel(factory: ViewModelFactory<FinishedSubscriptionTransactionsViewModel>): ViewModelProvider.Factory
}
