package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.common.model.ordering.OrderingState

/**
 * Container class wrapping ordering state and order availability
 *
 * @property state ordering state
 * @property availability ordering availability
 */
data class CatalogStateContainer(val state: OrderingState, val availability: AvailabilityData)
