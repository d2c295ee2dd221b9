/*
 * A continuation for a suspended remove call on the tab strip. On resume, it stores the result,
 * sets the high bit of state, and calls remove again, passing itself.
 */
package unnamed

import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign

class RemoveContinuation(
	val redesign: SlidingTabStripRedesign, completion: BaseContinuation?
) : BaseContinuation(completion) {
	var result: Any? = null
	var state = 0
	override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		state = state or Int.MIN_VALUE
		return redesign.remove(null, this)
	}
}
