package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Written from its caller (`isAvailableForOrder` in OrderingCatalogFilters.kt): passes a catalog
 * item offered on the checked channel and not in outage. Channels and outage are known per
 * restaurant (a city's prices name neither), so a city-bound catalog ([isCityBound]) passes every
 * item.
 */
class ChannelFilter(
    private val isCityBound: Boolean,
    private val channelParameters: DistributionChannelParameter
) : Function1<CatalogItemDto, Boolean> {
    override fun invoke(item: CatalogItemDto): Boolean =
        isCityBound || channelParameters.isAvailableFor(item) && item.outage != true
}
