/*
 * Gives a view model its own lifecycle, moved to resumed on construction and to destroyed when
 * cleared, so lifecycle-aware observers can bind to it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel

open class LifecycleViewModel : ViewModel(), LifecycleOwner {
    /**
     * Declared above init, so it exists before init sends the first event.
     */
    public val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    final override fun getLifecycle(): Lifecycle {
        return this.lifecycleRegistry
    }

    init {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    public override fun onCleared() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
