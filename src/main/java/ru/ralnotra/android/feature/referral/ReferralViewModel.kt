/*
 * Backs the referral screen by reading the referral config and, when the user asks to generate a
 * code, logging an analytics event before fetching a promocode. The fetched domain Result is
 * mapped into a PromocodeRequestResult for the UI. The class keeps no state beyond its injected
 * dependencies.
 */
package ru.ralnotra.android.feature.referral

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.referral.config.GetReferralConfigValueUseCase
import ru.ralnotra.android.domain.referral.config.ReferralConfig
import ru.ralnotra.android.domain.referral.promocode.FetchReferralPromocodeUseCase

class ReferralViewModel @Inject constructor(
    private val analytics: Analytics,
    private val getReferralConfigValueUseCase: GetReferralConfigValueUseCase,
    private val fetchReferralPromocodeUseCase: FetchReferralPromocodeUseCase
) : ViewModel() {

    /**
     * Passes the use case's value through as is, including null, and calls the use case again each
     * time.
     */
    fun getReferralConfig(): ReferralConfig? {
        return getReferralConfigValueUseCase()
    }

    suspend fun onGenerateClicked(): PromocodeRequestResult {
        // The click is logged before the fetch, so the event is recorded even when the fetch then
        // fails.
        analytics.logEvent(
            "referral_generate_click",
            buildMap {
                put("screen_name", SCREEN_NAME)
            }
        )
        // On success the four promocode fields are copied one by one, and on error the failure is
        // passed on unchanged.
        return when (val result = fetchReferralPromocodeUseCase()) {
            is Result.Success -> PromocodeRequestResult.Success(
                result.data.code,
                result.data.text,
                result.data.appLink,
                result.data.endDate
            )
            is Result.Error -> PromocodeRequestResult.Error(result.failure)
        }
    }

    companion object {
        private const val SCREEN_NAME = "ReferralProgram"
    }
}
