/*
 * Holds the saved state of addRepeatedProducts between suspensions. When resumed, invokeSuspend
 * stores the result, marks the label and calls addRepeatedProducts again with null arguments,
 * passing itself so the method reads its saved fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function0

// Continuation of RepeatOrdersViewModel.addRepeatedProducts; keeps its state across suspension points.
class AddRepeatedProductsContinuation(
    val viewModel: RepeatOrdersViewModel,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    var onAdded: Function0<Unit>? = null
    var onFailed: Function0<Unit>? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumption, while the lower bits keep the step.
        label = label or Int.MIN_VALUE
        return viewModel.addRepeatedProducts(null, null, null, null, this)
    }
}
