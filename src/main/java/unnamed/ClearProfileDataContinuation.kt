/*
 * Continuation state for a suspended clearProfileData call. On resume it stores the result, sets
 * the label's sign bit and re-enters clearProfileData with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClearProfileDataContinuation(
    private val repository: ProfileRepositoryImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return repository.clearProfileData(this)
    }
}
