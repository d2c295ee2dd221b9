/*
 * Keeps a snapshot list of interactions currently in progress by collecting an interaction flow.
 * Hover enter, focus gained and route id events are added; each matching end event removes the
 * start event it carries.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

class InteractionCollector(
    val interactionSource: ContentFetcher,
    val interactions: SnapshotStateList<InteractionEvent>,
) {
    suspend fun invoke() {
        // Collection suspends until the flow completes or the calling coroutine is cancelled.
        interactionSource.interactions.collect(InteractionEmitter<InteractionEvent>(interactions))
    }

    class InteractionEmitter<T>(
        val list: SnapshotStateList<InteractionEvent>,
    ) : FlowSink<T> {

        /**
         * Removing an entry not in the list does nothing, so an end event without a matching start
         * is ignored.
         */
        override suspend fun emit(value: T) {
            val interaction = value as InteractionEvent
            val isHoverEnter = interaction is HoverEnterTarget
            if (isHoverEnter) {
                list.add(interaction)
            } else if (interaction is DelegatingHolder) {
                list.remove(interaction.enter)
            } else if (interaction is FocusGained) {
                list.add(interaction)
            } else if (interaction is FocusLost) {
                list.remove(interaction.focus)
            } else if (interaction is Action6.RouteId) {
                list.add(interaction)
            } else if (interaction is Action6.Back) {
                list.remove(interaction.press)
            } else if (interaction is Action6.Navigate) {
                list.remove(interaction.press)
            }
            // Events of any other type leave the list unchanged.
            Unit
        }
    }
}
