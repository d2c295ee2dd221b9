/*
 * Ties a CancellableJob to a Lifecycle: prepare awaits awaitStarted, start adds this observer,
 * pause removes it, and onDestroy while observed cancels the job.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

public class LifecycleObserverRegistration(
    val lifecycle : Lifecycle,
    val continuation : CancellableJob
) : Startable, DefaultLifecycleObserver {
    override suspend fun prepare() {
        lifecycle.awaitStarted()
    }

    override fun start() {
        lifecycle.addObserver(this)
    }

    override fun pause() {
        lifecycle.removeObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        continuation.cancel(null)
    }
}
