package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Written from its caller (`isAvailableForOrder` in OrderingCatalogFilters.kt): passes a catalog
 * item offered on the checked channel. Outage is known per restaurant, so a city-bound catalog
 * ([isCityBound]) does not check it.
 */
class ChannelFilter(
    private val isCityBound: Boolean,
    private val channelParameters: DistributionChannelParameter
) : Function1<CatalogItemDto, Boolean> {
    override fun invoke(item: CatalogItemDto): Boolean =
        channelParameters.isAvailableFor(item) && (isCityBound || item.outage != true)
}
