/*
 * Collects a visibility probe; each false reading sets chatState to whether the first visible
 * index is 2 or less.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

suspend fun ListScrollState.observeChatVisibility(chatState: MutableState<Boolean>) {
    snapshotFlow { VisibilityProbe.of(this) }
        .collect {
            if (!it)
                chatState.value = firstVisibleIndex <= 2
        }
}
