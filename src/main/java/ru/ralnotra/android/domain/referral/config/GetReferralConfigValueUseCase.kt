/*
 * Returns the current referral config snapshot at once, or null when the repository has none.
 */
package ru.ralnotra.android.domain.referral.config

import javax.inject.Inject
import ru.ralnotra.android.domain.referral.ReferralRepository

class GetReferralConfigValueUseCase @Inject constructor(
    private val referralRepository: ReferralRepository
) {
    operator fun invoke() = referralRepository.getConfigValue()
}
