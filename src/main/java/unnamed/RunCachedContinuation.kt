/*
 * Continuation for AsyncTypefaceCache.runCached. On resume it stores the result, sets the top bit
 * of label, keeps the low bits, and calls runCached again with itself.
 */
package unnamed

class RunCachedContinuation(
	private val cache: AsyncTypefaceCache,
	completion: ContinuationImpl?
) : ContinuationImpl(completion) {
	
	internal var key: AsyncTypefaceCache.Key? = null
	
	internal var result: Any? = null
	
	internal var label = 0
	
	override fun invokeSuspend(`$result`: Any?): Any? {
		this.result = `$result`
		label = label or Int.MIN_VALUE
		return cache.runCached(null, null, null, this)
	}
	
}
