/*
 * A suspending wrapper that calls the fetcher with both arguments set to 0.
 */
package unnamed

class LoyaltyTransactionsContinuation(val useCase: LoyaltyTransactionsFetcher) {

    suspend fun fetch() = useCase.fetch(0, 0)
}
