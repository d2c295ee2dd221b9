/*
 * Turns a promo code result into dialog texts, navigation events and analytics for the promo
 * screen. applyPromo routes the result into one of two LiveData sources. Offer results are
 * combined with city and restaurant ordering availability and the bound data, then turned into
 * four dialog strings. Gift card results are paired with the loyalty status and end in a success
 * navigation event. The combined observer caches the ordering flags and binding, which the click
 * handlers and analytics read later. Clicks are dispatched on the resource id of the label
 * currently shown.
 */
package ru.ralnotra.android.feature.promocode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase
import ru.ralnotra.android.domain.loyalty.SetNextLoyaltyBonusIncreaseEventSuppressedUseCase
import ru.ralnotra.android.domain.loyalty.isAvailable
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.feature.offers.promo.R
import ru.ralnotra.android.feature.offers.shared.analytics.logPromocodeAccept
import ru.ralnotra.android.feature.offers.shared.analytics.logPromocodeError
import ru.ralnotra.android.feature.offers.shared.analytics.logPromoAcceptView
import ru.ralnotra.android.feature.offers.shared.analytics.logPromoGetRewardClick

class PromoCodeProcessingViewModel @Inject constructor(
    private val app: Application,
    private val analytics: Analytics,
    isCityOrderingAvailable: IsCityOrderingAvailable,
    isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    getBindUseCase2: GetBindUseCase,
    getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase,
    private val setNextBonusIncreaseEventSuppressed: SetNextLoyaltyBonusIncreaseEventSuppressedUseCase,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
) : LifecycleViewModel(), ScreenModel {

    /**
     * Set by every applyPromo call, even one the loading guard rejects, and read by screenName, so
     * each analytics call made after it reports the ordering or the offers screen name.
     */
    private var fromOrdering: Boolean = false
    /**
     * Built with the fixed "OffersPromo" name; the screen arguments and resume handling are
     * delegated to it, while screenName is computed here.
     */
    private val screenModel = AnalyticsScreenModel(analytics, "OffersPromo")
    override val screenName: String get() {
        return if(fromOrdering) "OrderingPromo" else "OffersPromo"
    }
    override val screenAnalyticsArguments: Map<String, Any>? get() = screenModel.screenAnalyticsArguments
    override fun onScreenResumed() {
        screenModel.onScreenResumed()
    }

    private val offerPromocodeResult = MutableLiveData<PromocodeResult.Offer?>()
    /**
     * False while no offer is held; applyPromo sets the offer to null first, so this turns false
     * before each new result arrives.
     */
    internal val hasPromoOffer = offerPromocodeResult.map { it != null }

    /**
     * Holds no value until the first gift card result arrives, so the switchMap chain in init has
     * nothing to emit before that.
     */
    private val giftcardPromocodeResult = MutableLiveData<PromocodeResult.Giftcard?>()

    /**
     * When its value is true, applyPromo ignores the incoming result.
     */
    private val _loading = MutableLiveData<Boolean>()
    internal val loading = _loading as LiveData<Boolean>

    private val _messageResource = MutableLiveData<ResourceString>()
    internal val messageResource = _messageResource as LiveData<ResourceString>

    private val _descriptionResource = MutableLiveData<ResourceString>()
    internal val descriptionResource = _descriptionResource as LiveData<ResourceString>

    private val _positiveActionResource = MutableLiveData<ResourceString>()
    internal val positiveActionResource = _positiveActionResource as LiveData<ResourceString>

    private val _negativeActionResource = MutableLiveData<ResourceString>()
    internal val negativeActionResource = _negativeActionResource as LiveData<ResourceString>

    /**
     * Each navigation source is wrapped in Event and exposed through throttleNavigationEvent bound
     * to viewModelScope.
     */
    private val _offerIdNavigationEvent = MutableLiveData<Event<String>>()
    internal val offerIdNavigationEvent = _offerIdNavigationEvent
        .throttleNavigationEvent(viewModelScope)

    private val _orderingOfferIdNavigationEvent = MutableLiveData<Event<String>>()
    internal val orderingOfferIdNavigationEvent = _orderingOfferIdNavigationEvent
        .throttleNavigationEvent(viewModelScope)

    private val _restaurantSelectNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val restaurantSelectNavigationEvent = _restaurantSelectNavigationEvent
        .throttleNavigationEvent(viewModelScope)

    private val _citySelectNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val citySelectNavigationEvent = _citySelectNavigationEvent
        .throttleNavigationEvent(viewModelScope)

    private val _errorNavEvent = MutableLiveData<Event<IResourceString>>()
    internal val errorNavEvent = _errorNavEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Carries the description text, whether loyalty is available, and the binding cached when the
     * success event is sent.
     */
    private val _giftcardSuccessNavEvent = MutableLiveData<Event<Triple<IResourceString, Boolean, BoundData<*>?>>>()
    internal val giftcardSuccessNavEvent = _giftcardSuccessNavEvent.throttleNavigationEvent(viewModelScope)

    /**
     * This flag, isRestaurantOrdering and binding are written only by the combined observer in
     * init and read by onPositiveClick and the analytics helpers; until that observer runs, they
     * keep their defaults of false, false and null.
     */
    private var isCityOrdering: Boolean = false

    private var isRestaurantOrdering: Boolean = false

    private var binding: BoundData<*>? = null

    /**
     * Its values are destructured in init as offer, city ordering, restaurant ordering and bound
     * data, in the argument order.
     */
    private val promocodeCombinedLiveData = combineLatest(
        offerPromocodeResult,
        isCityOrderingAvailable(),
        isRestaurantOrderingAvailable(),
        getBindUseCase2()
    )

    init {
        // The view event is logged only when a non-null offer arrives, so the null that applyPromo
        // sets first is not logged.
        promocodeCombinedLiveData.observe(this) { (offer, ordering, isPickup, bonus) ->
            isCityOrdering = ordering
            isRestaurantOrdering = isPickup
            binding = bonus

            if (offer != null) {
                logPromoAcceptView()
            }

            val texts = getOfferPromoCodeResultTexts(offer, ordering, isPickup, bonus)
            // Once texts are produced, the four labels are pushed and the observer removes itself.
            // Later offers and later changes in availability then no longer reach this block or
            // update the cached flags.
            texts?.let {
                _messageResource.value = it.message
                _descriptionResource.value = it.description
                _positiveActionResource.value = it.positive
                _negativeActionResource.value = it.negative
                promocodeCombinedLiveData.removeObservers(this)
            }
        }

        // A null gift card maps to a null value, which the observer reports as an empty conflict
        // error. Otherwise the cached loyalty status (refresh = false) is paired with the gift
        // card.
        giftcardPromocodeResult.switchMap { giftcard ->
            if (giftcard == null) {
                live(null)
            } else {
                getLoyaltyStatusUseCase(refresh = false)
                    .map { giftcard to it.isAvailable() }
            }
        }.observe(this) {
            if (it == null) {
                _errorNavEvent(ConflictFailure.Empty.toResourceString())
            } else {
                val (giftcard, isGiftcardAvailable) = it
                // For example, when loyalty is available the gift card's own description is shown;
                // when it is not, the description is inserted into the no-loyalty warning
                // template.
                val description = when (isGiftcardAvailable) {
                    true -> giftcard.description.resourceString
                    false -> ResourceString(R.string.feature_promocode_no_loyalty_warning_template, giftcard.description)
                }
                // The next bonus increase event is suppressed before the success event is sent.
                // The positive label then switches to "use now", so the next positive click takes
                // the spend-bonuses branch.
                setNextBonusIncreaseEventSuppressed()
                _giftcardSuccessNavEvent(Triple(description, isGiftcardAvailable, binding))
                _positiveActionResource.value = ResourceString(R.string.feature_promocode_giftcard_use_now)
            }
        }
    }

    /**
     * Suspends until the selected city LiveData emits its first value; a null city or name gives
     * an empty string.
     */
    private suspend fun selectedCity(): String =
        getSelectedCityUseCase().asFlow().first()?.name.orEmpty()

    internal fun applyPromo(promo: String, promoResult: PromocodeResult, fromOrdering: Boolean) {
        this.fromOrdering = fromOrdering
        if (_loading.value == true) {
            return
        }

        // Clearing the offer first means a gift card result also drops any earlier offer, and
        // hasPromoOffer turns false.
        offerPromocodeResult.value = null

        when (promoResult) {
            is PromocodeResult.Giftcard -> {
                logPromoAccept(promo, promoResult)
                giftcardPromocodeResult.value = promoResult
            }
            is PromocodeResult.Offer -> {
                offerPromocodeResult.value = promoResult
            }
        }
    }

    internal fun onPositiveClick(giftcardSuccessSpendBonusesNav: () -> Unit) {
        // The branch is chosen by the resource id of the label currently shown; a null label or
        // any other id does nothing.
        when (positiveActionResource.value?.resId) {
            R.string.feature_promocode_award_action_take -> {
                logPromoGetRewardClick("get_reward")
                logClickTakeAwards()
                // The click is logged before this check, so it is still logged when no offer is
                // held.
                val result = offerPromocodeResult.value ?: return

                // all on an empty list is true, so an offer with no channel types goes to the
                // ordering screen. For example, [ORDERING] alone always goes there, while
                // [RESTAURANT] alone always opens the plain offer screen.
                val isAllowedOrderOfferChooseOnly = result.channelTypes.all { it == Offer.ChannelType.ORDERING }
                val isAllowedOrderOffer = result.channelTypes.contains(Offer.ChannelType.ORDERING)

                // City or restaurant ordering counts only when the offer allows the ORDERING
                // channel. For example, channel types
                // [ORDERING, RESTAURANT] with city ordering off and restaurant ordering off lead
                // to the plain offer screen.
                if (isAllowedOrderOfferChooseOnly || (isAllowedOrderOffer && (isCityOrdering || isRestaurantOrdering))) {
                    _orderingOfferIdNavigationEvent.value = Event(result.offerId)
                } else {
                    _offerIdNavigationEvent.value = Event(result.offerId)
                }
            }
            R.string.feature_promocode_action_other_city -> {
                logPromoGetRewardClick("choose_another_city")
                _citySelectNavigationEvent.value = Event(Unit)
            }
            R.string.feature_promocode_action_other_restaurant -> {
                logPromoGetRewardClick("choose_another_pbo")
                _restaurantSelectNavigationEvent.value = Event(Unit)
            }
            R.string.feature_promocode_giftcard_use_now -> {
                // Spending is logged only for delivery, but the callback runs for every channel.
                if (currentDistributionChannel == DistributionChannel.DELIVERY) {
                    logSpendBonuses()
                }
                giftcardSuccessSpendBonusesNav()
            }
        }
    }

    internal fun onNegativeClick(awardsNavCallback: () -> Unit) {
        // Only the awards label is handled; any other negative label leaves the click without
        // effect.
        when (negativeActionResource.value?.resId) {
            R.string.feature_promocode_action_awards -> {
                logPromoGetRewardClick("go_to_reward")
                awardsNavCallback()
            }
        }
    }

    /**
     * Falls back to RESTAURANT while the selected channel has no value.
     */
    val currentDistributionChannel: DistributionChannel
        get() = getSelectedDistributionChannelUseCase().value ?: DistributionChannel.RESTAURANT

    //region Analytics
    private fun logPromoAccept(promo: String, result: PromocodeResult) = viewModelScope.launch {
        analytics.logPromocodeAccept(
            screenName = screenName,
            code = promo,
            promocodeResult = result,
            city = selectedCity(),
            orderType = currentDistributionChannel
        )
    }

    private fun logPromoError(
        screenName: String,
        promocode: String,
        distributionChannel: DistributionChannel,
        error: String?
    ) = viewModelScope.launch {
        analytics.logPromocodeError(
            screenName, promocode, distributionChannel, selectedCity(), error,
        )
    }

    /**
     * Sent at once with only the screen name and a click flag, with no city lookup.
     */
    private fun logClickTakeAwards() {
        analytics.logEvent(
            name = "offer_goto_getreward",
            params = mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true,
            )
        )
    }

    /**
     * Called from the combined observer for each non-null offer it receives before it removes
     * itself.
     */
    private fun logPromoAcceptView() {
        analytics.logPromoAcceptView(
            screenName = screenName,
            orderType = currentDistributionChannel,
        )
    }

    /**
     * The action string becomes the click type and is sent with the binding cached by the combined
     * observer, which is null until that observer has run.
     */
    private fun logPromoGetRewardClick(action: String) {
        analytics.logPromoGetRewardClick(
            screenName = screenName,
            clickType = action,
            data = binding,
            orderType = currentDistributionChannel,
        )
    }

    /**
     * Launched in a coroutine so the current city can be added to the event.
     */
    private fun logSpendBonuses() = viewModelScope.launch {
        analytics.logEvent(
            name = "dff_giftcard_use",
            params = mapOf(
                "screen_name" to screenName,
                "city" to selectedCity(),
                "view_clicked" to true,
            )
        )
    }

    private fun logEventFeatureBanError() = viewModelScope.launch {
        analytics.logEvent(
            name = "ban_screen_open",
            params = mutableMapOf(
                "screen_name" to screenName,
            )
        )
    }
    //endregion
}
