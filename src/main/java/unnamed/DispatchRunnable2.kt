/*
 * Runnable that enqueues its stored event on its dispatcher when run.
 */
package unnamed

class DispatchRunnable(
    val dispatcher: ZPacket,
    val event: PacketEvent
) : Runnable {
    override fun run() {
        dispatcher.enqueue(event, Unit)
    }
}
