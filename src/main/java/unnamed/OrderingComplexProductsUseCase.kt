/*
 * Turns a collection of product ids into LiveData of Product lists. The ids are fetched from the
 * CatalogProductSource as LiveData and turned into a Flow. Each emitted CatalogProduct list is
 * mapped to Product using the CatalogItemDto stored under its productId, with the upstream moved
 * to Dispatchers.IO, and the result becomes LiveData again. An empty id collection returns a
 * shared LiveData that holds an empty list and starts no fetch.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.catalog.toProduct
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

class OrderingComplexProductsUseCase(
    private val catalogRepository: CatalogDataRepository,
    private val itemRepository: CatalogProductSource
) {

    /**
     * The catalog items come from catalogData.productsMap.
     */
    fun getProductsForCatalog(
        products: Collection<Long>,
        catalogData: CatalogData): LiveData<List<Product>> =
        getProducts(products, catalogData.productsMap)

    fun getProducts(
        productIds: Collection<Long>,
        catalogItems: Map<Long, CatalogItemDto>
    ): LiveData<List<Product>> {

        if (productIds.isEmpty()) {
            // Every caller with no ids gets the same MutableLiveData instance from the companion.
            return emptyProducts
        }

        return getProductsFlow(productIds, catalogItems)
            .asLiveData()
    }

    /**
     * Collecting this flow subscribes the upstream with a mapping collector, so the mapping
     * happens once per upstream emission.
     */
    class CatalogProductFlow(
        private val flow: Flow<List<CatalogProduct>>,
        private val catalogItems: Map<Long, CatalogItemDto>
    ) : Flow<List<Product>> {
        override suspend fun collect(collector: FlowCollector<List<Product>>) {
            flow.collect(ProductMappingCollector(collector, catalogItems))
        }

        class ProductMappingCollector(
            private val collector: FlowCollector<List<Product>>,
            private val catalogItems: Map<Long, CatalogItemDto>
        ) : FlowCollector<List<CatalogProduct>> {
            override suspend fun emit(value: List<CatalogProduct>) {
                val list = ArrayList<Product>(value.size)
                for (it in value) {
                    // A productId with no entry in catalogItems passes null to toProduct. For
                    // example, id 7 absent from the map gives toProduct(null).
                    list.add(it.toProduct(catalogItems[it.productId]))
                }
                collector.emit(list)
            }
        }
    }

    private fun getProductsFlow(
        productIds: Collection<Long>,
        catalogItems: Map<Long, CatalogItemDto>
    ): Flow<List<Product>> {
        return itemRepository.getProductsByIds(*productIds.toLongArray())
            .let {variable ->
                val catalogProductSource = variable.asFlow()
                CatalogProductFlow(catalogProductSource, catalogItems)
            }
            .flowOn(Dispatchers.IO)
    }

    companion object {
        private val emptyProductSource: MutableLiveData<Result<List<CatalogProduct>>>
            =
            MutableLiveData<Result<List<CatalogProduct>>>(Result.Success(emptyList<CatalogProduct>()))

        /**
         * Holds an empty list from construction, so observers of the empty case receive it at
         * once.
         */
        private val emptyProducts: MutableLiveData<List<Product>> =
            MutableLiveData<List<Product>>(emptyList())
    }
}
