/*
 * Wires the catalog screen into Dagger, pulling in the product and product-info modules and adding
 * the CatalogViewModel factory to a multibound map of factories.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.catalog.product.ProductModule
import ru.ralnotra.android.feature.catalog.product.info.ProductInfoModule

@Module(
    includes = [
        ProductModule::class,
        ProductInfoModule::class
    ]
)
internal abstract class CatalogModule {

    /**
     * Keyed by the CatalogViewModel class, so a lookup by that class in the map finds this
     * factory.
     */
    @IntoMap
    @ViewModelKey(CatalogViewModel::class)
    @Binds
    abstract fun bindCategoryViewModelFactory(factory: ViewModelFactory<CatalogViewModel>): ViewModelProvider.Factory
}
