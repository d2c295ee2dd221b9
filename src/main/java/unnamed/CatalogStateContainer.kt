/*
 * Bundles an OrderingState with its AvailabilityData into one data class value.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OrderingState

internal data class CatalogStateContainer(
    val state: OrderingState,
    val availability: AvailabilityData
)
