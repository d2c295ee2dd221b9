/*
 * Coroutine body that first runs the consumer, inside targetContext, on the value it was created
 * with. It then awaits awaitable and returns that result. Label 0 starts the consumer step, label
 * 1 resumes after it, and label 2 resumes after the await.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ShowStateSuspendLambda(
	private val targetContext: CoroutineScope,
	private val awaitable: AwaitableResult,
	private val consumer: (Any?) -> Unit,
	completion: Continuation2<*>?
) : SuspendLambda(2, completion) {
	
	private var label = 0
	
	private var state: Any? = null
	
	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<Unit>? {
		val lambda = ShowStateSuspendLambda(targetContext, awaitable, consumer, completion)
		// The invocation argument is kept in state, so the later consumer step receives it.
		lambda.state = value
		return lambda as Continuation2<Unit>
	}
	
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1, p2 as Continuation2<*>?) as ShowStateSuspendLambda).invokeSuspend(Unit)
	}
	
	override fun invokeSuspend(value: Any?): Any? {
		val rem = COROUTINE_SUSPENDED
		val state = label
		if (state != 0) {
			if (state != 1) {
				if (state == 2) {
					ResultKt2.throwOnFailure(value)
					return value
				} else {
					CoroutineErrors.call("call to 'resume' before 'invoke' with coroutine")
					return null
				}
			} else {
				ResultKt2.throwOnFailure(value)
			}
		} else {
			ResultKt2.throwOnFailure(value)
			val consumerLambda = ShowStateConsumerLambda(consumer, this.state, null)
			label = 1
			if (CoroutineUtils2.runBlockingWithContext(targetContext, consumerLambda, this) === rem) {
				return rem
			}
		}
		// This is reached from label 0 when the consumer step did not suspend, and on resume at
		// label 1. Setting label 2 first means a suspended await later resumes by returning its
		// value.
		label = 2
		return awaitable.await(this)
	}
	
}
