/*
 * Referral data source: config is exposed as observable LiveData and as a nullable snapshot,
 * refreshed separately by fetchConfig.
 */
package ru.ralnotra.android.domain.referral

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.referral.config.ReferralConfig
import ru.ralnotra.android.domain.referral.promocode.ReferralPromocode

interface ReferralRepository {
    fun getConfigValueByLiveData(): LiveData<ReferralConfig?>
    fun getConfigValue(): ReferralConfig?
    suspend fun fetchConfig()
    /**
     * Unlike fetchConfig, the promocode fetch reports failure through Result.
     */
    suspend fun fetchPromocode(): Result<ReferralPromocode>
}
