/*
 * Declares the loyalty data source, extending the offer repository. Status and awards come back as
 * live data of Result values, each taking a force flag; paged transactions return a Result
 * directly, and most other lookups are suspend calls with untyped results.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyAwardsDto
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto
import ru.ralnotra.android.datasource.api.model.LoyaltyTransactionDto

interface LoyaltyRepository : OfferRepository {
    suspend fun getCode(cardId: String): Any?
    suspend fun fetchLoss(timestamp: Long, entry: LoyaltyScreen.State.Content.Entry): Any?
    suspend fun getTransactionDetails(hashKey: String): Any?
    fun logout()
    fun getTransactionsLiveData(): LiveData<*>
    fun getAwards(force: Boolean): LiveData<Result<LoyaltyAwardsDto>>
    fun getLiveState(): MutableLiveData<*>
    suspend fun getLossInfoFor(detail: LoyaltyScreen.State.Content.Entry.Detail): Any?
    fun getStatus(force: Boolean): LiveData<Result<LoyaltyStatusDto>>
    suspend fun loadLoyaltyData(): Any?
    suspend fun fetchTransactions(page: Int, size: Int): Result<List<LoyaltyTransactionDto>>
    suspend fun getLoyaltyCode(): Any?
}
