/*
 * Bundles the binding parameters, distribution channel, optional selected menu type and a combined
 * flag, which defaults to true, into one immutable value.
 */
package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

@Deprecated("Стоит использовать invoke() напрямую в UseCase")
data class NodeParams(
    val bindParams: BindParams<String>,
    val distributionChannelParameter: DistributionChannelParameter,
    val selectedMenuType: MenuType?,
    val combined: Boolean = true
)
