/*
 * Runs secondStep to completion, then returns the session from firstStep.
 */
package unnamed

internal class SequentialSuspendRunner(
    val firstStep: SessionDataSource,
    val secondStep: RestaurantListSync
) {

    suspend fun runSteps(): Any? {
        secondStep.execute()
        return firstStep.getSession()
    }
}
