/*
 * Runs the loyalty QR screen on top of MonopolyBasedCodeViewModel, taking its code from
 * GetLoyaltyCodeUseCase and replacing the refresh delay with a fixed five seconds. It keeps the
 * latest bind info from GetBindUseCase, so the success analytics event can carry a city or
 * restaurant id. When timeBasedCode reports the code as scanned, it emits a one-shot navigation
 * event and logs that success event. Help clicks and code generation are also logged under the
 * LoyaltyOfferQR screen name.
 */
package ru.ralnotra.android.feature.loyalty.code

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.loyalty.LoyaltyCode
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyCodeUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.feature.monopoly.shared.MonopolyBasedCodeViewModel

internal class LoyaltyCodeViewModel @Inject constructor(
        app: Application,
        getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
        getMonopolyConditionsLinkUseCase: GetMonopolyConditionsLinkUseCase,
        private val getLoyaltyCodeUseCase: GetLoyaltyCodeUseCase,
        private val getBindUseCase2: GetBindUseCase,
        private val analytics: Analytics,
) : MonopolyBasedCodeViewModel<LoyaltyCode>(app, getMonopolyStatusUseCase, getMonopolyConditionsLinkUseCase),
        ScreenModel by AnalyticsScreenModel(analytics, "LoyaltyOfferQR") {

    /**
     * Null until GetBindUseCase's LiveData first emits; until then onCodeScanned logs only
     * screen_name.
     */
    private var bindInfo: BoundData<*>? = null

    private val _codeScannedNavigationEvent = MediatorLiveData<Event<Unit>>()

    init {
        getBindUseCase2().observe(this) { bindInfo = it }

        _codeScannedNavigationEvent.addSource(timeBasedCode) { data ->
            if (data?.data?.codeScanned == true) {
                val value = Event(Unit)
                _codeScannedNavigationEvent.value = value
                // Analytics are logged right after the event is posted, once per true emission.
                onCodeScanned()
            }
        }
    }

    internal val codeScannedNavigationEvent: LiveData<Event<Unit>>
        get() = _codeScannedNavigationEvent

    /**
     * Ignores the delay passed in and returns 5000 ms every time.
     */
    override fun getRefreshDelay(delay: Long): Long = 5000L

    /**
     * The getter calls the use case on each read rather than caching its LiveData.
     */
    override val resultCode: LiveData<Result<LoyaltyCode>>
        get() = getLoyaltyCodeUseCase()

    override fun onHelpClick() {
        analytics.logEvent("LoyaltyOfferQR_openHelp_click", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        super.onHelpClick()
    }

    override fun onCodeGenerated() {
        analytics.logEvent("LoyaltyOfferQR_generated", mutableMapOf("screen_name" to screenName))
    }

    /**
     * Adds city or pbo_num from bindInfo by bind type; with other bind types or a null bindInfo,
     * only screen_name is sent.
     */
    internal fun onCodeScanned() {
        val params = mutableMapOf("screen_name" to screenName)
        bindInfo?.let { bindInfo ->
            when (bindInfo.bindType) {
                BoundData.BindType.CITY -> {
                    params["city"] = bindInfo.bindId
                }
                BoundData.BindType.RESTAURANT -> {
                    params["pbo_num"] = bindInfo.bindId
                }
                else -> {}
            }
        }
        analytics.logEvent("loyalty_offer_qr_success", params)
    }
}
