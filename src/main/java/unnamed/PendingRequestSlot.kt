/*
 * Pairs a flag from createFlag with an atomic slot holding at most one pending request and its
 * callback.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

internal class PendingRequestSlot {

    val scheduler = createFlag()
    val pending = AtomicReference<PendingRequest?>(null)

    class PendingRequest(val request: CoroutineRequest, val callback: DeferredCallback)
}
