/*
 * Builds a coroutine scope from a shared error handler whose onFailure does nothing, plus
 * DispatcherHolder's dispatcher and two further context elements. The single handler instance is
 * shared by every holder.
 */
package unnamed

class CoroutineHolder(val context: HolderContext) {
    val scope = ScopeUtils.create(handlerScope
        .plus(DispatcherHolder.dispatcher)
        .plus(EmptyCoroutineContext.INSTANCE)
        .plus(CoroutineContext(null)))

    companion object {
        @JvmField
        val handlerScope: ErrorHandler = ErrorHandler(RequestErrorListener.Key2)
    }

    class ErrorHandler(key: ContextRef.ElementKey) : ContextElementBase(key), RequestErrorListener {
        override fun onFailure(context: ContextRef, exception: Throwable) {
            // Uncaught exceptions are deliberately ignored
        }
    }
}
