/*
 * A two-state continuation. The first resume runs block with state and this continuation, the
 * second returns its result, and any later resume fails.
 */
package unnamed

import kotlin.Function2
class BlockSuspendingContinuation(completion: Continuation2<Any?>, val state: Continuation2<Any?>, val block: Function2<Any?, Continuation2<Any?>, Any?>) : RestrictedSuspendContinuation(completion) {

var label: Int


public override fun invokeSuspend(result: Any?): Any? {
when (this.label) {
0 -> {
this.label = 1
ResultKt.throwOnFailure(result)
return block.invoke(state, this)
}
1 -> {
this.label = 2
ResultKt.throwOnFailure(result)
return result
}
else -> {
CoroutineErrors.fail("This coroutine had already completed")
return null
}
}

}

    init {
        this.label = 0
    } 

}
