/*
 * Starts a coroutine on the given dispatcher that collects the tracker's constraint states for one
 * work spec and forwards each state to the listener. Tracking lasts until the returned Job is
 * cancelled or the flow completes.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")

fun WorkConstraintsTracker.startConstraintsTracking(
    workSpec: NetworkWorkSpec,
    dispatcher: CoroutineDispatcher,
    listener: ConstraintsListener
): Job =
    CoroutineScope(dispatcher).launch {
        this@startConstraintsTracking.track(workSpec).collect { state ->
            listener.onConstraintsStateChanged(workSpec, state)
        }
    }
