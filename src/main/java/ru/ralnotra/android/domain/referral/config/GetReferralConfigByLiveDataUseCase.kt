/*
 * Exposes the referral config as LiveData, so observers see updates after each refresh of the
 * repository config.
 */
package ru.ralnotra.android.domain.referral.config

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.domain.referral.ReferralRepository

class GetReferralConfigByLiveDataUseCase @Inject constructor(
    private val referralRepository: ReferralRepository
) {
    operator fun invoke(): LiveData<ReferralConfig?> = referralRepository.getConfigValueByLiveData()
}
