/*
 * Pairs a bound catalog id with a distribution channel; equality, hashing and copy use both, and
 * toString prints them under the label OrderingProductCardParamsContainer.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

data class OrderingProductCardParams(
    val boundCatalogId: BoundData<String>,
    val distributionChannel: DistributionChannel
) {
    override fun toString(): String =
        "OrderingProductCardParamsContainer(boundCatalogId=$boundCatalogId, distributionChannel=$distributionChannel)"
}
