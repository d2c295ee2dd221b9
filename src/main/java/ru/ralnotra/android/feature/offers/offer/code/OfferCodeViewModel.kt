/*
 * Turns the offer ids that start() receives into a displayed offer code, and reacts to scan and
 * payment flags in the refreshed code. Each new bound-id value triggers an actual-offer-id lookup
 * with the current selected products. A non-null id then drives the code request that is exposed
 * through resultCode. Emissions of timeBasedCode are watched for codeScanned and
 * transactionCompleted to emit navigation events and log analytics. Failures from either request
 * switch loading off and become an alert or a close notification. start() must set fromMonopoly
 * and selectedProducts before the ids, because both are read only when the lookups run.
 */
package ru.ralnotra.android.feature.offers.offer.code

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.OfferCode
import ru.ralnotra.android.common.model.offers.OfferIds
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.offers.GetActualOfferIdUseCase
import ru.ralnotra.android.domain.offers.GetOfferCodeUseCase
import ru.ralnotra.android.feature.monopoly.shared.MonopolyBasedCodeViewModel
import ru.ralnotra.android.feature.offers.R

class OfferCodeViewModel @Inject constructor(
    app: Application,
    private val getOfferCodeUseCase: GetOfferCodeUseCase,
    getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    getMonopolyConditionsLinkUseCase: GetMonopolyConditionsLinkUseCase,
    getActualOfferIdUseCase: GetActualOfferIdUseCase,
    private val analytics: Analytics
) : MonopolyBasedCodeViewModel<OfferCode>(
    app,
    getMonopolyStatusUseCase,
    getMonopolyConditionsLinkUseCase
), ScreenModel by AnalyticsScreenModel(analytics, "OfferQR") {

    /**
     * Returns null until start() has bound ids, so the screen arguments carry offer_id only after
     * that.
     */
    override val screenAnalyticsArguments: Map<String, Any>?
        get() = boundOfferIds.value?.let { data -> mapOf("offer_id" to data.data.id) }

    private val boundOfferIds = MutableLiveData<BoundData<OfferIds>>()

    /**
     * Both fields are read lazily inside the switchMap lambdas, so they hold whatever start() last
     * assigned when a request actually runs.
     */
    private var fromMonopoly = false
    private var selectedProducts: List<SelectedProduct> = listOf()

    /**
     * Every assignment to boundOfferIds, even of the same value, cancels the previous block and
     * runs a fresh lookup.
     */
    private val resultActualOfferId =
        boundOfferIds.switchMap { boundIds ->
            return@switchMap liveData<Result<String>> {
                emit(
                    getActualOfferIdUseCase(
                        boundIds.data.id,
                        selectedProducts
                    )
                )
            }
        }

    /**
     * A failed lookup is stored as null through getOrNull, which makes resultCode's switchMap
     * yield a null code result instead of a stale one.
     */
    private val actualOfferId: MutableLiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(resultActualOfferId) { value = it.getOrNull() }
    }

    private val _successNavigationEvent = MediatorLiveData<Event<Unit>>().apply {
        // No source is removed here, so each completed emission logs offer_qr_paidoff and posts a
        // new event; the log is skipped if no ids are bound.
        addSource(timeBasedCode) { data ->
            if (data?.data?.transactionCompleted == true) {
                boundOfferIds.value?.let {
                    analytics.logEvent(
                        "offer_qr_paidoff",
                        mutableMapOf<String, Any>(
                            "screen_name" to screenName
                        ).apply {
                            addDefaultParams(this, it)
                        }
                    )
                }
                value = Event(Unit)
            }
        }
    }

    internal val successNavigationEvent: LiveData<Event<Unit>> get() = _successNavigationEvent

    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationEvent: LiveData<Event<NotificationParam>> get() = _notificationEvent

    private val _codeScannedNavigationEvent = MediatorLiveData<Event<Unit>>().apply {
        addSource(timeBasedCode) { data ->
            if (data?.data?.transactionCompleted == true) {
                // Once payment is complete, this mediator stops listening, so later emissions
                // cannot trigger scan navigation or further offer_qr_success logs.
                removeSource(timeBasedCode)
                return@addSource
            }

            // A scanned code both posts the navigation event and logs the success event on every
            // emission that has the flag set.
            if (data?.data?.codeScanned == true) {
                value = Event(Unit)
                onCodeScanned()
            }
        }
    }

    internal val codeScannedNavigationEvent: LiveData<Event<Unit>> get() = _codeScannedNavigationEvent

    override val _alertEvent = MediatorLiveData<Event<AlertMessage>>()

    init {
        // Code-request errors end loading first; a QrFailure becomes a notification tagged
        // offers_code_close, which onNotificationNegativeClick turns into back navigation, and any
        // other failure becomes a generic alert.
        _alertEvent.addSource(_resultCode) { result: Result<OfferCode>? ->
            when (result) {
                is Result.Error -> {
                    val failure = result.failure
                    // The check avoids re-setting an unchanged value and waking observers
                    // needlessly.
                    if (_loading.value != false) {
                        _loading.value = false
                    }
                    if (failure is GetOfferCodeUseCase.QrFailure) {
                        _notificationEvent.value = Event(
                            NotificationParam(
                                "offers_code_close",
                                PlainString(failure.errorMessage),
                                null,
                                ResourceString(R.string.feature_offers_code_scanned_close),
                                null
                            )
                        )
                    } else {
                        _alertEvent.value = Event(failure.toAlertMessage())
                    }
                }
                else -> {}
            }
        }

        // Binding new ids turns loading on, since a new lookup has started.
        _loading.addSource(boundOfferIds) {
            if (it != null) {
                if (_loading.value != true) {
                    _loading.value = true
                }
            }
        }

        _loading.addSource(actualOfferId) {
            if (it != null) {
                // Loading is turned on for a new id only while no encoded code is present, so a
                // refresh does not cover a code already on screen.
                if (_loading.value != true && encodedCode.value == null) {
                    _loading.value = true
                }
            }
        }

        // Lookup errors end loading and always surface as a generic alert, never as the close
        // notification.
        _alertEvent.addSource(resultActualOfferId) { result ->
            when (result) {
                is Result.Error -> {
                    val failure = result.failure
                    if (_loading.value != false) {
                        _loading.value = false
                    }
                    _alertEvent.value = Event(failure.toAlertMessage())
                }
                else -> {}
            }
        }
    }

    internal fun start(
        boundIds: BoundData<OfferIds>,
        selectedProducts: List<SelectedProduct>,
        fromMonopoly: Boolean
    ) {
        // These must be assigned before boundOfferIds, because its assignment starts the lookup
        // that reads them.
        this.fromMonopoly = fromMonopoly
        this.selectedProducts = selectedProducts
        boundOfferIds.value = boundIds
    }

    /**
     * The refresh delay is a fixed 5000 ms whatever the timestamp.
     */
    override fun getRefreshDelay(timestamp: Long) = 5 * 1000L

    override val resultCode: LiveData<Result<OfferCode>> get() {
        // Re-request the actual offer id if the previous attempt failed
        if (boundOfferIds.value != null && resultActualOfferId.value is Result.Error) {
            // Reassigning the same value re-emits it, which restarts the switchMap and retries the
            // lookup.
            boundOfferIds.value = boundOfferIds.value
        }

        // Each access builds a new switchMap chain over actualOfferId; a null id maps to a
        // LiveData holding null rather than an error.
        return actualOfferId.switchMap { offerId ->
            offerId?.let {
                liveData {
                    emit(getOfferCodeUseCase(it, fromMonopoly))
                }
            } ?: MutableLiveData<Result<OfferCode>>(null)
        }
    }

    fun onNotificationNegativeClick(tag: String?) {
        // Only the offers_code_close tag is handled; other tags do nothing.
        when (tag) {
            "offers_code_close" -> navigateBack()
        }
    }

    override fun isAutoRefreshRequired(code: OfferCode): Boolean {
        // Auto-refresh continues until the code reports a completed transaction.
        return !code.transactionCompleted
    }

    override fun onCodeGenerated() {
        // The generated event is logged only when ids are bound.
        boundOfferIds.value?.let {
            analytics.logEvent(
                "offer_qr_generated",
                mutableMapOf<String, Any>(
                    "screen_name" to screenName
                ).apply {
                    addDefaultParams(this, it)
                }
            )
        }
    }

    override fun onHelpClick() {
        analytics.logEvent("goto_feedback", mutableMapOf<String, Any>("screen_name" to screenName))
        // The feedback event is logged before the base help handling runs.
        super.onHelpClick()
    }

    private fun onCodeScanned() {
        // This event uses the fixed screen name OfferQRDone, not screenName, and lacks the default
        // params if no ids are bound.
        analytics.logEvent(
            "offer_qr_success",
            mutableMapOf<String, Any>(
                "screen_name" to "OfferQRDone"
            ).apply {
                boundOfferIds.value?.let {
                    addDefaultParams(this, it)
                }
            }
        )
    }

    private fun addDefaultParams(map: MutableMap<String, Any>, data: BoundData<OfferIds>) {
        map.put("offer_id", data.data.id)
        // mechanic_id is added only when it is non-null.
        data.data.mechanicId?.let { map.put("mechanic_id", it) }

        // The bind id is reported under a key that depends on the bind type
        when (data.bindType) {
            // For example, a CITY binding puts bindId under "city" and a RESTAURANT binding puts
            // it under "pbo_num"; other bind types add nothing.
            BoundData.BindType.CITY -> map.put("city", data.bindId)
            BoundData.BindType.RESTAURANT -> map.put("pbo_num", data.bindId)
            else -> Unit
        }
    }
}
