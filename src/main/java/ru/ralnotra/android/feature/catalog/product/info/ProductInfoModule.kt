/*
 * Dagger module that contributes the product info screen's ViewModel factory to the
 * ViewModelProvider.Factory map.
 */
package ru.ralnotra.android.feature.catalog.product.info

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey

@Module
internal abstract class ProductInfoModule {

    @Binds
    @IntoMap
    @ViewModelKey(ProductInfoViewModel::class)
    abstract fun bindProductInfoViewModelFactory(
        factory: ViewModelFactory<ProductInfoViewModel>
    ): ViewModelProvider.Factory
}
