/*
 * Rounds the camera zoom to a whole level and raises any level below 18 to 18, so 16.6 becomes 18.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import com.yandex.mapkit.map.CameraPosition
import kotlin.math.roundToInt

internal object CameraZoom : (CameraPosition) -> Int {

    override fun invoke(cameraPosition: CameraPosition) = cameraPosition.zoom.roundToInt().coerceAtLeast(18)
}
