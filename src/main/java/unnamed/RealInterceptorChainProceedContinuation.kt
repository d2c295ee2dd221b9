/*
 * Keeps the suspended state of RealInterceptorChain.proceed between resumptions: the chain, a
 * resume label, saved locals and the latest result.
 */
package unnamed

@DebugMetadata(c = "coil.intercept.RealInterceptorChain", f = "RealInterceptorChain.kt", l = [32], m = "proceed")
class RealInterceptorChainProceedContinuation(
    @JvmField val chain: RealInterceptorChain,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var savedChain: RealInterceptorChain? = null

    @JvmField
    var request: SuspendFetcher? = null

    @JvmField
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumption, so proceed continues from the saved
        // label instead of starting fresh.
        this.label = label or Int.MIN_VALUE
        return chain.proceed(null, this)
    }
}
