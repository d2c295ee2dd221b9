/*
 * Produces a one-shot LoyaltyStatus for a widget by suspending on the widget repository and
 * reading the current authorization value once. Errors, unavailable loyalty and authorization are
 * resolved with the same rules as GetLoyaltyStatusUseCase. Nothing is observed afterward, so the
 * caller must invoke it again to pick up changes. Its private mapper repeats that use case's loss
 * calculation, so both give matching LoyaltyData only while the two stay identical.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetLoyaltyWidgetStatusUseCase @Inject constructor(
    private val loyaltyRepository: WidgetLoyaltyRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
) {
    /**
     * Each call fetches once, and the result reflects state at call time only.
     */
    suspend operator fun invoke(): LoyaltyStatus {
        return when (val it = loyaltyRepository.getLoyaltyStatus()) {
            is Result.Error -> {
                // AuthError becomes Unauthorized; any other failure is wrapped in Unavailable.
                if (it.failure is IOFailure.AuthError) {
                    LoyaltyStatus.Unauthorized
                } else {
                    LoyaltyStatus.Unavailable(it.failure)
                }
            }
            is Result.Success -> {
                // A null availability flag is treated like false.
                if (it.data.isLoyaltyAvailable != true) {
                    LoyaltyStatus.Unavailable()
                } else {
                    // first() suspends until the authorization LiveData holds a value, then stops
                    // collecting.
                    val status = isUserAuthorizedUseCase().asFlow().first()
                    // Comparing with true sends any value other than true to Unauthorized.
                    if (status == true) {
                        // A null or negative bonus count yields AvailableNoData.
                        it.data.bonusCount
                            ?.let { bonusCount ->
                                if (bonusCount < 0) {
                                    LoyaltyStatus.AvailableNoData()
                                } else {
                                    LoyaltyStatus.Available(
                                        data = it.data.toLoyaltyData()
                                    )
                                }
                            } ?: LoyaltyStatus.AvailableNoData()
                    } else {
                        LoyaltyStatus.Unauthorized
                    }
                }
            }
        }
    }

    private fun LoyaltyStatusDto.toLoyaltyData(): LoyaltyData {
        // Example: no per-transaction entries with loseCount 40 and loseIn 7 give one Main entry,
        // a closest day of 7 and an amount of 40. loseCount 40 with loseIn null adds nothing and
        // yields NothingToLose.
        val loseAmount = loseCount ?: DEFAULT_AMOUNT_VALUE
        val loseDays = loseIn ?: DEFAULT_DAYS_VALUE
        val transactions = mutableListOf<LoyaltyData.LossInfo.LossIsImminent.Transaction>()
        bonusBurningTransaction?.forEach {
            // Entries missing an id, an amount or a day count are dropped before the non-null
            // assertions below.
            val transaction =
                if (it.id.isNullOrBlank().not() && it.countOfDays != null && it.amount != null) {
                    LoyaltyData.LossInfo.LossIsImminent.Transaction(
                            LoyaltyData.LossInfo.LossIsImminent.Transaction.TransactionId.Id(
                                    it.id!!
                            ),
                            it.amount!!,
                            it.countOfDays!!
                    )
                } else {
                    null
                }
            transaction?.run(transactions::add)
        }
        if (loseAmount > DEFAULT_AMOUNT_VALUE && loseDays > DEFAULT_DAYS_VALUE) {
            transactions.add(
                    LoyaltyData.LossInfo.LossIsImminent.Transaction(
                            LoyaltyData.LossInfo.LossIsImminent.Transaction.TransactionId.Main,
                            loseAmount,
                            loseDays
                    )
            )
        }
        // The amount is the sum over every entry on the soonest day, not the largest single entry.
        val closestDaysToLoss = transactions.minByOrNull { it.daysLeft }?.daysLeft
                ?: DEFAULT_DAYS_VALUE
        val maxAmountForClosestDays = transactions.filter {
            it.daysLeft == closestDaysToLoss
        }.sumOf {
            it.amount
        }

        val lossInfo = if (loseAmount > DEFAULT_AMOUNT_VALUE && loseDays > DEFAULT_DAYS_VALUE
                || maxAmountForClosestDays > DEFAULT_AMOUNT_VALUE
                || closestDaysToLoss > 0) {
            LoyaltyData.LossInfo.LossIsImminent(
                    amount = maxAmountForClosestDays,
                    daysLeft = closestDaysToLoss,
                    byTransaction = transactions.toList()
            )
        } else {
            LoyaltyData.LossInfo.NothingToLose
        }
        return LoyaltyData(
                bonusCount = this.bonusCount ?: DEFAULT_AMOUNT_VALUE,
                lossInfo = lossInfo
        )
    }
}

/**
 * Zero is the floor that amounts and days must exceed to count as a loss.
 */
private const val DEFAULT_AMOUNT_VALUE = 0
private const val DEFAULT_DAYS_VALUE = 0
