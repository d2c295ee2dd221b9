/*
 * Shows each dialog destination on a DialogNavigator's back stack as a Compose dialog and keeps
 * its lifecycle and transitions in step. DialogHost collects the back stack and picks the entries
 * to show. ObserveLifecycleStates attaches one lifecycle observer per entry. Each shown entry's
 * content runs inside ComposeDialog with its owners provided, and a dismiss request goes back to
 * the navigator. A LaunchedEffect then finishes the transitions of entries that have left.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle

@Composable
fun DialogHost(dialogNavigator: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val backStack = dialogNavigator.state.backStack.collectAsState()
    val dialogs = backStack.value
    val propagateLifecycleStart = LocalDialogFlag.falseFlag.current
    // This list is rebuilt only when the back stack list changes. An entry is kept when the flag
    // is set or when its lifecycle has reached STARTED.
    val dialogsToRender = remember(dialogs) {
        SnapshotStateList<NavDestinationKey>().apply {
            addAll(dialogs.filter { propagateLifecycleStart || it.backStackEntry.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) })
        }
    }
    ObserveLifecycleStates(dialogsToRender, backStack.value)
    val composedDialog = dialogNavigator.state.transitionsInProgress.collectAsState()
    // This list is shared by each DialogEntryEffect and the launched effect, so entries queued for
    // dismissal are not completed early.
    val dialogsToDismiss = remember { SnapshotStateList<NavDestinationKey>() }
    val it = dialogsToRender.iterator()
    while (it.hasNext()) {
        val dialog = it.next()
        val destination = dialog.destination as DialogNavigator.DialogDestination
        ComposeDialog(
            { dialogNavigator.dismiss(dialog) },
            destination.properties
        ) {
            val entryEffect = remember(dialog, dialogNavigator) {
                DialogEntryEffect(dialogNavigator, dialog, dialogsToDismiss)
            }
            DisposableEffect(dialog, entryEffect)
            ProvideEntryOwners(dialog, saveableStateHolder) {
                destination.content(dialog)
            }
        }
    }
    // The effect restarts whenever the set of transitions in progress changes.
    LaunchedEffect(composedDialog.value, dialogsToDismiss) {
        dialogHostEffect(composedDialog, dialogNavigator, dialogsToDismiss)
    }
}

@Composable
fun ObserveLifecycleStates(dialogsToRender: List<NavDestinationKey>, dialogs: Collection<NavDestinationKey>) {
    val propagateLifecycleStart = LocalDialogFlag.falseFlag.current
    dialogs.forEach { entry ->
        val lifecycle = entry.backStackEntry.lifecycle
        // Keying on the lifecycle adds one observer per entry. LifecycleObserverDisposable removes
        // it when the entry leaves composition or the key changes.
        DisposableEffect(lifecycle) {
            val observer = LifecycleObserverRegistrar(
                entry,
                dialogsToRender,
                propagateLifecycleStart
            )
            lifecycle.addObserver(observer)
            LifecycleObserverDisposable(
                entry,
                observer
            )
        }
    }
}
