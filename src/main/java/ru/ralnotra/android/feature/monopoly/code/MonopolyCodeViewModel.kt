/*
 * Drives the loyalty-code screen on top of MonopolyBasedCodeViewModel, supplying the loyalty code
 * as its source and fixing the refresh interval. It exposes fixed onboarding tooltips and
 * products, and turns a scanned flag on timeBasedCode into a navigation event. Analytics events
 * carry the screen name plus the city last reported by the selected-city observer.
 */
package ru.ralnotra.android.feature.monopoly.code

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyProductsUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.shared.MonopolyBasedCodeViewModel

class MonopolyCodeViewModel @Inject constructor(
    app: Application,
    getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    getMonopolyConditionsLinkUseCase: GetMonopolyConditionsLinkUseCase,
    getProductsUseCase: GetMonopolyProductsUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    private val getLoyaltyCodeUseCase: GetLoyaltyCodeUseCase,
    private val analytics: Analytics
) : MonopolyBasedCodeViewModel<LoyaltyCode>(
    app,
    getMonopolyStatusUseCase,
    getMonopolyConditionsLinkUseCase
), ScreenModel by AnalyticsScreenModel(analytics, "MonopolyQR") {

    /**
     * Fixed list of four tooltips, pages 1 through 4, each pairing an onboarding step title with
     * its illustration.
     */
    internal val tooltips = live(
        listOf(
            Tooltip(
                ONBOARDING_PAGE_ONE,
                R.string.feature_monopoly_code_onboarding_step_1_title,
                R.drawable.feature_monopoly_code_tooltip_step_1
            ),
            Tooltip(
                ONBOARDING_PAGE_TWO,
                R.string.feature_monopoly_code_onboarding_step_2_title,
                R.drawable.feature_monopoly_code_tooltip_step_2
            ),
            Tooltip(
                ONBOARDING_PAGE_THREE,
                R.string.feature_monopoly_code_onboarding_step_3_title,
                R.drawable.feature_monopoly_code_tooltip_step_3
            ),
            Tooltip(
                ONBOARDING_PAGE_FOUR,
                R.string.feature_monopoly_code_onboarding_step_4_title,
                R.drawable.feature_monopoly_code_tooltip_step_4
            )
        )
    )

    internal val products = getProductsUseCase()

    // Emits once the backend reports the current code as scanned
    private val _codeScannedNavigationEvent =
        MediatorLiveData<Event<Unit>>().apply {
            addSource(timeBasedCode) {
                // A null result, null data or false flag all fall through without emitting, so
                // only a confirmed scan triggers navigation, and each such update posts a new
                // Event.
                if (it?.data?.codeScanned == true) {
                    value = Event(Unit)
                }
            }
        }

    internal val codeScannedNavigationEvent: LiveData<Event<Unit>>
        get() = _codeScannedNavigationEvent

    /**
     * Updated by the init observer, it stays null until the first emission, so earlier events omit
     * the city.
     */
    private var selectedCityId: String? = null
    /**
     * Makes the screen-seen event fire once per view model, not on every regeneration.
     */
    private var codeWasSeen: Boolean = false

    init {
        getSelectedCityIdUseCase().observe(this) {
            selectedCityId = it
        }
    }

    /**
     * Each read invokes the use case again rather than caching its LiveData.
     */
    override val resultCode: LiveData<Result<LoyaltyCode>>
        get() = getLoyaltyCodeUseCase()

    /**
     * Logs with view_clicked set, then lets the base class handle the click.
     */
    override fun onHelpClick() {
        analytics.logEvent(
            "mnp_qr_openHelp_click",
            createAnalyticsParams(true)
        )

        super.onHelpClick()
    }

    /**
     * Every generation is logged, and only the first also logs the screen as seen: three refreshes
     * give three generated events and one seen event.
     */
    override fun onCodeGenerated() {
        analytics.logEvent(
            "mnp_qr_generated",
            createAnalyticsParams()
        )

        if (!codeWasSeen) {
            codeWasSeen = true

            analytics.logEvent(
                "mnp_qr_screen_see",
                createAnalyticsParams()
            )
        }
    }

    /**
     * Builds a fresh map each call, with screen_name always present, city only once known, and
     * view_clicked only when true; a known city of "7" plus a click gives three keys.
     */
    private fun createAnalyticsParams(viewClicked: Boolean = false): Map<String, Any> {
        val map = mutableMapOf<String, Any>(
            "screen_name" to screenName
        )

        selectedCityId?.let {
            map["city"] = it
        }

        if (viewClicked) {
            map["view_clicked"] = true
        }

        return map
    }

    /**
     * Ignores the passed time and always waits five seconds between refreshes.
     */
    override fun getRefreshDelay(time: Long): Long = 5000L

    companion object {
        private const val ONBOARDING_PAGE_ONE = 1
        private const val ONBOARDING_PAGE_TWO = 2
        private const val ONBOARDING_PAGE_THREE = 3
        private const val ONBOARDING_PAGE_FOUR = 4
    }
}
