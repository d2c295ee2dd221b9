package unnamed

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign

/**
 * Fades one tab of the strip in from transparent; the coroutine ends when the fade does, and
 * cancelling it stops the fade where it is.
 */
class FadeInTabBlock(
    private val tabStrip: SlidingTabStripRedesign,
    private val tabView: View
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        tabView.alpha = 0f
        suspendCancellableCoroutine { continuation ->
            val animator = tabView.animate()
                .alpha(1f)
                .setDuration(tabStrip.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                .withEndAction { if (continuation.isActive) continuation.resume(Unit) }
            continuation.invokeOnCancellation { animator.cancel() }
            animator.start()
        }
    }
}
