/*
 * Reads the current UTC time from the time use case and passes it as the moment a bonus-loss
 * warning was shown. The repository stores it against the given transaction.
 */
package ru.ralnotra.android.domain.loyalty

import javax.inject.Inject
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase

class SetBonusLossWarningShown @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository,
    private val getUtcTimeUseCase: GetUtcTimeUseCase
) {
    suspend operator fun invoke(byTransaction: LoyaltyData.LossInfo.LossIsImminent.Transaction) {
        val timeInMillis = getUtcTimeUseCase().timeInMillis
        loyaltyRepository.setBonusLostWarnShowed(
            shownAt = timeInMillis,
            byTransaction = byTransaction
        )
    }
}
