/*
 * Suspend lambda that runs SuspendAncestorDispatch.dispatchSuspendToAncestor for focusableNode and
 * finishes with Unit. invoke copies the lambda through create so each run has its own label, then
 * starts it. With label 0 the dispatch runs and COROUTINE_SUSPENDED is returned if it suspends. On
 * resumption with label 1, only the result is checked.
 */
package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation

class FocusableNodeFocusChangeAction(
    @JvmField val focusableNode: FocusableNode,
    continuation: Continuation<in FocusableNodeFocusChangeAction>?
) : SuspendLambdaBase(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FocusableNodeFocusChangeAction(
            this.focusableNode,
            completion as Continuation<in FocusableNodeFocusChangeAction>
        ) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // scope must be a ScopeHandle, or the cast fails.
        return (create(scope as ScopeHandle, completion as Continuation<*>) as FocusableNodeFocusChangeAction).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            this.label = 1
            val outcome = SuspendAncestorDispatch.dispatchSuspendToAncestor(this.focusableNode, null, this)
            val suspended = SuspensionState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
