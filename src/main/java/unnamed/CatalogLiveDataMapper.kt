/*
 * Loads the products for a set of ids. An empty set short-circuits to an empty list without
 * touching the repository.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.CatalogData

class CatalogLiveDataMapper(
    private val useCase: CartCompoundItemsUseCase,
    private val catalogData: CatalogData
) : (Set<Long>) -> LiveData<List<Product>> {

    override fun invoke(param: Set<Long>): LiveData<List<Product>> {
        return when {
            // Skipping the repository for empty sets still gives the combined stream a value, so a
            // cart with no products can emit.
            param.isNotEmpty() -> {
                useCase.liveProductRepository.getProducts(param, catalogData)
            }
            else -> MutableLiveData<List<Product>>(emptyList())
        }
    }
}
