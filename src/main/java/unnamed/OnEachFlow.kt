/*
 * Runs action on each upstream value before passing that value downstream. collect wraps the
 * subscriber in OnEachCollector and hands it to upstream.
 */
package unnamed

internal class OnEachFlow<T>(
    private val upstream: ValueFlow<T>,
    private val action: suspend (T) -> Unit
) : ValueFlow<T> {

    override suspend fun collect(subscriber: ValueSubscriber<T>) {
        upstream.collect(OnEachCollector(subscriber, action))
    }

    class OnEachCollector<T>(
        private val downstream: ValueSubscriber<T>,
        private val action: suspend (T) -> Unit
    ) : ValueSubscriber<T> {

        override suspend fun emit(value: T) {
            // action finishes before downstream sees the value, and if action throws, the value is
            // never emitted.
            action.invoke(value)
            return downstream.emit(value)
        }
    }
}
