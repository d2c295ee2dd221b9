/*
 * View model for the Monopoly QR code screen. It loads the loyalty code from the repository and
 * requests it again whenever the data source reports a change. It logs analytics when the screen
 * is shown and when help is opened, and it fires codeUpdatedEvent on every codeData emission. It
 * also sets a fixed 5-second timeout and supplies four onboarding steps. The user's city from the
 * profile is cached and added to the analytics parameters.
 */
package unnamed

import ru.ralnotra.android.analytics.Analytics

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode

class MonopolyQrViewModel(
    application: Application,
    prepareLoginLinkUseCase: ViewBinder4,
    loginLinkObserver: ConditionsLinkProvider,
    ordersUpdater: ContextMenuState,
    profileRepository: Analytics,
    private val loyaltyCodeRepository: CheckoutParams2,
    private val analyticsLogger: AnalyticsTracker
) : BaseCodeViewModel<LoyaltyCode?>(application, prepareLoginLinkUseCase, loginLinkObserver),
    ScreenModel {

    override val screenAnalyticsArguments: MutableMap<String, Any>? get() = null
    override fun onTrackScreen() {
        screenTracker.onScreenResumed()
    }

    override val screenName: String
        get() = screenTracker.screenName
    /**
     * Ignores current and always returns 5,000 ms.
     */
    override fun getTimeoutMs(current: Long) = 5_000L

    private val screenTracker = ScreenViewEvent(analyticsLogger, "MonopolyQR")

    /**
     * Four numbered steps, each pairing a title string with a tooltip drawable.
     */
    val onboardingSteps =
        MutableLiveData(
            listOf(
                OnboardingStep(
                    1,
                    R.string.feature_monopoly_code_onboarding_step_1_title,
                    R.drawable.feature_monopoly_code_tooltip_step_1
                ),
                OnboardingStep(
                    2,
                    R.string.feature_monopoly_code_onboarding_step_2_title,
                    R.drawable.feature_monopoly_code_tooltip_step_2
                ),
                OnboardingStep(
                    3,
                    R.string.feature_monopoly_code_onboarding_step_3_title,
                    R.drawable.feature_monopoly_code_tooltip_step_3
                ),
                OnboardingStep(
                    4,
                    R.string.feature_monopoly_code_onboarding_step_4_title,
                    R.drawable.feature_monopoly_code_tooltip_step_4
                )
            )
        )

    /**
     * Updated by the profile observer; while null, buildParams leaves out the city key.
     */
    private var city: String? = null

    val codeUpdatedEvent: MediatorLiveData<Event<Unit>>

    init {
        ordersUpdater.primary.observeState()
            .switchMap { MutableLiveData<Any>() }

        // Posts a new Event on every codeData emission, whatever the value.
        codeUpdatedEvent = MediatorLiveData<Event<Unit>>().apply {
            addSource(codeData) { value = Event(Unit) }
        }

        profileRepository.content.observeProfile().observe(this) { profile ->
            city = profile.fields.city
        }
    }

    /**
     * Each data-source change switches to a fresh requestCode result and drops observation of the
     * previous one.
     */
    override fun loadCode(): LiveData<Result<LoyaltyCode>> {
        return loyaltyCodeRepository.repository.dataSource.observeChanges()
            .switchMap { loyaltyCodeRepository.requestCode(it) }
    }

    /**
     * For example, buildParams(true) with a known city yields screen_name, city and
     * view_clicked=true; the default call omits view_clicked.
     */
    private fun buildParams(onHelpClicked: Boolean = false): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("screen_name", screenTracker.screenName)
            city?.let { put("city", it) }
            if (onHelpClicked) {
                put("view_clicked", true)
            }
        }
    }

    /**
     * mnp_qr_generated is logged on every show, mnp_qr_screen_see only on the first show for this
     * view model instance.
     */
    private var screenSeen: Boolean = false
    override fun onScreenShown() {
        analyticsLogger.trackEvent("mnp_qr_generated", buildParams())
        if (!screenSeen) {
            screenSeen = true
            analyticsLogger.trackEvent("mnp_qr_screen_see", buildParams())
        }
    }

    override fun onHelpClicked() {
        analyticsLogger.trackEvent("mnp_qr_openHelp_click", buildParams(true))
        // The help event is logged before the base help handling runs.
        super.onHelpClicked()
    }
}
