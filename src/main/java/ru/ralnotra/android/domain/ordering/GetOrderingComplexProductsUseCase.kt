/*
 * Turns product ids into Product models paired with price entries from the bound ordering catalog.
 * The bind-based overloads load the catalog from the prices repository and, on success, switch
 * into the catalog-based overload, while an error becomes a new LiveData holding that error. The
 * catalog overload delegates to the map overload, which streams products from the product
 * repository and pairs each with its entry.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.ralnotra.android.common.di.annotation.Ordering
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.catalog.toProduct
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.domain.catalog.PricesRepository
import ru.ralnotra.android.domain.catalog.ProductRepository

class GetOrderingComplexProductsUseCase @Inject constructor(
    @Ordering private val pricesRepository: PricesRepository,
    private val productRepository: ProductRepository
) {
    operator fun invoke(bindInfo: BoundData<*>, productsIds: Collection<Long>): LiveData<Result<List<Product>>> {
        return invoke(bindInfo.bindType, bindInfo.bindId, productsIds)
    }

    operator fun invoke(bindType: BoundData.BindType, bindId: String, productsIds: Collection<Long>): LiveData<Result<List<Product>>> {
        // Empty ids short-circuit to a shared LiveData already holding an empty Success, so no
        // catalog is loaded.
        if (productsIds.isEmpty()) {
            return emptyResultSource
        }
        // switchMap drops the previous product source whenever the catalog emits again, so
        // products are always paired with the newest catalog.
        return pricesRepository.getLiveBoundPrices(bindType, bindId, false).switchMap { result ->
            when (result) {
                is Result.Success -> {
                    // The plain product list is wrapped into Success so both branches yield the
                    // same Result type.
                    this(productsIds, result.data).map { it.asSuccess() }
                }
                is Result.Error -> MutableLiveData<Result<List<Product>>>(result)
            }
        }
    }

    operator fun invoke(productsIds: Collection<Long>, catalog: CatalogData): LiveData<List<Product>> =
        this(productsIds, catalog.productsMap)

    operator fun invoke(productsIds: Collection<Long>, pricesInfo: Map<Long, CatalogItemDto>): LiveData<List<Product>> {
        if (productsIds.isEmpty()) {
            return emptySource
        }
        // Product mapping runs on Dispatchers.Default; a product missing from pricesInfo is passed
        // to toProduct with null.
        return productRepository.getProductByIds(*productsIds.toLongArray())
            .asFlow()
            .map { products ->
                products.map { toProduct(it, pricesInfo[it.productId]) }
            }
            .flowOn(Dispatchers.Default)
            .asLiveData()
    }

    companion object {
        /**
         * These shared instances are private and never given new values here, so every caller
         * observing them sees the same fixed empty list.
         */
        private val emptyResultSource = MutableLiveData<Result<List<Product>>>(emptyList<Product>().asSuccess())
        private val emptySource = MutableLiveData<List<Product>>(emptyList())
    }
}
