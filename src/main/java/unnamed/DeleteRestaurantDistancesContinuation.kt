/*
 * Carries a suspended DeleteRestaurantDistances call between resumptions: result and label are set
 * on each resume, then owner.invoke runs again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeleteRestaurantDistancesContinuation(
    val owner: DeleteRestaurantDistances,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var savedInt: Int = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(popup: Result<Any?>): Any? {
        this.result = popup
        this.label = this.label or Integer.MIN_VALUE

        return this.owner.invoke(this)
    }
}
