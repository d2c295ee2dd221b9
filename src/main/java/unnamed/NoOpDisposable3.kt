package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * Result for a Compose DisposableEffect whose disposal does nothing.
 */
class NoOpDisposable3 : DisposableEffectResult {
	override fun dispose() {
		// no-op
	}
}
