/*
 * Completes the transition of every transitioning dialog entry that has left the back stack and is
 * not queued for dismissal.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.dialogHostEffect(transitions: State<Set<NavDestinationKey>>, dialogNavigator: DialogNavigator, dialogsToDismiss: SnapshotStateList<NavDestinationKey>) {
    transitions.value.forEach { if (!dialogNavigator.state.backStack.value.contains(it) && !dialogsToDismiss.contains(it)) dialogNavigator.state.completeTransition(it) }
}
