/*
 * Feeds queued events to the actor's consumer until the pending count hits zero; needs a positive
 * count on entry and stops if cancelled.
 */
package unnamed

import kotlinx.coroutines.ensureActive

class ActorOfferCoroutine(
    private val actor: EventQueue<Any?>
) {
    suspend fun run() {
        check(actor.buffer.count.get() > 0)
        while(true) {
            actor.scope.coroutineContext.ensureActive()
            actor.consumer(actor.events.receive())
            if (actor.buffer.count.decrementAndGet() == 0) {
                break;
            }
        }
    }
}
