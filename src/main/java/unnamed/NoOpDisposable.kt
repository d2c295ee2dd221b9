package unnamed

/**
 * Used where a bu4 is required but there is nothing to release.
 */
class NoOpDisposable : bu4 {
    override fun dispose() {}
}
