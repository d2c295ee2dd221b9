package unnamed

/**
 * Used where a Disposable is required. Disposing does nothing and may repeat.
 */
class NoOpDisposable3 : Disposable {
	override fun dispose() {
		// no-op
	}
}
