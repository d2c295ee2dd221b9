package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Class wrapping catalog's params
 *
 * @property activeMenuType active menu type
 * @property selectedMenuType selected menu type
 * @property distributionChannelParameter distribution channel parameters
 * @property featuredOnly load featured items only
 * @property skipMenuTypeCheck skip menu type check
 * @property overrideAvailability override availability
 * @property personalize do request to personalization data
 */
data class CatalogParams(
    val activeMenuType: MenuType?,
    val selectedMenuType: MenuType?,
    val distributionChannelParameter: DistributionChannelParameter,
    val featuredOnly: Boolean = false,
    val skipMenuTypeCheck: Boolean = false,
    val overrideAvailability: Boolean? = null,
    val personalize: Boolean = false
)
