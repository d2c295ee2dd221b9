/*
 * Asks the referral repository to refresh its config, which then appears through its getters.
 */
package ru.ralnotra.android.domain.referral.config

import javax.inject.Inject
import ru.ralnotra.android.domain.referral.ReferralRepository

class FetchReferralConfigUseCase @Inject constructor(
    private val referralRepository: ReferralRepository
) {
    suspend operator fun invoke() = referralRepository.fetchConfig()
}
