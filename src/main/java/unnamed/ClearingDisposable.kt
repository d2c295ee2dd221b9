package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * Deactivates and clears the current scheduler of [owner].
 */
class ClearingDisposable(private val owner: PrefetchScheduler) : DisposableEffectResult {

    override fun dispose() {
        // Deactivate before dropping the reference; a null scheduler is left alone.
        owner.scheduler?.active = false
        owner.scheduler = null
    }

}
