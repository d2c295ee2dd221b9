/*
 * Builds and starts coroutines from suspend lambdas that have a receiver, choosing the
 * continuation wrapper from the caller's context. createCoroutineUnintercepted reuses the lambda's
 * own create when it is a compiled continuation, otherwise it wraps the lambda in a block
 * continuation. startCoroutineUninterceptedOrReturn wraps the completion and calls the lambda
 * directly, returning either its result or the suspension marker. An empty caller context selects
 * the Safe* wrappers and any other context the Scoped* wrappers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Function2
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

public object CoroutineIntrinsics {

	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	public fun <T> Continuation<T>.intercepted(): Continuation<T> =
		((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>

	/**
	 * receiver = block receiver
	 * completion = caller
	 */
	@JvmStatic
	public fun <R, T> createCoroutineUnintercepted(receiver: R, completion: Continuation<T>, block: suspend R.() -> T): Continuation<Unit> {
		if (block is BaseContinuationImpl) {
			return block.create(receiver, completion)
		}
		val context = completion.context
		// Create a synchronous coroutine if context is for empty continuation
		if (context === EmptyCoroutineContext) {
			return SafeBlockContinuation(completion, receiver, block)
		}
		return ScopedBlockContinuation(completion, context, block, receiver)
	}

	/**
	 * this = block
	 * completion = caller
	 * R = receiverType
	 * T = type of block result
	 */
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	public fun <R, T> (suspend R.() -> T).startCoroutineUninterceptedOrReturn(receiver: R, completion: Continuation<T>): Any? {
		val context = completion.context
		val continuation: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
			SafeCallContinuation(completion)
		} else {
			ScopedCallContinuation(completion, context)
		}
		return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, continuation as Continuation<T>)
	}
}
