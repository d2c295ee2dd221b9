package unnamed

internal class CatchingFlowCollector<T>(
    private val downstream: FlowCollector<T>,
    private val errorHolder: MutableResultRef<Throwable>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            errorHolder.value = e
            throw e
        }
    }

}
