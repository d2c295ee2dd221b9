/*
 * Runs the config load each time the owner reaches the given state, cancels it when the owner
 * drops below, and suspends until the lifecycle is destroyed.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun repeatOnLifecycleSuspend(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: FilterNotNullFlow,
    loader: ConfigLoader,
    context: Context,
) {
    owner.repeatOnLifecycle(state) {
        loadConfig(flow, loader, context)
    }
}
