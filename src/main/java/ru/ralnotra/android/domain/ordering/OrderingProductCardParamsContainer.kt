/*
 * Pairs a bound catalog id with a distribution channel, as parameters for an ordering product
 * card.
 */
package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

data class OrderingProductCardParamsContainer(
    val boundCatalogId: BoundData<String>,
    val distributionChannel: DistributionChannel
)
