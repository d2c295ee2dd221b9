/*
 * Continuation that stores the value it resumes with and sets the top bit of its label. It then
 * calls cityManager.fetchLocation again, passing itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

class FindNearestCityContinuation(
    val cityManager: CityManager,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return cityManager.fetchLocation(null, this)
    }
}
