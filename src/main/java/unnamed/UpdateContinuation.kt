/*
 * Suspends on the DAO update called with null and returns its result.
 */
package unnamed

class UpdateContinuation(private val call: OrderingConfigDao) {

    suspend fun update() = call.update(null)
}
