package unnamed

class DelegatingCollector<T>(private val delegate: ObservableSequence<T>) : ValueCollector<T> {
    /**
     * Forwards each value unchanged to the delegate.
     */
    override suspend fun emit(value: T) {
        delegate.emit(value)
    }
}
