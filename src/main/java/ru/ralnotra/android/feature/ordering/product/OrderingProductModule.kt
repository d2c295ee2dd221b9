package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.ralnotra.android.common.coupling.ViewModelFactory
import ru.ralnotra.android.common.coupling.ViewModelKey
import ru.ralnotra.android.feature.ordering.product.info.OrderingProductInfoViewModel
import ru.ralnotra.android.feature.ordering.product.simple.ProductShortCardViewModel

/**
 * Привязки фабрик вью-моделей продукта.
 */
@Module
interface OrderingProductModule {

    /**
     * Вью-модель конкретного продукта.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderingProductCardViewModel::class)
    fun bindOrderingProductViewModel(
        factory: ViewModelFactory<OrderingProductCardViewModel>
    ): ViewModelProvider.Factory

    /**
     * Вью-модель информации продукта.
     */
    @Binds
    @IntoMap
    @ViewModelKey(OrderingProductInfoViewModel::class)
    fun bindProductInfoViewModel(
        factory: ViewModelFactory<OrderingProductInfoViewModel>
    ): ViewModelProvider.Factory

    /**
     * Вью-модель короткой карточки продукта.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductShortCardViewModel::class)
    fun bindProductShortViewModel(
        factory: ViewModelFactory<ProductShortCardViewModel>
    ): ViewModelProvider.Factory
}
