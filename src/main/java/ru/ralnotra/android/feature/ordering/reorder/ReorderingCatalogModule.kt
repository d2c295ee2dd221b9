/*
 * Registers four view models with Dagger. Each method binds the ViewModelFactory for one view
 * model class into a multibound map of ViewModelProvider.Factory, and ViewModelKey keys each entry
 * by that class.
 */
package ru.ralnotra.android.feature.ordering.reorder

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.reorder.orders.ReorderingOrderHistoryViewModel
import ru.ralnotra.android.feature.ordering.reorder.orders.info.ReorderingOrderInfoViewModel
import ru.ralnotra.android.feature.ordering.reorder.products.ReorderingProductHistoryViewModel

@Module
interface ReorderingCatalogModule {
    /**
     * Adding another view model needs another method of this shape. Binding the same class key
     * twice makes Dagger fail at compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReorderingCatalogViewModel::class)
    fun bindReorderingCatalogViewModel(factory: ViewModelFactory<ReorderingCatalogViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ReorderingOrderHistoryViewModel::class)
    fun bindReorderingOrderHistoryViewModel(factory: ViewModelFactory<ReorderingOrderHistoryViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ReorderingOrderInfoViewModel::class)
    fun bindReorderingOrderInfoViewModel(factory: ViewModelFactory<ReorderingOrderInfoViewModel>): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ReorderingProductHistoryViewModel::class)
    fun bindReorderingProductHistoryViewModel(factory: ViewModelFactory<ReorderingProductHistoryViewModel>): ViewModelProvider.Factory
}
