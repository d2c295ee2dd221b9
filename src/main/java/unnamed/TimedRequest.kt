/*
 * Fetch contract taking a minute-window number, an offset and a context.
 */
package unnamed

interface TimedRequest<T: SizeProvider> {
    fun fetch(minuteWindowNumber: Long, offset: Int, context: FetchContext): Any?
}
