/*
 * Holds the suspended locals of EngineInterceptor.fetch between suspensions.
 */
package unnamed

class EngineInterceptorFetchContinuation(
    val outer: EngineInterceptor, completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var interceptor: EngineInterceptor? = null
    var requestBuilder: ConverterRegistry? = null
    var options: ImageRequest? = null
    var data: Any? = null
    var size: ImageOptions? = null
    var scale: EmptyDefaults? = null
    var cacheKey: ItemLoader? = null
    var index: Int = 0
    var fetchResult: Any? = null
    var label = 0
    /**
     * Resuming stores the result, sets the top bit of label and calls fetch again with null
     * arguments and this continuation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        fetchResult = result
        label = label or Integer.MIN_VALUE
        return outer.fetch(null, null, null, null, null, this)
    }
}
