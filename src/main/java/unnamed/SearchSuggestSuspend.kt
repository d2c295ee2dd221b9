/*
 * Requests address suggestions for a query near a location, suspending until the suggest listener
 * resumes with the list. The bounds are recomputed only when the location differs from the one
 * last stored on the holder, and a null location falls back to the default bounds.
 */
package unnamed

import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import ru.ralnotra.android.common.model.Location
import kotlin.coroutines.suspendCoroutine

suspend fun searchSuggestSuspend(
    holder: AddressMapViewModel.AddressSearchManager,
    location: Location?,
    query: String
): List<String?>? {
    if (holder.lastLocation != location) {
        holder.lastLocation = location

        holder.currentBounds = if (
            location != null
        ) {
            val latLngRadius = 0.5
            // The longitude half-width grows by 1/cos(latitude) so the box spans about the same
            // ground distance east to west; at latitude 60, cos is 0.5, which gives 1 degree.
            // Beyond 89.5 degrees, where cos nears zero, a fixed 30 is used.
            val lonRadius =
                if (Math.abs(location.latitude) <= 89.5) latLngRadius / kotlin.math.cos(location.latitude * java.lang.Math.PI / 180.0) else 30.0
            BoundingBox(
                Point(location.latitude - latLngRadius, location.longitude - lonRadius),
                Point(location.latitude + latLngRadius, location.longitude + lonRadius)
            )
        } else {
            holder.defaultBounds
        }
    }

    // Reset session before starting a new suggestion
    holder.searchSession.reset()

    // The listener resumes the coroutine with the suggestion result
    return suspendCoroutine { continuation ->
        holder.suggestListener.continuation = continuation
        // Runs after the continuation is stored, so the listener can resume it when results
        // arrive.
        holder.searchSession.suggest(query, holder.currentBounds, holder.suggestOptions, holder.suggestListener)
    }
}
