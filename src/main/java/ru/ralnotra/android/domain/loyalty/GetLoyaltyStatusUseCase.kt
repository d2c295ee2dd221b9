/*
 * Turns the repository's loyalty result into a LiveData of LoyaltyStatus that also follows the
 * user's authorization state. The repository source is deduplicated, then switchMap picks a status
 * source for each result. Errors and unavailable loyalty give a fixed status, while an available
 * result is mapped against each distinct authorization value. The private toLoyaltyData mapper
 * builds bonus and expiry details from the DTO only when the user is authorized and the bonus
 * count is zero or more.
 */
package ru.ralnotra.android.domain.loyalty

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.datasource.api.model.LoyaltyStatusDto
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetLoyaltyStatusUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
) {
    /**
     * Returns a LiveData that re-evaluates whenever the repository emits a different result or,
     * for an available result, whenever the authorization state changes.
     */
    operator fun invoke(
        refresh: Boolean = false,
        repository: LoyaltyRepository? = null,
        forceFresh: Boolean = false
    ): LiveData<LoyaltyStatus> {
        // An explicit repository argument replaces the injected one for this call only.
        val repo = repository ?: loyaltyRepository
        // forceFresh takes precedence: when it is set, the refresh argument is ignored and
        // getLoyaltyStatusFresh(true) is used instead.
        val loyalty = if (forceFresh) repo.getLoyaltyStatusFresh(true) else repo.getLoyaltyStatus(refresh)
        // distinctUntilChanged stops equal consecutive results from rebuilding the inner source,
        // and switchMap drops the previous inner LiveData each time a new result arrives.
        return loyalty.distinctUntilChanged().switchMap {
            val status: LiveData<LoyaltyStatus> = when (it) {
                is Result.Error -> {
                    // Auth failures become Unauthorized; every other failure is carried inside
                    // Unavailable.
                    if (it.failure is IOFailure.AuthError) {
                        live(LoyaltyStatus.Unauthorized)
                    } else {
                        live(LoyaltyStatus.Unavailable(it.failure))
                    }
                }
                is Result.Success -> {
                    // A null availability flag counts as unavailable, just like false.
                    if (it.data.isLoyaltyAvailable != true) {
                        live(LoyaltyStatus.Unavailable())
                    } else {
                        val openedSessionState = isUserAuthorizedUseCase()
                            .distinctUntilChanged()
                            .map { opened ->
                                if (opened) {
                                    // A missing or negative bonus count gives AvailableNoData;
                                    // zero or more builds full data.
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
                        openedSessionState
                    }
                }
            }
            status
        }
    }

    //TODO переместить в мапер
    private fun LoyaltyStatusDto.toLoyaltyData(): LoyaltyData {
        // Missing loss amount and days default to 0. Example: entries (50, 3 days), (20, 3 days)
        // and (100, 10 days) with loseCount 30 and loseIn 5 give four transactions, a closest day
        // of 3 and an amount of 70.
        val loseAmount = loseCount ?: DEFAULT_AMOUNT_VALUE
        val loseDays = loseIn ?: DEFAULT_DAYS_VALUE
        val transactions = mutableListOf<LoyaltyData.LossInfo.LossIsImminent.Transaction>()
        bonusBurningTransaction?.forEach {
            // Entries without a non-blank id, an amount or a day count are skipped instead of
            // failing.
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
        // The aggregate loss becomes a Main entry only when both its amount and its days are
        // positive.
        if (loseAmount > DEFAULT_AMOUNT_VALUE && loseDays > DEFAULT_DAYS_VALUE) {
            transactions.add(
                    LoyaltyData.LossInfo.LossIsImminent.Transaction(
                            LoyaltyData.LossInfo.LossIsImminent.Transaction.TransactionId.Main,
                            loseAmount,
                            loseDays
                    )
            )
        }
        // With no entries, the closest day falls back to 0.
        val closestDaysToLoss = transactions.minByOrNull { it.daysLeft }?.daysLeft
                ?: DEFAULT_DAYS_VALUE
        // Every entry that falls on the closest day is summed, so tied entries add up.
        val maxAmountForClosestDays = transactions.filter {
            it.daysLeft == closestDaysToLoss
        }.sumOf {
            it.amount
        }

        // A positive aggregate, a positive summed amount or a positive closest day marks the loss
        // as imminent. An empty list with no aggregate gives NothingToLose.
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
 * These constants are file-private, so the widget use case can declare the same names.
 */
private const val DEFAULT_AMOUNT_VALUE = 0
private const val DEFAULT_DAYS_VALUE = 0
