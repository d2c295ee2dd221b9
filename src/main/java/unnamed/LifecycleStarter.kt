/*
 * A lifecycle listener that forwards only start to the callbacks and ignores stop. Its companion
 * builds a Compose MutableState<Unit> using StateMutationPolicy.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@ListenerMarker
internal class LifecycleStarter : LifecycleListener {
    override fun onStart(callbacks: LifecycleCallbacks) {
        callbacks.onStart()
    }

    override fun onStop(callbacks: LifecycleCallbacks) = Unit

    companion object {
        @JvmStatic
        fun createStateHolder(): MutableState<Unit> = mutableStateOf(Unit, StateMutationPolicy)
    }
}
