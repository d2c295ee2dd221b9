/*
 * Dagger module that contributes the product screen's ViewModel factory to the
 * ViewModelProvider.Factory map.
 */
package ru.ralnotra.android.feature.catalog.product

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class ProductModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProductViewModel::class)
    abstract fun bindProductViewModelFactory(
        factory: ViewModelFactory<ProductViewModel>
    ): ViewModelProvider.Factory
}
