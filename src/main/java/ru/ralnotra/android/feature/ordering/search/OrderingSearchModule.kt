/*
 * Dagger module that adds the OrderingSearchViewModel factory to the map of
 * ViewModelProvider.Factory instances keyed by view model class.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
interface OrderingSearchModule {
    /**
     * Binds only exposes the injected factory under the Factory type, so Dagger generates no body
     * for this method.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderingSearchViewModel::class)
    fun bindOrderingSearchViewModelFactory(
        factory: ViewModelFactory<OrderingSearchViewModel>
    ): ViewModelProvider.Factory
}
