/*
 * Suspend lambda that loads the tooltip controller with PreventUserInput priority while the
 * keyboard is visible. Afterwards it resets the controller if it is still loading and the keyboard
 * is hidden. invoke creates a fresh instance for the continuation and runs it. label records the
 * resume point: 0 on first entry and 1 after load has suspended.
 */
package unnamed

import kotlin.jvm.functions.Function2

internal class TooltipKeyboardBehaviorLambda(
    private val keyboardState: VisibilityState,
    private val tooltipController: LoadingStateHolder,
    completion: Continuation2<*>?,
) : SuspendTaskWithReceiver(2, completion), Function2<Any?, Any?, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> =
        TooltipKeyboardBehaviorLambda(keyboardState, tooltipController, completion) as Continuation2<Unit>

    /**
     * The scope is cast to TaskScope, but create ignores it. Only the completion is carried into
     * the new instance.
     */
    override fun invoke(scope: Any?, completion: Any?): Any =
        (create(scope as TaskScope, completion as Continuation2<*>) as TooltipKeyboardBehaviorLambda)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any {
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // While the keyboard is visible, load with PreventUserInput priority.
                if (keyboardState.isVisible) {
                    // label is set before calling load, so a resume after suspension takes branch
                    // 1.
                    label = 1
                    val outcome = tooltipController.load(MutatorPriority.PreventUserInput, this)
                    // When load suspends, the marker goes up to the caller. The later resume only
                    // checks the result and falls through to the reset check.
                    if (outcome === CoroutineMarker.COROUTINE_SUSPENDED) {
                        return CoroutineMarker.COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> error("call to 'resume' before 'invoke' with coroutine")
        }

        // Reset the controller if it is still loading once the keyboard is hidden.
        if (tooltipController.isLoading && !keyboardState.isVisible) {
            // The reset is reached without load running when the keyboard was hidden at entry, or
            // once a suspended load resumes.
            tooltipController.reset()
        }
        return Unit
    }
}
