/*
 * Turns a product id into an observable product. start sets the id, and product runs
 * getProductUseCase again for each new id.
 */
package ru.ralnotra.android.feature.ordering.product.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.domain.ordering.GetProductUseCase

class OrderingProductInfoViewModel @Inject constructor(
    getProductUseCase: GetProductUseCase
) : ViewModel() {

    private val productId = MutableLiveData<Long>()

    /**
     * switchMap drops the previous id's source, so only the latest id's product is emitted.
     * Nothing loads until start is called.
     */
    val product: LiveData<CatalogProduct?> = productId.switchMap { getProductUseCase(it) }

    fun start(productId: Long) {
        this.productId.value = productId
    }
}
