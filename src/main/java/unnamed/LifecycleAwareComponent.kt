/*
 * Lifecycle observer adding three optional no-op hooks for implementers.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

interface LifecycleAwareComponent : DefaultLifecycleObserver {

    fun start() {}

    fun clearState() {}

    fun release() {}
}
