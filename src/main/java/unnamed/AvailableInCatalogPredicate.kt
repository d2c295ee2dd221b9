package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.CatalogItemDto

/**
 * Written from its caller (`isAvailableInCatalog` in OrderingCatalogFilters.kt), a compiled lambda
 * slot: it passes a catalog item that is not in outage. The slot number is kept as given.
 */
class AvailableInCatalogPredicate(val kind: Int) : Function1<CatalogItemDto, Boolean> {
    override fun invoke(item: CatalogItemDto): Boolean = item.outage != true
}
