/*
 * One-argument suspend lambda that calls onBack on its OnBackRequestHandler. invoke creates a
 * fresh instance for the given continuation and runs its body at once. The body rethrows a failed
 * result before calling onBack.
 */
package unnamed

internal class TextFieldSelectionMenuLambda(
    private val manager: OnBackRequestHandler,
    completion: Continuation2<*>?,
) : SuspendTaskWithReceiver(1, completion), Function1<Any?, Any> {

    override fun create(completion: Continuation2<*>): Continuation2<Unit> =
        TextFieldSelectionMenuLambda(manager, completion) as Continuation2<Unit>

    override fun invoke(arg: Any?): Any =
        (create(arg as Continuation2<*>) as TextFieldSelectionMenuLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any {
        ResultChecks.throwOnFailure(result)
        manager.onBack()
        return Unit
    }
}
