/*
 * Turns the repository's loyalty status into a screen state: unauthorized, failure, no data, or a
 * balance with its nearest bonus expiry. An auth error from the repository yields Unauthorized,
 * and so does a false first value from the holder's auth-state stream. For an active account with
 * a non-negative balance, it gathers the valid expiring transactions plus one aggregate entry. It
 * then reports how much expires on the nearest day.
 */
package unnamed

import androidx.lifecycle.asFlow
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto
import kotlinx.coroutines.flow.first
import unnamed.LoyaltyBonuses.TransactionLoss
import unnamed.LoyaltyBonuses.TransactionLoss.Loss.Transaction

class LoyaltyBonusesFetcher(
    @JvmField val repository: LoyaltyStatusSource,
    @JvmField val bonusStore: OrderingSourceHolder
) {
    suspend fun getBonusState(): LoyaltyState {
        val statusResult = repository.getLoyaltyStatus()
        return when (statusResult) {
            is Result.Error -> {
                // Only authentication failures are mapped to Unauthorized; every other failure is
                // passed through with its cause.
                if (statusResult.failure is IOFailure.AuthError) {
                    LoyaltyState.Unauthorized
                } else {
                    LoyaltyState.Failure(statusResult.failure)
                }
            }
            is Result.Success -> {
                val status: LoyaltyStatusDto = statusResult.data
                if (status.active == true) {
                    // Converts the auth-state LiveData to a flow and suspends until its first
                    // value arrives.
                    if (bonusStore.source.authState().asFlow().first().not()) {
                        LoyaltyState.Unauthorized
                    } else {
                        val total = status.points
                        // A missing or negative balance gives NoData and skips the expiry
                        // calculation entirely.
                        if (total == null || total < 0) {
                            LoyaltyState.NoData()
                        } else {
                            val transactionBurnBonuses = status.burningPoints ?: 0
                            val transactionBurnDaysLeft = status.burningDaysLeft ?: 0

                            val burningTransactions = mutableListOf<Transaction>()
                            status.bonusBurningTransactions?.mapNotNullTo(
                                burningTransactions,
                                {
                                    val id = it.id
                                    // Entries with a null or blank id, or with no amount or days
                                    // left, are dropped; they do not fail the whole result.
                                    if (id != null && !id.isBlank() && it.daysLeft != null && it.amount != null) {
                                        Transaction(Transaction.TransactionId.Id(id), it.amount!!, it.daysLeft!!)
                                    } else {
                                        null
                                    }
                                }
                            )
                            // The top-level burning fields add one extra entry with an unknown id,
                            // but only when both values are positive.
                            if (transactionBurnBonuses > 0 && transactionBurnDaysLeft > 0) {
                                burningTransactions += Transaction(
                                    Transaction.TransactionId.Unknown,
                                    transactionBurnBonuses,
                                    transactionBurnDaysLeft
                                )
                            }
                            // Finds the nearest expiry day, or 0 if there are no transactions.
                            // Example: entries (100, 3 days), (50, 3 days) and (20, 7 days) give 3
                            // days, and the next step sums 150 bonuses.
                            val burnDateTransactions =
                                burningTransactions.minByOrNull { it.daysLeft }?.daysLeft ?: 0
                            val burningBonuses = burningTransactions.asSequence()
                                .filter { it.daysLeft == burnDateTransactions }
                                .sumOf { it.amount }

                            // With no transactions, both derived values are 0, so the result is
                            // NoLoss.
                            val loss = if ((transactionBurnBonuses > 0 && transactionBurnDaysLeft > 0)
                                || burningBonuses > 0 || burnDateTransactions > 0
                            ) {
                                TransactionLoss.Loss(
                                    burningBonuses,
                                    burnDateTransactions,
                                    burningTransactions.toList()
                                )
                            } else {
                                TransactionLoss.NoLoss
                            }

                            // Points is known to be non-null here, so its fallback never applies;
                            // a missing level defaults to 1.
                            LoyaltyState.Data(
                                LoyaltyBonuses(
                                    total = status.points ?: 0,
                                    loss = loss,
                                    level = status.level ?: 1
                                )
                            )
                        }
                    }
                } else {
                    // An active flag that is null or false both end here, as a failure with no
                    // cause.
                    LoyaltyState.Failure(null)
                }
            }
        }
    }
}
