/*
 * A two-argument suspend lambda body that calls onReveal when the animation progress reads exactly
 * 1 and enabled is true. create builds a fresh copy with the same captured values, and invoke runs
 * that copy at once; invokeSuspend never suspends.
 */
package unnamed

import kotlin.jvm.functions.Function0

class BigfestRevealLottieCoroutine(
    @JvmField val enabled: Boolean,
    @JvmField val onReveal: Function0<Unit>,
    @JvmField val progress: AnimationHandle,
    completion: Continuation2<*>?
) : SuspendLambda(2, completion), BiFunctionBase<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return BigfestRevealLottieCoroutine(enabled, onReveal, progress, completion) as Continuation2<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2<*>) as BigfestRevealLottieCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {

        ResultKt2.throwOnFailure(result)
        // Exact float equality, so a progress of 0.999 does not trigger; the value is read through
        // getValue as a Number.
        if ((progress.getValue() as Number).toFloat() == 1f && this.enabled) {
            onReveal.invoke()
        }

        return Unit
    }
}
