/*
 * Requests one page of loyalty transactions from the repository's data source, passing a fixed 25
 * as the third argument.
 */
package unnamed

class GetLoyaltyTransactionsCoroutine(
    val repository: CouponController,
    val page: Int,
    val size: Int
) {
    suspend fun run(): Any? =
        repository.dataSource.getLoyaltyTransactions(page, size, 25)
}
