/*
 * Lifecycle hooks prepare, start, pause and stop, each defaulting to a no-op.
 */
package unnamed

interface Startable {

    suspend fun prepare() {
    }

    fun start() {
    }

    fun pause() {
    }

    fun stop() {
    }
}
