/*
 * Fetches one page of loyalty transactions and maps raw records to domain transactions, passing an
 * error result through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction

class LoyaltyTransactionsFetcher(
    val repository: LoyaltyRepository,
) {

    suspend fun fetch(page: Int, size: Int): Result<List<LoyaltyTransaction>> =
        when (val result = repository.fetchTransactions(page, size)) {
            is Result.Success -> Result.Success(result.data.mapNotNull {
                // Records without a hash key, or whose category code matches no known category,
                // are dropped by mapNotNull, so a page may hold fewer items than requested.
                val hashKey = it.hashKey
                val transaction: LoyaltyTransaction? = if (hashKey != null) {
                    val details = it.details
                    val amount = it.amount
                    // Seconds become milliseconds, e.g. 1700 becomes 1700000; the Long factor
                    // makes the product a Long.
                    val timeInMillis = 1000L * it.timestampSeconds
                    val code = it.categoryCode
                    // The first category whose code equals the record's code is used.
                    val category = LoyaltyTransaction.Category.entries.firstOrNull {
                        it.code == code
                    }
                    if (category != null) {
                        LoyaltyTransaction(
                            hashKey,
                            timeInMillis,
                            details,
                            amount,
                            category,
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                transaction
            })
            is Result.Error -> result
        }
}
