/*
 * Suspending effect body that mirrors in-progress press and drag interactions from the source into
 * a snapshot list that Compose readers observe. It collects the source's flow until its coroutine
 * scope is cancelled.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

// Keeps the list of active press and drag interactions in sync with the source.
fun collectSwitchInteractions(
    source: InputInteractionSource,
    interactions: SnapshotStateList<InputInteraction>
): suspend CoroutineScope.() -> Unit = {
    source.interactions.collect { interaction ->
        if (interaction is PressInput.Start) {
            // A start is stored as is, so its later finish or abort can remove that same object.
            interactions.add(interaction)
        } else if (interaction is PressInput.Finish) {
            // Finish and abort both remove the start they refer to. Removing a start that is not
            // in the list changes nothing.
            interactions.remove(interaction.start)
        } else if (interaction is PressInput.Abort) {
            interactions.remove(interaction.start)
        } else if (interaction is DragStartInput) {
            // Drags follow the same add-then-remove pairing as presses; other interaction types
            // are ignored.
            interactions.add(interaction)
        } else if (interaction is DragFinishInput) {
            interactions.remove(interaction.start)
        } else if (interaction is DragAbortInput) {
            interactions.remove(interaction.start)
        }
    }
}
