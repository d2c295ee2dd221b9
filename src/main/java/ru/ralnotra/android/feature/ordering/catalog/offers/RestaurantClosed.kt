/*
 * Feature failure for a closed restaurant that carries the opening time as a string.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.common.model.Failure

internal data class RestaurantClosed(val openingTime: String) : Failure.FeatureFailure()
