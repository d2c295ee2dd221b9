/*
 * A continuation base that takes its coroutine context from its completion unless a context is
 * passed in. intercepted() wraps the continuation once through the context's
 * ContinuationInterceptor and reuses that wrapper. releaseIntercepted hands the wrapper back and
 * marks it CompletedContinuation.
 */
package unnamed

abstract class SuspendContinuation4(completion: Continuation2<Any>?, private val _context: CoroutineContext?) : BaseContinuationImpl(completion) {

    constructor(completion: Continuation2<Any>?) : this(completion, if (completion == null) null else completion.context)

    @kotlin.jvm.Transient
    private var intercepted: Continuation2<Any>? = null

    /**
     * Throws when the object was built with a null completion and no explicit context.
     */
    override fun getContext(): CoroutineContext = _context!!

    fun intercepted() = intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }

    override public fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is released when interception never happened or the interceptor returned this
        // continuation itself.
        if (intercepted != null && intercepted !== this) {
            context.get(ContinuationInterceptor)!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }
}
