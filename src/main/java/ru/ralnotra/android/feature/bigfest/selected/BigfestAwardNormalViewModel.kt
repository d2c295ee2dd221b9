/*
 * Drives the screen for an active Bigfest award. start records the action and delivery flag, then
 * either reports the award as expired at once or runs init. init watches restaurant-ordering
 * availability and posts configs for three action buttons whose click handlers log analytics and
 * call the callbacks passed to start. When the delivery flag is null, bindGreySecondButton asks
 * getAwards to refresh the award list and decides the second grey button from the matching offer.
 * A coroutine started in init calls the error callback after the award's remaining time, and the
 * shared loading LiveData tracks both the availability and the awards lookups.
 */
package ru.ralnotra.android.feature.bigfest.selected

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.BaseAnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionSubtype
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filterNotNull
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase
import ru.ralnotra.android.domain.offers.GetAwardsUseCase
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.feature.bigfest.R

/**
 * Analytics screen names shared with BigfestAwardExpiredViewModel; screenName below repeats the
 * same literals rather than these constants, so a rename must touch both.
 */
const val SURPRISE_SCREEN_NAME = "BigfestSecretOffer"
const val MORNING_SCREEN_NAME = "BigfestMorningOffer"
const val DAILY_SCREEN_NAME = "BigfestDailyOffer"
const val BONUSES_SCREEN_NAME = "BigfestSecretBonuses"

class BigfestAwardNormalViewModel @Inject constructor(
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    getBigfestRulesLinkUseCase: GetBigfestRulesLinkUseCase,
    private val getAwardsUseCase: GetAwardsUseCase,
    analytics: Analytics
) : BaseAnalyticsScreenViewModel(analytics) {

    private lateinit var action: BigfestAction.Defined
    /**
     * Null means the delivery option is unknown and leads to the awards lookup in
     * bindGreySecondButton; true or false set the second grey button directly.
     */
    private var isForDelivery: Boolean? = null

    /**
     * The BONUSES string here is compared verbatim in init to single out bonus awards, so the two
     * must stay equal.
     */
    override val screenName: String get() = when (action.type) {
        BigfestActionType.BONUSES -> "BigfestSecretBonuses"
        BigfestActionType.SURPRISE -> "BigfestSecretOffer"
        BigfestActionType.DAILY -> "BigfestDailyOffer"
        BigfestActionType.MORNING -> "BigfestMorningOffer"
    }

    /**
     * Sent with the screen view; the expired screen sends "expired" under the same key.
     */
    override val optionalScreenViewParams: Map<String, String> = mapOf("card_type" to "active")

    /**
     * Three button slots exposed read-only. Each receives either Hidden or Visible with a label
     * and click action from init or bindGreySecondButton, always through postValue, so an update
     * reaches observers on a later main-thread pass.
     */
    internal val greyBtnConfig: LiveData<ActionButtonConfig>
        get() = _greyBtnConfig
    private val _greyBtnConfig = MutableLiveData<ActionButtonConfig>()

    internal val greySecondBtnConfig: LiveData<ActionButtonConfig>
        get() = _greySecondBtnConfig
    private val _greySecondBtnConfig = MutableLiveData<ActionButtonConfig>()

    internal val accentBtnConfig: LiveData<ActionButtonConfig>
        get() = _accentBtnConfig
    private val _accentBtnConfig = MutableLiveData<ActionButtonConfig>()

    /**
     * Each click stores a fresh Event; the combine lambda below turns it into the rules link only
     * when consume() returns non-null, and filterNotNull drops the rest.
     */
    private val _linkNavigationTrigger = MutableLiveData<Event<Unit>>()

    // Emits the rules link only when a click trigger is consumed
    internal val linkNavigationEvent: LiveData<Event<Link>> =
        _linkNavigationTrigger
            .throttleNavigationEvent(viewModelScope)
            .combineWith(getBigfestRulesLinkUseCase()) { trigger, link -> trigger?.consume()?.let { link } }
            .filterNotNull()
            .map { Event(it) }

    /**
     * Must be called before anything reads screenName or action, since both need the lateinit
     * action. Each callback is invoked from a button click with the offer id, or with true for
     * loyalty.
     */
    internal fun start(
        action: BigfestAction.Defined,
        isForDelivery: Boolean?,
        errorCallback: () -> Unit,
        qrAwardCallback: (String) -> Unit,
        orderingAwardCallback: (String) -> Unit,
        orderingDeliveryAwardCallback: (String) -> Unit,
        orderingLoyaltyCallback: (Boolean) -> Unit
    ) {
        this.action = action
        this.isForDelivery = isForDelivery
        // An already expired award skips button setup and the timer entirely; the error callback
        // is the only effect.
        if (action.isExpired) {
            errorCallback.invoke()
        } else {
            init(
                errorCallback,
                qrAwardCallback,
                orderingAwardCallback,
                orderingDeliveryAwardCallback,
                orderingLoyaltyCallback
            )
        }
    }

    /**
     * Logs the click before posting the trigger; setValue means this must run on the main thread.
     */
    internal fun onRulesLinkClick() {
        analytics.logEvent(
            "rules_link_on_bigfest_award",
            mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        _linkNavigationTrigger.value = Event(Unit)
    }

    /**
     * Sets up button state and the expiry timer once per call; calling start again adds a second
     * availability observer and a second timer.
     */
    private fun init(
        errorCallback: () -> Unit,
        qrAwardCallback: (String) -> Unit,
        orderingAwardCallback: (String) -> Unit,
        orderingDeliveryAwardCallback: (String) -> Unit,
        orderingLoyaltyCallback: (Boolean) -> Unit
    ) {
        // Loading is set here and cleared when availability emits; the awards lookup sets it
        // again when it runs.
        _loading.postValue(true)
        // Observed with the view model as owner; every emission re-posts the button configs, so a
        // later change in availability replaces the earlier buttons.
        isRestaurantOrderingAvailable().observe(this) { isRestaurantOrderingAvailable ->
            _loading.postValue(false)
            if (isRestaurantOrderingAvailable) {
                // While ordering is available, a BONUSES-type action gets only the spend-bonuses
                // button whatever its subtype.
                if (screenName == "BigfestSecretBonuses") {
                    _greySecondBtnConfig.postValue(ActionButtonConfig.Hidden)
                    _greyBtnConfig.postValue(ActionButtonConfig.Hidden)
                    _accentBtnConfig.postValue(
                        ActionButtonConfig.Visible(
                            R.string.feature_bigfest_consume_as_spend_bonuses_btn.resourceString
                        ) {
                            logActionPerformed("loyalty")
                            orderingLoyaltyCallback(true)
                        }
                    )
                } else {
                    // OFFER shows QR as accent and ordering as the first grey button, and leaves
                    // the second grey button to bindGreySecondButton; BONUS_POINTS shows only
                    // spend-bonuses and hides both grey buttons.
                    when (action.subtype) {
                        BigfestActionSubtype.OFFER -> {
                            _accentBtnConfig.postValue(
                                ActionButtonConfig.Visible(
                                    R.string.feature_bigfest_consume_as_qr_btn.resourceString
                                ) {
                                    analytics.logEvent(
                                        "order_on_bigfest_award",
                                        mutableMapOf(
                                            "screen_name" to screenName,
                                            "view_clicked" to true
                                        )
                                    )
                                    logActionPerformed("mop")
                                    qrAwardCallback(action.offerId)
                                }
                            )
                            _greyBtnConfig.postValue(
                                ActionButtonConfig.Visible(
                                    R.string.feature_bigfest_consume_as_ordering_btn.resourceString
                                ) {
                                    analytics.logEvent(
                                        "order_on_bigfest_award",
                                        mutableMapOf(
                                            "screen_name" to screenName,
                                            "view_clicked" to true
                                        )
                                    )
                                    logActionPerformed("order")
                                    orderingAwardCallback(action.offerId)
                                }
                            )
                            // With isForDelivery null this starts an awards lookup, which can post
                            // the second grey config after the other two are already shown.
                            bindGreySecondButton(isForDelivery) {
                                orderingDeliveryAwardCallback(action.offerId)
                            }
                        }
                        BigfestActionSubtype.BONUS_POINTS -> {
                            _accentBtnConfig.postValue(
                                ActionButtonConfig.Visible(
                                    R.string.feature_bigfest_consume_as_spend_bonuses_btn.resourceString
                                ) {
                                    logActionPerformed("loyalty")
                                    orderingLoyaltyCallback(true)
                                }
                            )
                            _greyBtnConfig.postValue(ActionButtonConfig.Hidden)
                            _greySecondBtnConfig.postValue(ActionButtonConfig.Hidden)
                        }
                    }
                }
            } else {
                // Without ordering availability the same subtype layout is used, and a
                // BONUSES-type action is not singled out, so it follows its subtype.
                when (action.subtype) {
                    BigfestActionSubtype.OFFER -> {
                        _accentBtnConfig.postValue(
                            ActionButtonConfig.Visible(
                                R.string.feature_bigfest_consume_as_qr_btn.resourceString
                            ) {
                                analytics.logEvent(
                                    "order_on_bigfest_award",
                                    mutableMapOf(
                                        "screen_name" to screenName,
                                        "view_clicked" to true
                                    )
                                )
                                logActionPerformed("mop")
                                qrAwardCallback(action.offerId)
                            }
                        )
                        _greyBtnConfig.postValue(
                            ActionButtonConfig.Visible(
                                R.string.feature_bigfest_consume_as_ordering_btn.resourceString
                            ) {
                                analytics.logEvent(
                                    "order_on_bigfest_award",
                                    mutableMapOf(
                                        "screen_name" to screenName,
                                        "view_clicked" to true
                                    )
                                )
                                logActionPerformed("order")
                                orderingAwardCallback(action.offerId)
                            }
                        )
                        bindGreySecondButton(isForDelivery) {
                            orderingDeliveryAwardCallback(action.offerId)
                        }
                    }
                    BigfestActionSubtype.BONUS_POINTS -> {
                        _accentBtnConfig.postValue(
                            ActionButtonConfig.Visible(
                                R.string.feature_bigfest_consume_as_spend_bonuses_btn.resourceString
                            ) {
                                logActionPerformed("loyalty")
                                orderingLoyaltyCallback(true)
                            }
                        )
                        _greyBtnConfig.postValue(ActionButtonConfig.Hidden)
                        _greySecondBtnConfig.postValue(ActionButtonConfig.Hidden)
                    }
                }
            }
        }
        // Report the award as no longer available once its time runs out
        viewModelScope.launch {
            // Waits out the award's remaining lifetime; a zero or negative value makes delay
            // return at once. Clearing the view model cancels viewModelScope, so the callback
            // never runs after that.
            delay(action.remainingMillis)
            errorCallback.invoke()
        }
    }

    /**
     * Logs a close action when the view model is destroyed; this reads screenName and action, so
     * it relies on start having run.
     */
    override fun onCleared() {
        super.onCleared()
        logActionPerformed("close")
    }

    /**
     * The parameter shadows the action property, hence this.action for the offer id; every chosen
     * action is logged with the screen name and offer id.
     */
    private fun logActionPerformed(action: String) {
        analytics.logEvent(
            "bigfest_offer_action_choose",
            mapOf(
                "action" to action,
                "screen_name" to screenName,
                "offer_id" to this.action.offerId
            )
        )
    }

    /**
     * Starts false; init sets it true until availability emits, and getAwards sets it true until
     * the awards result arrives.
     */
    private val _loading = MutableLiveData<Boolean>(false)
    internal val loading: LiveData<Boolean> = _loading

    /**
     * The refresh runs in a coroutine while the observer handles whatever the use case's LiveData
     * emits, so each emission, before or after the refresh, goes through the same handler.
     */
    private fun getAwards(owner: LifecycleOwner, callback: () -> Unit) {
        _loading.postValue(true)
        viewModelScope.launch {
            getAwardsUseCase.refresh()
        }
        // Observing with the view model itself as owner relies on BaseAnalyticsScreenViewModel being
        // a LifecycleOwner. Every new result re-binds the button, so a later refresh replaces the
        // earlier state.
        getAwardsUseCase(true).observe(owner) { result ->
            when (result) {
                is Result.Error -> {
                    // Loading is cleared on error as well as on success.
                    _loading.postValue(false)
                    _greySecondBtnConfig.postValue(ActionButtonConfig.Hidden)
                }
                is Result.Success -> {
                    // Example: the list holds offers A and B and action.offerId is B, so B decides
                    // the button. If no id matches, offer is null, isOfferForDelivery falls back
                    // to false and the button is hidden.
                    val offer = result.data.firstOrNull { it.id == action.offerId }
                    val isOfferForDelivery = offer?.isOfferForDelivery() ?: false
                    _loading.postValue(false)
                    // Passes a non-null flag, so bindGreySecondButton binds directly instead of
                    // calling getAwards again.
                    bindGreySecondButton(isOfferForDelivery, callback)
                }
            }
        }
    }

    /**
     * Three-way choice for the delivery-order button: null looks the award up first, true shows it
     * with a click that logs and runs callback, false hides it.
     */
    private fun bindGreySecondButton(isForDelivery: Boolean?, callback: () -> Unit) {
        when (isForDelivery) {
            null -> getAwards(this, callback)
            true ->
                _greySecondBtnConfig.postValue(
                    ActionButtonConfig.Visible(
                        R.string.feature_bigfest_consume_as_delivery_order_btn.resourceString
                    ) {
                        analytics.logEvent(
                            "order_on_bigfest_award",
                            mutableMapOf(
                                "screen_name" to screenName,
                                "view_clicked" to true
                            )
                        )
                        logActionPerformed("order")
                        callback.invoke()
                    }
                )
            false -> _greySecondBtnConfig.postValue(ActionButtonConfig.Hidden)
        }
    }
}
