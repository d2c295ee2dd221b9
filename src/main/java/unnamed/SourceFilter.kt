/*
 * Gates sessions on a fetched value: isSupported needs both canHandle and a match, while
 * createSession emits the match result as a flow, fetching the value again on each call.
 */
package unnamed

abstract class SourceFilter<T>(val source: ValueHolder<T>) : SessionSource {

    abstract fun matchesValue(value: T): Boolean

    abstract val priority: Int

    override fun isSupported(spec: NetworkWorkSpec): Boolean {
        return canHandle(spec) && matchesValue(source.fetchValue())
    }

    override fun createSession(params: WorkConstraints) = buildFlow {
        emit(matchesValue(source.fetchValue()))
    }
}
