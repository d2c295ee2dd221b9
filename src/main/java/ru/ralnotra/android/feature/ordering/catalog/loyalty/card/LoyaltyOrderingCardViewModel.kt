/*
 * Backs a screen that shows one loyalty award and lets the user spend bonuses on it and then put
 * it in the cart. Calling start(productId) drives everything: the id feeds screenData through
 * switchMap, and bonusesEnough is derived from screenData. The click handlers read the loaded
 * award from screenData.value and push one-shot NavigationDestination events. A successful
 * exchange asks the user to confirm adding to the cart. onAddToCartConfirmed stores the award id,
 * which checkRestaurantAndProceed reuses when a tagged geo result arrives. Each action also logs
 * analytics events, and some of them only in the RESTAURANT channel.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyAwardUseCase
import ru.ralnotra.android.domain.loyalty.LoyaltyAward
import ru.ralnotra.android.domain.loyalty.SpendLoyaltyAwardUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.cart.PutAwardToCartUseCase
import ru.ralnotra.android.domain.ordering.cart.PutOfferToCartUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.catalog.geo.geoRequestFragmentResult
import ru.ralnotra.android.feature.ordering.common.createOfferCartFailureNotification
import ru.ralnotra.android.feature.ordering.common.toDefaultNotificationParam
import ru.ralnotra.android.feature.ordering.common.toFeatureBanNotificationParam
import ru.ralnotra.android.common.ui.R as CommonUiR
import ru.ralnotra.android.feature.loyalty.shared.R as LoyaltySharedR

/**
 * Observers in init pass the ViewModel itself as lifecycle owner, so they live exactly as long as
 * LifecycleViewModel's lifecycle allows.
 */
class LoyaltyOrderingCardViewModel @Inject constructor(
    getLoyaltyAwardUseCase: GetLoyaltyAwardUseCase,
    private val getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val getGeolocationFullRestaurantUseCase: GetGeolocationFullRestaurantUseCase,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    private val spendLoyaltyAwardUseCase: SpendLoyaltyAwardUseCase,
    private val putAwardToCartUseCase: PutAwardToCartUseCase,
    private val analytics: Analytics,
    getSelectedCityUseCase: GetSelectedCityUseCase,
    getOrderingStateUseCase: GetOrderingStateUseCase
) : LifecycleViewModel() {

    /**
     * onScreenResumed cancels the previous job before starting a new one, so at most one
     * screen-view log is waiting for data at a time.
     */
    private var screenViewAnalyticsJob: Job? = null

    /**
     * Written only by onAddToCartConfirmed. While it is null, checkRestaurantAndProceed finds an
     * available restaurant but navigates nowhere.
     */
    private var exchangedAwardId: String? = null

    /**
     * Every value set here reloads the award, even the same id again; onExchangeConfirmed relies
     * on this.
     */
    private val productId = MutableLiveData<String>()

    private val _navigationEvent = MutableLiveData<Event<NavigationDestination>>()
    internal val navigationEvent =
        _navigationEvent.throttleNavigationEvent(viewModelScope)

    private val _progress = MutableLiveData<Boolean>()
    internal val showProgress: LiveData<Boolean> = _progress

    /**
     * Stays false until start() runs, so geo results that arrive earlier are ignored by the init
     * observer.
     */
    private val flagIsStarted = MutableLiveData(false)
    /**
     * Starts as an empty string, becomes null on an ordering-state error or when the state has no
     * restaurant, and is passed unchanged to putAwardToCartUseCase.
     */
    private var restaurantId: String? = ""
    private var selectedCity: String = ""

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "mop_bonuses_product_page"
        private const val ANALYTICS_DATA_TIMEOUT_MS = 1500L
        private const val ANALYTICS_SCREEN_NAME_IN_DELIVERY = "dff_bonuses_product_page"
    }

    /**
     * Each new id raises progress and swaps to that id's award source. A failed load yields null
     * instead of a pair, so observers must handle the empty screen.
     */
    val screenData: LiveData<Pair<LoyaltyAward, List<LoyaltyOrderingCardItem>>?> =
        productId.switchMap { id ->
            _progress.value = true
            getLoyaltyAwardUseCase.invoke(id).map { result ->
                val award = result.getOrNull()
                val data = award?.let { Pair(it, createList(it)) }
                _progress.value = false
                data
            }
        }

    /**
     * Enough means the award's bonus cost is within the user's balance, for example cost 300 with
     * balance 500 gives true. No data yields false, which is the opposite condition to the hint
     * item added in createList.
     */
    private val bonusesEnough: LiveData<Boolean> = screenData.map {
        it?.let { (award, _) -> award.bonusCount <= award.myBonusCount } ?: false
    }

    init {
        // consume() runs only after peek() matches the tag, so events tagged for other screens
        // stay unconsumed for their own receivers.
        geoRequestFragmentResult.combineLatest(flagIsStarted).observe(this) { (flag, isStarted) ->
            // React only to a geo result requested by this screen, once the screen is started
            if (isStarted!! && flag?.peek() == "loyalty_ordering" && flag?.consume() != null) {
                checkRestaurantAndProceed()
            }
        }

        // The channel is read once here, so a later channel change does not resubscribe this
        // observer.
        getOrderingStateUseCase.invoke(currentDistributionChannel).observe(this) { result ->
            (result as? Result.Error)?.let {
                restaurantId = null
            }
            (result as? Result.Success)?.let {
                restaurantId = it.data.restaurant?.id
            }
        }

        getSelectedCityUseCase.invoke().observe(this) {
            selectedCity = it?.name ?: ""
        }
    }

    /**
     * Takes only the first bound-data value. A restaurant binding whose restaurant is null, or any
     * other bind type, just hides progress without navigating. The else binds to the if, so an
     * unavailable restaurant opens NoOrderingErrorDialog regardless of exchangedAwardId.
     */
    private fun checkRestaurantAndProceed() {
        _progress.value = true
        viewModelScope.launch {
            val boundData = getOrderingBoundDataUseCase.invoke().asFlow().first()
            when (boundData.bindType) {
                BoundData.BindType.RESTAURANT -> {
                    getGeolocationFullRestaurantUseCase.invoke(boundData.bindId).asFlow()
                        .first()?.apply {
                            if (isAvailable)
                                exchangedAwardId?.let {
                                    _navigationEvent(NavigationDestination.AwardCard(it))
                                }
                            else
                                _navigationEvent(NavigationDestination.NoOrderingErrorDialog)
                        }
                    _progress.postValue(false)
                }
                else -> _progress.postValue(false)
            }
        }
    }

    /**
     * Launched as a coroutine because logScreenOpenedInMop may suspend up to the analytics timeout
     * while waiting for award data.
     */
    fun onScreenResumed() {
        screenViewAnalyticsJob?.cancel()
        screenViewAnalyticsJob = viewModelScope.launch {
            logScreenOpenedInMop()
        }
    }

    fun onViewCreated() {
        logEventInDelivery("bonuses_product_page_view")
    }

    /**
     * Items always come in the order header, description, rules and payment, with a null rubles
     * value giving a null text. Rubles 50.0 becomes 50, used both to pick the plural and as its
     * number.
     */
    private fun createList(award: LoyaltyAward): List<LoyaltyOrderingCardItem> = mutableListOf<LoyaltyOrderingCardItem>(
        LoyaltyOrderingCardItem.HeaderItem(award.product),
        LoyaltyOrderingCardItem.DescriptionItem(award.product.description.orEmpty()),
        LoyaltyOrderingCardItem.RulesItem,
        LoyaltyOrderingCardItem.AdditionalPaymentItem(award.rubles?.let {
            ResourceString(
                CommonUiR.string.common_ui_x_y,
                QuantityResourceString(
                    LoyaltySharedR.plurals.feature_loyalty_rubles,
                    it.toInt(),
                    it.toInt()
                ),
                ResourceString(R.string.feature_ordering_loyalty_spend_rubles)
            )
        })
    ).apply {
        award.run {
            // With cost 600 and balance 400 the hint is appended last. With equal values it is
            // not.
            if (bonusCount > myBonusCount)
                this@apply.add(LoyaltyOrderingCardItem.BonusesHintItem)
        }
    }

    /**
     * The id is set before the start flag, so the award load has begun by the time a pending geo
     * result can trigger navigation.
     */
    internal fun start(productId: String) {
        this.productId.value = productId
        this.flagIsStarted.value = true
    }

    fun onInfoClicked() {
        // Does nothing until the award has loaded.
        screenData.value?.first?.run { _navigationEvent(NavigationDestination.ProductInfo(product.productId)) }
    }

    fun onRulesClicked() {
        logEventInDelivery("bonuses_rules_click")
        // The delivery-style event is always logged, while the restaurant-only event also needs
        // the RESTAURANT channel.
        if (currentDistributionChannel == DistributionChannel.RESTAURANT) {
            logEvent("mop_bonuses_click_read_rules")
        }
        _navigationEvent(NavigationDestination.LoyaltyRules)
    }

    fun onAddClicked() {
        logEventInDelivery("bonuses_click_to_receive_offer")
        if (currentDistributionChannel == DistributionChannel.RESTAURANT) {
            logEvent("mop_bonuses_click_to_receive_offer")
        }
        screenData.value?.first?.run { _navigationEvent(NavigationDestination.SpendConfirmation(this)) }
    }

    /**
     * element_id is included only once start() has set a product id.
     */
    private fun logEvent(eventName: String){
        analytics.logEvent(
            eventName,
            mutableMapOf(
                "screen_name" to ANALYTICS_SCREEN_NAME
            ).apply {
                productId.value?.let { id -> put("element_id", id) }
            }
        )
    }

    /**
     * Ignored when no award is loaded. A RequestError logs its message before the dialog; a
     * FeatureBanError also logs a ban-screen event and gets the ban notification; any other
     * failure gets the default notification.
     */
    fun onExchangeConfirmed() {
        screenData.value?.first?.run {
            logEventInDelivery("bonuses_click_to_receive_confirm")
            if (currentDistributionChannel == DistributionChannel.RESTAURANT) {
                logEvent("mop_bonuses_click_to_receive_offer_confirm")
            }
            // Runs off the main thread, which is why progress and the reload use postValue rather
            // than setting value.
            viewModelScope.launch(Dispatchers.IO) {
                _progress.postValue(true)
                spendLoyaltyAwardUseCase.invoke(this@run).apply {
                    when (this) {
                        is Result.Error -> {
                            (failure as? IOFailure.RequestError)?.let {
                                logEventExchangeError(it.message)
                            }
                            if (failure is IOFailure.FeatureBanError) {
                                logEventFeatureBanError()
                                _navigationEvent(
                                    NavigationDestination.ErrorDialog(
                                        failure.toFeatureBanNotificationParam()
                                    )
                                )
                            } else {
                                _navigationEvent(
                                    NavigationDestination.ErrorDialog(
                                        failure.toDefaultNotificationParam()
                                    )
                                )
                            }
                        }
                        is Result.Success -> {
                            logEventInDelivery("bonuses_exchange_to_offer_accept")
                            // data here is the award id that the confirmation later hands back to
                            // onAddToCartConfirmed.
                            _navigationEvent(NavigationDestination.AddToCartConfirmation(data))
                            // Re-emit the product id to reload the award data
                            productId.value?.let {
                                productId.postValue(it)
                            }
                        }
                    }
                }
                _progress.postValue(false)
            }
        }
    }

    fun onExchangeCanceled() {
        logEventInDelivery("bonuses_click_to_receive_cancel")
        if (currentDistributionChannel == DistributionChannel.RESTAURANT) {
            logEvent("mop_bonuses_click_to_receive_offer_cancel")
        }
    }

    /**
     * The id is stored before the cart call, so after a NoRestaurantSelected failure sends the
     * user to restaurant selection, a later geo result can still open this award.
     */
    fun onAddToCartConfirmed(awardId: String) {
        logEventInDelivery("bonuses_add_to_cart")
        if (currentDistributionChannel == DistributionChannel.RESTAURANT) {
            logEvent("mop_bonuses_offer_click_add_to_cart")
        }
        exchangedAwardId = awardId
        // Skipped entirely when start() was never called.
        if (productId.value != null) {
            viewModelScope.launch {
                _progress.postValue(true)
                putAwardToCartUseCase.invoke(awardId, restaurantId).apply {
                    when (this) {
                        is Result.Success -> {
                            _navigationEvent(NavigationDestination.AddToCartSuccess)
                        }
                        is Result.Error -> {
                            // Other failures show a dialog only when
                            // createOfferCartFailureNotification returns a param; a null result
                            // shows nothing.
                            if (failure == PutOfferToCartUseCase.NoRestaurantSelected) {
                                _navigationEvent(NavigationDestination.RestaurantSelection)
                            } else {
                                createOfferCartFailureNotification(
                                    failure = failure,
                                    isTakeAway = false
                                )?.apply { _navigationEvent(NavigationDestination.ErrorDialog(this)) }
                            }
                        }
                    }
                }
                _progress.postValue(false)
            }
        }
    }

    fun onAddToCartCanceled() {
        logEventInDelivery("bonuses_add_to_cart_later")
        if (currentDistributionChannel == DistributionChannel.RESTAURANT) {
            logEvent("mop_bonuses_offer_click_later")
        }
        _navigationEvent(NavigationDestination.GoUp)
    }

    /**
     * Waits at most 1500 ms for the first bonusesEnough value, which arrives only after the award
     * has loaded. On timeout the event is logged with false.
     */
    private suspend fun logScreenOpenedInMop() {
        val isBonusesEnough: Boolean = withTimeoutOrNull(ANALYTICS_DATA_TIMEOUT_MS) {
            bonusesEnough.asFlow().first()
        } ?: false

        analytics.logEvent(
            "view_screen",
            mutableMapOf(
                "screen_name" to ANALYTICS_SCREEN_NAME,
                "bonuses_enough" to isBonusesEnough
            )
        )
    }

    fun onScreenClosed(): Job = viewModelScope.launch {
        logEventInDelivery("bonuses_product_close")
    }

    /**
     * city is an empty string until the selected-city observer has delivered a name. order_type
     * reflects the channel at the moment of logging.
     */
    private fun logEventInDelivery(eventName: String): Job = viewModelScope.launch {
        analytics.logEvent(
            eventName,
            mutableMapOf(
                "screen_name" to ANALYTICS_SCREEN_NAME_IN_DELIVERY,
                "order_type" to currentDistributionChannel.toAnalyticsParam(),
                "city" to selectedCity,
                "view_clicked" to true
            ).apply {
                productId.value?.let { id -> put("element_id", id) }
            }
        )
    }

    private fun logEventExchangeError(errorText: String): Job = viewModelScope.launch {
        analytics.logEvent(
            "bonuses_exchange_to_offer_error",
            mutableMapOf(
                "screen_name" to ANALYTICS_SCREEN_NAME_IN_DELIVERY,
                "order_type" to currentDistributionChannel.toAnalyticsParam(),
                "error_text" to errorText
            )
        )
    }

    private fun logEventFeatureBanError(): Job = viewModelScope.launch {
        analytics.logEvent(
            "ban_screen_open",
            mutableMapOf(
                "screen_name" to ANALYTICS_SCREEN_NAME
            )
        )
    }

    fun logEventFeatureBanErrorClose(): Job = viewModelScope.launch {
        analytics.logEvent(
            "ban_screen_close",
            mutableMapOf(
                "screen_name" to ANALYTICS_SCREEN_NAME
            )
        )
    }

    /**
     * Read fresh on each access. When the use case holds no value, it falls back to RESTAURANT,
     * which also enables the restaurant-only events.
     */
    val currentDistributionChannel: DistributionChannel
        get() = getSelectedDistributionChannelUseCase.invoke().value ?: DistributionChannel.RESTAURANT

    /**
     * Sent through the throttled navigationEvent. The data classes carry what the target screen
     * needs, such as the award, an award id, a product id or a notification.
     */
    sealed class NavigationDestination {
        object LoyaltyRules : NavigationDestination()
        object RestaurantSelection : NavigationDestination()
        object NoOrderingErrorDialog : NavigationDestination()
        object AddToCartSuccess : NavigationDestination()
        object GoUp : NavigationDestination()
        data class SpendConfirmation(val award: LoyaltyAward) : NavigationDestination()
        data class AwardCard(val awardId: String) : NavigationDestination()
        data class AddToCartConfirmation(val awardId: String) : NavigationDestination()
        data class ErrorDialog(val notificationParam: NotificationParam) : NavigationDestination()
        data class ProductInfo(val productId: Long) : NavigationDestination()
    }
}
