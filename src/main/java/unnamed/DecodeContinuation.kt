/*
 * Carries the state of an EngineInterceptor.decode call across suspensions. The fields keep the
 * values decode works with between suspension points, label records where to continue, and result
 * receives the value delivered on resumption.
 */
package unnamed

@DebugMetadata(c = "coil3.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = [192], m = "decode")
class DecodeContinuation(
    @JvmField val owner: EngineInterceptor,
    completion: SuspendContinuation4?
) : SuspendContinuation4(completion) {
    @JvmField
    var interceptor: EngineInterceptor? = null
    @JvmField
    var fetchOutcome: FetchOutcome? = null
    @JvmField
    var components: ComponentSet? = null
    @JvmField
    var request: ImageRequestInfo? = null
    @JvmField
    var mappedData: Any? = null
    @JvmField
    var options: DecodeOptions? = null
    @JvmField
    var eventListener: EngineEventListener? = null
    @JvmField
    var decoder: DecoderEntry? = null
    @JvmField
    var index: Int = 0
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        // The high bit of label marks this object as a resumed call before decode is re-entered
        // with it as the continuation and null for every other argument.
        label = label or Integer.MIN_VALUE
        return EngineInterceptor.decode(owner, null, null, null, null, null, null, this)
    }
}
