/*
 * Turns a font-loading callback into a coroutine result. Failure cancels the waiting continuation
 * with an IllegalStateException naming the request and reason code, and success resumes it with a
 * typeface that may be null.
 */
package unnamed

import android.graphics.Typeface
import kotlin.coroutines.resume

internal class FontRequestCallback(
    val continuation: CancellableContinuation<Typeface?>,
    val fontRequest: ResourceFont,
) : ResourceFonts.PressCallbackBase() {
    override fun onFailure(reason: Int) {
        continuation.cancel(
            IllegalStateException(
                "Unable to load font $fontRequest " +
                        "(reason=$reason)"
            )
        )
    }

    override fun onSuccess(typeface: Typeface?) {
        continuation.resume(typeface)
    }
}
