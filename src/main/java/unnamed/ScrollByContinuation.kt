/*
 * Continuation for RelativeScroller.scrollBy. It stores the resumed result, sets the top bit of
 * label and calls scrollBy(0f) again with itself.
 */
package unnamed

class ScrollByContinuation(
	private val owner: RelativeScroller,
	continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
	
	internal var result: Any? = null
	
	internal var label = 0
	
	override fun invokeSuspend(`$result`: Any): Any? {
		this.result = `$result`
		label = label or Int.MIN_VALUE
		return owner.scrollBy(0f, this)
	}
	
}
