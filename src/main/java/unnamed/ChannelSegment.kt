/*
 * Holds one fixed-size segment of a channel's cells, with each cell's element and state kept in a
 * single atomic array. When processCell is called for a cell, it interrupts that cell. State
 * changes go through casState, after which the element is cleared. finishCell then moves the
 * channel index for receiver cells and reports the slot as cleaned.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

class ChannelSegment<E>(id: Long, prev: ChannelSegment<E>?, val channel: Channel2<E>, pointer: Int) : Segment<ChannelSegment<E>>(id, prev, pointer) {

    // Even positions hold the cell elements, odd positions hold the cell states.
    val cells = AtomicReferenceArray<Any?>(ChannelConstants.SEGMENT_SIZE * 2)

    override val maxSlots: Int
        get() = ChannelConstants.SEGMENT_SIZE
    
    fun getState(index: Int) = cells.get(index * 2 + 1)

    fun setState(index: Int, state: Any?) = cells.set(index * 2 + 1, state)

    /**
     * Keeps retrying the compare-and-set while the stored state is still the same object as from,
     * and returns false once a different state has been written.
     */
    fun casState(index: Int, from: Any?, to: Any?): Boolean {
        val stateIndex = index * 2 + 1
        do {
            if (cells.compareAndSet(stateIndex, from, to)) return true
        } while (cells.get(stateIndex) === from)
        return false
    }

    
    fun setElement(index: Int, value: Any?) { cells.set(index * 2, value) }
    
    /**
     * Interrupted or broken cells move the channel to the cell's absolute index; if SEGMENT_SIZE
     * were 32, cell 5 of segment 2 would give 69.
     */
    fun finishCell(index: Int, interruptedOrBroken: Boolean) {
        if (interruptedOrBroken) {
            val absoluteIndex = id * ChannelConstants.SEGMENT_SIZE + index
            channel.moveToIndex(absoluteIndex)
        }
        onSlotCleaned()
    }

    override fun processCell(index: Int, context: CoroutineContext) {
        // indexes past the segment size refer to senders
        val isSender = index >= ChannelConstants.SEGMENT_SIZE
        val cellIndex = if (isSender) index - ChannelConstants.SEGMENT_SIZE else index
        // the element is read here, its value is not used
        cells.get(cellIndex * 2)
        while (true) when (val state = getState(cellIndex)) {
            is IndexedItemBinder, is SuspendedWaiter -> {
                val interruptedState = if (isSender)
                    ChannelConstants.INTERRUPTED_SEND else ChannelConstants.INTERRUPTED_RCV
                // A failed swap means the state changed in the meantime, so the loop rereads it;
                // only a receiver cell passes true to finishCell.
                if (!casState(cellIndex, state, interruptedState)) continue
                setElement(cellIndex, null)
                finishCell(cellIndex, !isSender)
                return
            }
            ChannelConstants.INTERRUPTED_SEND, ChannelConstants.INTERRUPTED_RCV -> {
                setElement(cellIndex, null)
                return
            }
            ChannelConstants.DONE_RCV, ChannelConstants.BROKEN -> {
                // These states are final, so the cell is left as it is.
                return
            }
            ChannelConstants.BUFFERED, ChannelConstants.EMPTY, ChannelConstants.POISONED -> {
                return
            }
            else -> error("unexpected state: $state")
        }
    }
}
