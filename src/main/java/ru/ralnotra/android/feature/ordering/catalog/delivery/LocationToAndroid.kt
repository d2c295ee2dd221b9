/*
 * Converts a Location into an android.location.Location tagged with the passive provider. Only
 * latitude and longitude are copied; all other fields keep their defaults.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import android.location.LocationManager
import ru.ralnotra.android.common.model.Location

internal object LocationToAndroid : (Location) -> android.location.Location {

    override fun invoke(point: Location) = android.location.Location(LocationManager.PASSIVE_PROVIDER).apply {
        latitude = point.latitude
        longitude = point.longitude
    }
}
