/*
 * Coroutine body that passes one captured value to a consumer and finishes with Unit without
 * suspending. create copies the consumer and the captured value and ignores its own value
 * argument. invoke runs a fresh copy at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ShowStateConsumerLambda(
		private val valueConsumer: (Any?) -> Unit,
		private val value: Any?,
		completion: Continuation2<*>?
) : SuspendLambda(2, completion) {
	
	@Suppress("UNCHECKED_CAST")
	override fun create(value: Any?, completion: Continuation2<*>?): Continuation2<Unit>? {
		return ShowStateConsumerLambda(valueConsumer, this.value, completion) as Continuation2<Unit>
	}
	
	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1 as CoroutineScope?, p2 as Continuation2<*>?) as ShowStateConsumerLambda).invokeSuspend(Unit)
	}
	
	override fun invokeSuspend(value: Any?): Any? {
		ResultKt2.throwOnFailure(value)
		this.valueConsumer.invoke(this.value)
		return Unit
	}
	
}
