/*
 * Bridges a location callback into a coroutine by resuming the held continuation with the
 * received, possibly null, location.
 */
package unnamed

import android.location.Location
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class LocationContinuationCallback(
    val continuation: Continuation<Location?>
) : Function1<Location?, Unit> {

    override fun invoke(o : Location?) {
        continuation.resume(o)
    }
}
