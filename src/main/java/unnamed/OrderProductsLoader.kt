/*
 * Loads recommendation data for the current order. It reads the restaurant's catalog once, splits
 * it into products and offers, looks up the partner code for the same restaurant, and passes all
 * three to the recommendations repository. Each LiveData source is read by turning it into a flow
 * and suspending until its first value arrives.
 */
package unnamed

import ru.ralnotra.android.domain.catalog.CatalogRepository

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.partitionOrderProducts
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class OrderProductsLoader(
    private val productRepository: ProductRecommendationsRepository,
    private val catalogRepository: CatalogRepository,
    private val partnerRepository: DataSourceMerger
) {

    suspend fun loadProducts(
        currentOrderingInfo: BoundData<*>
    ) {
        val restaurantId = currentOrderingInfo.bindId
        // Unchecked cast: if the bound data is not a DistributionChannel, this throws
        // ClassCastException before any loading starts.
        val distributionChannel = currentOrderingInfo.data as DistributionChannel
        // A Result.Error becomes an empty list, so a failed catalog load still goes on to load
        // recommendations, with no products or offers. Each item is copied through
        // copyCompoundItem before the split.
        val catalogItems =
            catalogRepository.loadCatalog(
                restaurantId,
                distributionChannel,
                false,
                false
            ).asFlow()
                .first().let {
                    when (it) {
                        is Result.Success<*> -> it.data
                        is Result.Error -> emptyList()
                    }
                }.map(CartVerifier.merger::copyCompoundItem)
                .partitionOrderProducts()

        val products = catalogItems.products
        val offers = catalogItems.offers

        // Waits for the first value from the merged source. A null key becomes an empty string
        // before it is passed on.
        val partnerCode = partnerRepository.mergeByKey(restaurantId)
            .map { it.key }.asFlow().first()

        productRepository.loadRecommendations(
            products,
            offers,
            partnerCode.orEmpty()
        )

    }
}
