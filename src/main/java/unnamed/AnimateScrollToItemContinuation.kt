/*
 * Keeps the state of a suspended animateScrollToItem call between suspension points. The fields
 * hold its locals. invokeSuspend stores the delivered result, marks the label and calls
 * animateScrollToItem again with this continuation, so the call can pick up where it stopped.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AnimateScrollToItemContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var scope: SelectionGrid? = null
    var scrollState: Ref.BooleanRef? = null
    var itemProvider: Ref.ObjectRef<Any?>? = null
    var prefetchState: Ref.IntRef? = null
    var index: Int = 0
    var scrollOffset: Int = 0
    var lastIndex: Int = 0
    var startOffset: Float = 0.0f
    var targetOffset: Float = 0.0f
    var remaining: Float = 0.0f
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        // the sign bit tells animateScrollToItem() that it is resuming from this continuation
        this.label = this.label or Int.MIN_VALUE
        return LazyLayoutScrollScopeKt.animateScrollToItem(null, 0, 0, null, this)
    }
}
