/*
 * Collects composable menu slots in a snapshot list and draws them in insertion order, passing the
 * same colors to each one.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

class ComposableSlotHolder {
    val content = SnapshotStateList<@Composable (ContextMenuColors) -> Unit>()

    @Composable
    fun Content(color: ContextMenuColors) {
        // Reading the snapshot state list during composition lets slots added later appear on
        // recomposition.
        for (index in 0 until content.size) content[index](color)
    }

    fun addContent(
        label: @Composable () -> Unit,
        icon: (@Composable () -> Unit)? = null,
        onClick: () -> Unit,
    ) {
        content.add { color -> SlotItem(color, label, icon, onClick) }
    }
}
