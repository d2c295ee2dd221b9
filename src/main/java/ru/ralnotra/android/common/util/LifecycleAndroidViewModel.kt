/*
 * Gives an AndroidViewModel its own lifecycle, so it can act as a LifecycleOwner. The lifecycle is
 * resumed at construction and destroyed when the model is cleared.
 */
package ru.ralnotra.android.common.util

import android.app.Application
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class LifecycleAndroidViewModel(
    app: Application
) : AndroidViewModel(app), LifecycleOwner {

    final override val lifecycle: LifecycleRegistry = LifecycleRegistry(this)

    init {
        // Starting in RESUMED makes observers added with this owner active right away.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * An override that skips super leaves the lifecycle stuck before DESTROYED.
     */
    @CallSuper
    override fun onCleared() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
