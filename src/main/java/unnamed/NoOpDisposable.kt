package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * Used where a DisposableEffectResult is required but there is nothing to release.
 */
class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
