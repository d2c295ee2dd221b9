/*
 * Dagger module that puts the ViewModelFactory for OrderingMenuViewModel into the multibound map
 * of ViewModelProvider.Factory, keyed by the view model class.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal interface OrderingMenuModule {

    @Binds
    @IntoMap
    @ViewModelKey(OrderingMenuViewModel::class)
    fun bindOrderingMenuViewModelFactory(
        factory: ViewModelFactory<OrderingMenuViewModel>
    ): ViewModelProvider.Factory

}
