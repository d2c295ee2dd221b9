/*
 * Suspends to fetch the bonus-loss warning state, passing null as the argument.
 */
package unnamed

class LoyaltyBonusLossContinuation(
    private val repository: LoyaltyRepositoryImpl,
) {
    suspend fun run(): Any {
        val it: Any? = null
        return repository.getBonusLossWarnState(it)
    }
}
