/*
 * Keeps the referral config in memory and exposes it both as a plain value and as LiveData, with
 * fetchConfig refreshing it. It also fetches the user's referral promocode by the stored uuid.
 * Both getters return null until fetchConfig has run, and each fetch overwrites both copies, even
 * with null on failure.
 */
package ru.ralnotra.android.repository.referral.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.map
import ru.ralnotra.android.datasource.api.McDonaldsApi
import ru.ralnotra.android.datasource.pref.UserPreferences
import ru.ralnotra.android.domain.referral.ReferralRepository
import ru.ralnotra.android.domain.referral.config.ReferralConfig
import ru.ralnotra.android.domain.referral.promocode.ReferralPromocode

@Singleton
class ReferralRepositoryImpl @Inject constructor(
    private val api: McDonaldsApi,
    private val userPreferences: UserPreferences
) : ReferralRepository {

    /**
     * Read synchronously by getConfigValue and set before the LiveData on each fetch, so the two
     * can differ briefly.
     */
    private var referralConfigCache: ReferralConfig? = null

    private val _referralConfigCacheByLiveData = MutableLiveData<ReferralConfig?>()
    private val referralConfigCacheByLiveData: LiveData<ReferralConfig?> = _referralConfigCacheByLiveData

    override fun getConfigValue(): ReferralConfig? = referralConfigCache
    override fun getConfigValueByLiveData(): LiveData<ReferralConfig?> = referralConfigCacheByLiveData

    override suspend fun fetchConfig() {
        try {
            val value = api.getReferralConfig()
                .map { response ->
                    ReferralConfig(
                        minSum = response.config.minSum,
                        imageUrl = response.config.onboardingImage,
                        rulesLink = response.config.rulesLink
                    )
                }

            // An api error maps to null here, which clears any earlier config instead of keeping
            // it.
            referralConfigCache = value.getOrNull()

            // LiveData.value may only be set on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                _referralConfigCacheByLiveData.value = referralConfigCache
            }
        } catch (c: CancellationException) {
            // Rethrown so the caller's cancellation still propagates instead of being swallowed by
            // the general catch below, though the new exception drops the original message.
            throw CancellationException()
        } catch (e: Exception) {
            referralConfigCache = null

            withContext(Dispatchers.Main) {
                _referralConfigCacheByLiveData.value = null
            }
        }
    }

    override suspend fun fetchPromocode(): Result<ReferralPromocode> = withContext(Dispatchers.IO) {
        // Suspends until the uuid LiveData holds a value, then takes that value, which may itself
        // be null.
        val uuid = userPreferences.uuid.asFlow().first()
        if (uuid != null) {
            api.getReferralPromocode(uuid)
                .map { response ->
                    ReferralPromocode(
                        code = response.code,
                        text = response.text,
                        appLink = response.appLink,
                        endDate = response.endDate
                    )
                }
        } else {
            // With no stored uuid, this returns an unknown error without calling the api.
            Result.Error(Failure.UnknownError(null, null))
        }
    }
}
