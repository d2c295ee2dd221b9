/*
 * Holds the two consent checkbox flags and recomputes whether Next may be enabled whenever either
 * flag is set. It also resolves the survey link through a use case. The fragment writes the flags
 * and observes nextEnabled. Analytics events carry the screen name given to the base class.
 */
package ru.ralnotra.android.feature.survey.verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.survey.GetLinkForSurveyUseCase

class SurveyVerificationViewModel @Inject constructor(
    private val getLinkForSurveyUseCase: GetLinkForSurveyUseCase,
    analytics: Analytics,
) : AnalyticsScreenViewModel(analytics, SCREEN_NAME) {

    /**
     * Starts false, so Next stays disabled until both boxes are checked; it is set through value,
     * so writes must come from the main thread.
     */
    private val _nextEnabled = MutableLiveData(false)
    val nextEnabled: LiveData<Boolean>
        get() = _nextEnabled

    /**
     * Each set republishes the AND of both flags, even when the value is unchanged; for example,
     * eighteen true and terms false gives false.
     */
    var eighteenChecked = false
        set(value) {
            field = value
            checkNextAvailable()
        }

    var termsChecked = false
        set(value) {
            field = value
            checkNextAvailable()
        }

    private val allChecked: Boolean
        get() = eighteenChecked && termsChecked

    private fun checkNextAvailable() {
        _nextEnabled.value = allChecked
    }

    /**
     * Passes its argument to the use case as uniqueEntryId and maps any non-Success result to an
     * empty string, so no error reaches the caller.
     */
    internal suspend fun getLinkForSurvey(link: String): String {
        return when (val result = getLinkForSurveyUseCase(uniqueEntryId = link)) {
            is Result.Success -> result.data
            else -> ""
        }
    }

    fun logNavigateToScanner() {
        analytics.logEvent(
            EVENT_GOTO_SCANQR,
            mutableMapOf("screen_name" to screenName)
        )
    }

    companion object {
        private const val SCREEN_NAME = "SayAgreement"

        private const val EVENT_GOTO_SCANQR = "say_goto_scanqr"
    }
}
