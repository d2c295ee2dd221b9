/*
 * Declares loyalty data access. Status and awards come as LiveData of Result, with a refresh flag,
 * while one-off reads and spending an award suspend and return a Result directly. It also exposes
 * a stream of bonus-increase events, a switch to suppress that event, and storage of when a
 * bonus-loss warning was shown for each expiring transaction.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Listing
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.BonusLossWarnState
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.datasource.api.model.LoyaltyAwardsDto
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto
import ru.ralnotra.android.domain.offers.BasicOffersSectionRepository

interface LoyaltyRepository : BasicOffersSectionRepository {
    suspend fun getLoyaltyCode() : Result<LoyaltyCode>
    fun getLoyaltyStatus(refresh: Boolean) : LiveData<Result<LoyaltyStatusDto>>
    fun getLoyaltyStatusFresh(refresh: Boolean) : LiveData<Result<LoyaltyStatusDto>>
    fun getLoyaltyAwards(forceRefresh: Boolean): LiveData<Result<LoyaltyAwardsDto>>
    suspend fun getLoyaltyOffer(offerId: String): Result<Offer>
    suspend fun spendLoyaltyAward(awardId: String, awardCode: String): Result<String>
    fun getLoyaltyTransactions(limit: Int): Listing<LoyaltyTransaction>

    fun getBonusCountIncreaseEvents(): LiveData<Event<Unit>>

    fun setNextBonusIncreaseEventSuppressed()

    /**
     * Takes the whole transaction, not just its id, along with the moment the warning was shown.
     * getBonusLossWarnState below is queried by the id alone.
     */
    suspend fun setBonusLostWarnShowed(
        shownAt: Long,
        byTransaction: LoyaltyData.LossInfo.LossIsImminent.Transaction
    )

    suspend fun getBonusLossWarnState(
        byTransaction: LoyaltyData.LossInfo.LossIsImminent.Transaction.TransactionId
    ): BonusLossWarnState
}
