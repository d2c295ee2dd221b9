/*
 * Routes each UI event into a buffer, then recomputes a bitmask of the event kinds still buffered
 * and publishes it to the flags tracker.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EventFlagCollector<errorEvent>(
    private val buffer: qlb<UiEvent>,
    private val flagsTracker: StateHolder10,
) : FlowCollector<UiEvent> {

    override suspend fun emit(value: UiEvent) {
        // Error, status and redraw events go to the buffer through g, while the menu and database
        // variants pass their wrapped event to j.
        when (value) {
            is ErrorEvent,
            is StatusUpdated,
            is ScreenEvent.Redraw -> buffer.g(value)
            is MenuEmpty -> buffer.j(value.event)
            is MenuFailed -> buffer.j(value.event)
            is ScreenEvent.DatabaseMissing -> buffer.j(value.errorEvent)
            is ScreenEvent.DatabaseError -> buffer.j(value.errorEvent)
        }
        var event = 0

        // Combine the flags of all events still held in the buffer
        with(buffer) {
            val localContent = a
            val localSize = b
            for (i in 0 until localSize) {
                // Items that are not a UiEvent or are other kinds add nothing; for example, one
                // ErrorEvent plus one Redraw gives 2 or 4 = 6.
                when (val item = localContent[i] as? UiEvent) {
                    is ErrorEvent -> event = event or 2
                    is StatusUpdated -> event = event or 1
                    is ScreenEvent.Redraw -> event = event or 4
                }
            }

        }
        // The mask is published after every emit, so an empty buffer publishes 0.
        flagsTracker.stateStore.update(event)
    }
}
