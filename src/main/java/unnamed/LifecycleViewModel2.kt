/*
 * Makes a view model its own lifecycle owner: it is resumed when built and destroyed when cleared,
 * so anything observing its lifecycle runs as long as the view model does.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifecycleViewModel2(
    app: Application
) : AndroidViewModel(app), LifecycleOwner {

    val lifecycleRegistry = LifecycleRegistry(this)

    final override fun getLifecycle(): Lifecycle = lifecycleRegistry

    init {
        // Moving straight to RESUMED lets lifecycle-aware observers receive updates at once.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    public override fun onCleared() {
        // DESTROYED is signalled before the base class runs its own cleanup.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
