/*
 * Forwards moves to its sink only while the slot marks this instance active.
 */
package unnamed

@StableMarker
class SwitchableSink(
    val slot: SinkSlot,
    val sink: ProductActions
) {
    fun emit(action: FieldValue, current: FieldValue) {
        if (slot.activeSink.get() == this) {
            sink.onMove(action, current)
        }
    }
}
