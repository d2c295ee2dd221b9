/*
 * Hands out a PointerManager over a resource that is opened lazily. obtain looks for a
 * ProducerContext in the current coroutine context and reuses its producer, so nested obtain calls
 * share one manager. At the top level it creates a manager over the handle and installs it in the
 * context while block runs. close releases the handle only if it was ever opened.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class LazyProducer(

    private val factory: ResourceFactory,

    private val resource: String,

    private val block: suspend (suspend () -> Any?) -> Any?
) : ResourceProducer {

    /**
     * A single coroutine context element: fold applies the operation once to itself, and the
     * companion serves as its key for lookup.
     */
    class ProducerContext(
        val producer: PointerManager
    ) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*>
            get() = Key

        override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
            operation(initial, this)

        override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
            super.get(key)

        override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
            super.minusKey(key)

        companion object Key : CoroutineContext.Key<ProducerContext>
    }

    // Created on first use
    private val handle = lazy {
        factory.open(resource)
    }

    override fun close() {
        // The isInitialized check keeps close from opening the resource just to close it.
        if (handle.isInitialized()) handle.value.close()
    }

    override suspend fun <R> obtain(
        readOnly: Boolean,
        block: suspend (PointerManager) -> R
    ): R {
        val context = coroutineContext[ProducerContext]
        val parentProducer = context?.producer
        return if (parentProducer != null) {
            block.invoke(parentProducer)
        } else {
            // Each top-level call gets a new manager, but all of them wrap the same handle.
            val localProducer = PointerManager(
                this.block,
                handle.value
            )
            withContext(ProducerContext(localProducer)) {
                block(localProducer)
            }
        }
    }
}
