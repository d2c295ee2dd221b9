/*
 * Context element keyed by the given TaskContext.Key that also acts as a RequestErrorListener.
 */
package unnamed

class CoroutineExceptionLogger(key: TaskContext.Key) :
    TaskContextElement(key),
    RequestErrorListener {
    // Ignores every exception.
    override fun onFailure(context: TaskContext, e: Throwable) {
    }
}
