/*
 * Drives the subscription QR screen. start() feeds a bound subscription id that flows through
 * offer-id lookup into the code request in resultCode, and into the list of bound offers. When the
 * time-based code reports a completed transaction at a restaurant, successEvent fires. That event
 * re-targets the subtitle and loads the success offers. Analytics events share one parameter
 * builder, so start() must be called before the code, offers or click handlers produce anything
 * useful.
 */
package ru.ralnotra.android.feature.subscription.code

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.subscription.SubscriptionCode
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.domain.bound.GetSubtitleUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.subscription.GetBoundSubscriptionOffersUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionCodeUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionOfferIdUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionSuccessOffersUseCase
import ru.ralnotra.android.feature.monopoly.shared.MonopolyBasedCodeViewModel
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO
import ru.ralnotra.android.feature.offers.shared.toOffersSubtitle

class SubscriptionCodeViewModel @Inject constructor(
    app: Application,
    private val analytics: Analytics,
    getSubscriptionOfferIdUseCase: GetSubscriptionOfferIdUseCase,
    private val getSubscriptionCodeUseCase: GetSubscriptionCodeUseCase,
    getBoundSubscriptionOffersUseCase: GetBoundSubscriptionOffersUseCase,
    getSubtitleUseCase: GetSubtitleUseCase,
    getSuccessOffersUseCase: GetSubscriptionSuccessOffersUseCase,
    getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    getMonopolyConditionsLinkUseCase: GetMonopolyConditionsLinkUseCase
) : MonopolyBasedCodeViewModel<SubscriptionCode>(app, getMonopolyStatusUseCase, getMonopolyConditionsLinkUseCase),
    ScreenModel by AnalyticsScreenModel(
        analytics = analytics,
        screenName = "SubscriptionQR"
    ) {

    /**
     * Guards onCodeGenerated so the code-seen event is logged at most once per ViewModel instance.
     */
    private var isCodeSeeLogged = false
    /**
     * Set by start; when non-null it is added as subscribe_category to every analytics event.
     */
    private var subscriptionType: String? = null

    /**
     * The single input of the screen; every derived stream below is driven from it.
     */
    private val boundSubscriptionId = MutableLiveData<BoundData<String>>()

    /**
     * Uses a plain switchMap, so re-setting the same value (as resultCode does) re-runs the
     * offer-id request.
     */
    private val resultOfferId = boundSubscriptionId.switchMap {
        getSubscriptionOfferIdUseCase(it.data)
    }

    /**
     * Unwraps each offer-id result with getOrNull; resultCode switches on this value, so the code
     * request waits until an id lookup has emitted.
     */
    private val offerId = MediatorLiveData<String>().apply {
        addSource(resultOfferId) {
            value = it.getOrNull()
        }
    }

    /**
     * distinctUntilChanged stops an equal bound id re-posted for a retry from reloading the
     * offers.
     */
    private val boundOffers = boundSubscriptionId.distinctUntilChanged()
        .switchMap { getBoundSubscriptionOffersUseCase(BindParams(it)) }
        .map { it.getOrNull() }

    /**
     * Recomputes when either the offers or encodedCode emits. encodedCode only acts as a trigger
     * here; the restaurant is read from timeBasedCode. Absent offers give an empty list.
     */
    val offers = boundOffers.combineLatest(encodedCode)
        .map {
            it.first?.let { offersResult ->
                offersResult.data.map { offer ->
                    // Once the code is bound to a restaurant, offers are shown for that restaurant
                    val code = timeBasedCode.value
                    // For example, if the code carries a restaurantId, every offer is shown as
                    // RESTAURANT-bound even when the offers were loaded for a city.
                    val bindType = if (code?.data?.restaurantId != null) {
                        BoundData.BindType.RESTAURANT
                    } else {
                        offersResult.bindType
                    }

                    offer.toOfferVO(bindType)
                }
            } ?: listOf()
        }

    /**
     * Emits only when the code has transactionCompleted and both a restaurantId and a bound
     * subscription id exist. The event binds to the restaurant and carries the subscription id as
     * data.
     */
    private val _successEvent = MediatorLiveData<Event<BoundData<String>>>()
        .apply {
            addSource(timeBasedCode) { timeBasedData ->
                timeBasedData?.data?.takeIf { it.transactionCompleted }?.let { code ->
                    code.restaurantId?.let { restaurantId ->
                        boundSubscriptionId.value?.data?.let { subscriptionId ->
                            value = Event(BoundData(BoundData.BindType.RESTAURANT, restaurantId, subscriptionId))
                        }
                    }
                }
            }
        }

    val successEvent: LiveData<Event<BoundData<String>>>
        get() = _successEvent

    /**
     * Takes whichever source emitted last: the original bound id first, then the restaurant-bound
     * params once a success event arrives.
     */
    private val _subtitleParams = MediatorLiveData<BoundData<String>>().apply {
        addSource(boundSubscriptionId) {
            value = it
        }

        // Reads the event content with peek.
        addSource(successEvent) {
            value = it.peek()
        }
    }

    /**
     * Reloads the subtitle for each params change and drops repeats of an equal subtitle.
     */
    internal val offersSubtitle = _subtitleParams
        .switchMap { getSubtitleUseCase(it) }
        .map { it.toOffersSubtitle() }
        .distinctUntilChanged()

    /**
     * Loads success offers for the restaurant from the event. Any non-Success result yields an
     * empty list, and the bind type comes from the returned BoundData.
     */
    val successOffers = successEvent.switchMap {
        val params = it.peek()

        getSuccessOffersUseCase(BindParams(params))
            .map { offersResult ->
                if (offersResult is Result.Success) {
                    offersResult.data.run {
                        data.map { offer ->
                            offer.toOfferVO(bindType)
                        }
                    }
                } else {
                    emptyList<OfferVO>()
                }
            }
    }

    /**
     * Loading is turned on when a bound id arrives, and when an offer id arrives while no encoded
     * code exists yet. The checks avoid re-posting an unchanged value.
     */
    init {
        _loading.addSource(boundSubscriptionId) {
            if (it != null && _loading.value != true) {
                _loading.value = true
            }
        }
        _loading.addSource(offerId) {
            if (it != null && _loading.value != true && encodedCode.value == null) {
                _loading.value = true
            }
        }
        // An offer-id failure clears loading and raises an alert built from the failure.
        _alertEvent.addSource(resultOfferId) {
            if (it is Result.Error) {
                if (_loading.value != false) {
                    _loading.value = false
                }

                _alertEvent.value = Event(it.failure.toAlertMessage())
            }
        }
    }

    fun start(boundId: BoundData<String>, subscriptionType: String) {
        // Assigned before the bound id is posted, so analytics built from the resulting emissions
        // already include the type.
        this.subscriptionType = subscriptionType
        boundSubscriptionId.value = boundId
    }

    /**
     * Each read builds a new switchMap over offerId. A null id maps to a LiveData holding null
     * instead of a request.
     */
    override val resultCode: LiveData<Result<SubscriptionCode>> get() {
        // Re-request the offer id if the previous attempt failed
        if (boundSubscriptionId.value != null && resultOfferId.value is Result.Error) {
            // Re-posting the same value re-triggers resultOfferId, and through it the offer-id
            // request.
            boundSubscriptionId.value = boundSubscriptionId.value
        }

        return offerId.switchMap { id ->
            id?.let {
                getSubscriptionCodeUseCase(id)
            } ?: MutableLiveData<Result<SubscriptionCode>>(null)
        }
    }

    override fun isAutoRefreshRequired(code: SubscriptionCode): Boolean {
        // Refreshing continues only until the transaction completes.
        return !code.transactionCompleted
    }

    override fun onCodeGenerated() {
        if (!isCodeSeeLogged) {
            isCodeSeeLogged = true
            analytics.logEvent(
                name = "sub_purch_card_qr_screen_see",
                params = createAnalyticsParams()
            )
        }
    }

    override fun getRefreshDelay(delay: Long): Long {
        // Ignores the passed delay and always returns 5000 ms.
        return 5_000L
    }

    fun onOfferClick(offer: IOffer, offerIdNavCallback: (offerId: BoundData<String>) -> Unit) {
        // Does nothing before start has set a bound id.
        boundSubscriptionId.value?.let { bound ->
            analytics.logEvent("sub_pucrh_card_qr_screen_spec_offer_open",
                createAnalyticsParams().apply {
                    put("offer_id", offer.id)
                    put("view_clicked", true)
                })

            // Navigates to a restaurant-bound offer once the code has a restaurant. Otherwise it
            // keeps the original bind type, bind id and isAuto, with the offer id as data.
            val restaurantId = timeBasedCode.value?.data?.restaurantId
            offerIdNavCallback(
                if (restaurantId != null) {
                    BoundData(BoundData.BindType.RESTAURANT, restaurantId, offer.id)
                } else {
                    BoundData(bound.bindType, bound.bindId, offer.id, bound.isAuto)
                }
            )
        }
    }

    fun onCompletelyVisibleOffer(offerId: String) {
        analytics.logEvent("sub_pucrh_card_qr_screen_spec_offer_see",
            createAnalyticsParams().apply {
                put("offer_id", offerId)
            })
    }

    /**
     * Unlike createAnalyticsParams, this omits subscription_id and the location key.
     */
    fun sendAllOffersAnalyticEvent() {
        analytics.logEvent("sub_pucrh_card_qr_applied_screen_all_spec_offers_btn_click",
            mutableMapOf<String, Any>().apply {
                put("screen_name", screenName)
                subscriptionType?.let {
                    put("subscribe_category", it)
                }
                put("view_clicked", true)
            })
    }

    /**
     * Same reduced parameter set as the all-offers button event.
     */
    fun onSuccessViewVisible() {
        analytics.logEvent("sub_purch_card_qr_applied_screen_see",
            mutableMapOf<String, Any>().apply {
                put("screen_name", screenName)
                subscriptionType?.let {
                    put("subscribe_category", it)
                }
            })
    }

    /**
     * Example: a RESTAURANT-bound id gives screen_name, subscribe_category if set, subscription_id
     * and pbo_num. A CITY binding puts city instead, and other bind types add no location key.
     */
    private fun createAnalyticsParams(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("screen_name", screenName)
            subscriptionType?.let {
                put("subscribe_category", it)
            }
            boundSubscriptionId.value?.let { bound ->
                put("subscription_id", bound.data)
                when (bound.bindType) {
                    BoundData.BindType.RESTAURANT -> put("pbo_num", bound.bindId)
                    BoundData.BindType.CITY -> put("city", bound.bindId)
                    else -> Unit
                }
            }
        }
    }
}
