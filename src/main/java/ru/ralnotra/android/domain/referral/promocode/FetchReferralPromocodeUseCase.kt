/*
 * Exposes the repository's referral promocode fetch as a suspending callable that returns the
 * repository's Result unchanged.
 */
package ru.ralnotra.android.domain.referral.promocode

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.referral.ReferralRepository

class FetchReferralPromocodeUseCase @Inject constructor(
        private val referralRepository: ReferralRepository
) {
    suspend operator fun invoke(): Result<ReferralPromocode> = referralRepository.fetchPromocode()
}
