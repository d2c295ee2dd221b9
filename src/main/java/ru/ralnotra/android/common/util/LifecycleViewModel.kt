/*
 * Same lifecycle wiring for a plain ViewModel that needs no Application.
 */
package ru.ralnotra.android.common.util

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel

open class LifecycleViewModel : ViewModel(), LifecycleOwner {

    final override val lifecycle: LifecycleRegistry = LifecycleRegistry(this)

    init {
        // Starts as RESUMED, so LiveData observed with this owner is active from construction.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @CallSuper
    override fun onCleared() {
        // Reaching DESTROYED here detaches observers bound to this owner when the model is
        // cleared.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
