/*
 * Single-step suspend lambda that checks the incoming result for failure and then sets the text
 * field state's contextMenuActive flag to false. Each invoke builds a fresh instance through
 * create before running it.
 */
package unnamed

internal class ContextMenuAreaCoroutine(
    private val state: TextFieldState,
    continuation: Continuation2<*>?
) : SuspendLambda(1, continuation), Function1<Any?, Any?> {
    override fun create(continuation: Continuation2<*>?): Continuation2<Unit> {
        return ContextMenuAreaCoroutine(state, continuation) as Continuation2<Unit>
    }

    override fun invoke(obj: Any?): Any? {
        return (create(obj as Continuation2<*>?) as ContextMenuAreaCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        ResultKt2.throwOnFailure(obj)
        state.contextMenuActive = false
        return Unit
    }
}
