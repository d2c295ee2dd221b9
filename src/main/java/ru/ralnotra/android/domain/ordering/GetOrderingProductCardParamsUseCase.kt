/*
 * Produces the parameters for opening a product card while ordering, by combining a product looked
 * up by id with the current catalog state.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.domain.catalog.ProductRepository
import javax.inject.Inject

class GetOrderingProductCardParamsUseCase @Inject constructor(
    private val productsRepository: ProductRepository
) {

    operator fun invoke(
        productIdEvent: Event<Long>,
        liveState: LiveData<CatalogStateContainer?>
    ): LiveData<OrderingProductCardParamsContainer?> {
        // peek reads the id without consuming the event. consume runs last in the condition, so
        // the event is spent only once both the product and the state container are present, and
        // every later emission yields null.
        return productsRepository.getProductByIds(productIdEvent.peek())
            .switchMap { products ->
                liveState.map { container ->
                    val product = products.firstOrNull()

                    // The event is consumed so the params are emitted only once
                    if (product != null && container != null && productIdEvent.consume() != null) {
                        // The binding's type, id and isAuto flag come from the state, while the
                        // catalog id comes from the product.
                        OrderingProductCardParamsContainer(
                            BoundData(
                                container.state.binding.bindType,
                                container.state.binding.bindId,
                                product.catalogId,
                                container.state.binding.isAuto
                            ),
                            container.state.distributionChannel
                        )
                    } else null
                }
            }
    }
}
