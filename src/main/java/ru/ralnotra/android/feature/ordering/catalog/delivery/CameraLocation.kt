/*
 * Turns a camera position into a Location rounded to six decimal places.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import com.yandex.mapkit.map.CameraPosition
import kotlin.math.roundToInt
import ru.ralnotra.android.common.model.Location

internal object CameraLocation : (CameraPosition) -> Location {

    override fun invoke(cameraPosition: CameraPosition): Location {
        // For example, 55.7558261 times one million is 55755826.1, which rounds to 55755826 and
        // divides back to 55.755826. Latitudes and longitudes stay within Int range after scaling.
        val lat = (cameraPosition.target.latitude * 1_000_000).roundToInt() .toDouble() / 1_000_000.0 // 6 знаков после запятой
        val lon = (cameraPosition.target.longitude * 1_000_000).roundToInt() .toDouble() / 1_000_000.0
        return Location(lat, lon)
    }
}
