/*
 * Forwards one call to the repository to suppress the next bonus-increase event. It takes no
 * arguments and returns nothing.
 */
package ru.ralnotra.android.domain.loyalty

import javax.inject.Inject

class SetNextLoyaltyBonusIncreaseEventSuppressedUseCase @Inject constructor(
    private val loyaltyRepository: LoyaltyRepository
) {
    operator fun invoke() {
        loyaltyRepository.setNextBonusIncreaseEventSuppressed()
    }
}
