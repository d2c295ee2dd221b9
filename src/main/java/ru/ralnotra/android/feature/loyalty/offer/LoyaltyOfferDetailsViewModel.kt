/*
 * Drives the loyalty offer details screen on top of DetailsViewModel, passing the shared use cases
 * to it and supplying the loyalty offer through getOffer. The init block builds two streams:
 * whether the mobile order button is allowed (from the bound offer and the login state), and
 * whether ordering is available for the current city or restaurant binding. The second stream is
 * observed by the view model itself, so its value is current when the user taps.
 * onMobileOrderClick reads both current values and either passes the offer id to the callback or
 * raises a "no_ordering" notification.
 */
package ru.ralnotra.android.feature.loyalty.offer

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyOfferUseCase
import ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase
import ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase
import ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.offers.shared.OfferId
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.offer.DetailsViewModel

/**
 * Only the loyalty offer lookup and the two ordering availability checks are kept as fields; every
 * other dependency goes straight to the base class.
 */
internal class LoyaltyOfferDetailsViewModel @Inject constructor(
    private val getLoyaltyOfferUseCase: GetLoyaltyOfferUseCase,
    getOfferProductDataUseCase: GetOfferProductDataUseCase,
    getOfferSetDefaultSelectionUseCase: GetOfferSetDefaultSelectionUseCase,
    analytics: Analytics,
    app: Application,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    getRestaurantsUseCase: GetRestaurantsUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    checkQrOfferAvailabilityUseCase: CheckQrOfferAvailabilityUseCase,
    getMenuInformationUseCase: GetMenuInformationUseCase,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val isCityOrderingAvailable: IsCityOrderingAvailable,
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase
) : DetailsViewModel(
    app = app,
    analytics = analytics,
    analyticsScreenName = "LoyaltyOffer",
    getSelectedCityIdUseCase = getSelectedCityIdUseCase,
    getRestaurantsUseCase = getRestaurantsUseCase,
    getOfferProductDataUseCase = getOfferProductDataUseCase,
    getOfferSetDefaultSelectionUseCase = getOfferSetDefaultSelectionUseCase,
    isUserAuthorizedUseCase = isUserAuthorizedUseCase,
    checkQrOfferAvailabilityUseCase = checkQrOfferAvailabilityUseCase,
    getMenuInformationUseCase = getMenuInformationUseCase,
    isRestaurantBlacklistedUseCase = isRestaurantBlacklistedUseCase
) {

    /**
     * Has the same value as the screen name given to the base class.
     */
    override val analyticsEventPrefix: String = "LoyaltyOffer"

    /**
     * True only for a logged-in user and a loaded non-INFO offer whose punch card is missing or
     * complete; the click handler does nothing while it is not true.
     */
    internal val btnMobileOrderAllowed: LiveData<Boolean>
    /**
     * The current ordering binding and whether ordering is available for it; it is null until the
     * first emission.
     */
    private val orderingBoundInfo: LiveData<OrderingBoundInfo>

    init {
        val boundOffer = this.boundOffer
        val userLoggedIn = isUserLoggedIn

        // Ordering is offered to logged-in users for non-info offers whose punch card, if any, is complete
        btnMobileOrderAllowed = boundOffer.combineWith(userLoggedIn) { bo, ul ->
            bo?.data?.let {
                // A punch card at 10 of 10 allows ordering, while 9 of 10 does not; a null login
                // state or a null offer gives false.
                ul == true && it.type != Offer.Type.INFO && it.punch.let { punch ->
                    punch == null || punch.progress.current == punch.progress.goal
                }
            } ?: false
        }.distinctUntilChanged()

        // switchMap stops listening to the previous availability source whenever the ordering
        // binding changes.
        orderingBoundInfo = getOrderingBoundDataUseCase()
            .switchMap { boundData: BoundData<Unit> ->
                val available = when (boundData.bindType) {
                    // With no binding there is nothing to check, so availability is a constant
                    // false.
                    BoundData.BindType.NONE -> MutableLiveData(false)
                    BoundData.BindType.CITY -> isCityOrderingAvailable()
                    BoundData.BindType.RESTAURANT -> isRestaurantOrderingAvailable()
                }
                // Each availability emission is paired with the binding type, so the click handler
                // can pick the right alert message.
                available.map { OrderingBoundInfo(boundData.bindType, it) }
            }
            .distinctUntilChanged()
            .apply {
                // Keeps the value current so it can be read on click
                observe(this@LoyaltyOfferDetailsViewModel) {}
            }
    }

    /**
     * Only the offer id reaches the use case; on success, the loaded offer is wrapped with the
     * requested bind type and bind id. Errors pass through unchanged.
     */
    override fun getOffer(boundOfferId: BoundData<OfferId>): LiveData<Result<BoundData<Offer>>> =
        getLoyaltyOfferUseCase(boundOfferId.data.id)
            .map {
                // Success and Error are the only cases handled, so the when must cover every
                // Result subtype.
                when (it) {
                    is Result.Success -> Result.Success(
                        BoundData(
                            bindType = boundOfferId.bindType,
                            bindId = boundOfferId.bindId,
                            data = it.data
                        )
                    )
                    is Result.Error -> it
                }
            }

    /**
     * Returns silently when the button is not allowed, no offer is loaded yet, no ordering info
     * has been emitted, or the binding is NONE.
     */
    fun onMobileOrderClick(orderOfferCallback: (data: BoundData<String>) -> Unit) {
        if (btnMobileOrderAllowed.value != true) return
        val boundOffer = this.boundOffer.value ?: return
        // A NONE binding is treated like missing info, so an unbound user gets neither the
        // callback nor an alert.
        val orderingBoundInfo = orderingBoundInfo.value?.let { ob ->
            ob.takeIf { it.bindType != BoundData.BindType.NONE }
        } ?: return

        // The callback gets the offer's own binding and isAuto flag, not the ordering binding,
        // with the offer id as its data.
        if (orderingBoundInfo.isAvailable) {
            orderOfferCallback(
                BoundData(
                    bindType = boundOffer.bindType,
                    bindId = boundOffer.bindId,
                    data = boundOffer.data.id,
                    isAuto = boundOffer.isAuto
                )
            )
        } else {
            // A city binding shows the city message and a restaurant binding shows the restaurant
            // message.
            @StringRes val alertMessageId: Int = when (orderingBoundInfo.bindType) {
                BoundData.BindType.CITY ->
                    R.string.feature_offers_city_ordering_not_allowed
                BoundData.BindType.RESTAURANT ->
                    R.string.feature_offers_pbo_ordering_not_allowed
                // NONE was already filtered out above; this branch only keeps the when exhaustive.
                BoundData.BindType.NONE -> return
            }
            // The notification carries only a close label as its negative button, so the user can
            // only dismiss it.
            internalNotificationEvent(
                NotificationParam(
                    tag = "no_ordering",
                    message = alertMessageId.resourceString,
                    negativeBtn = R.string.feature_offers_ordering_alert_close.resourceString
                )
            )
        }
    }

    /**
     * As a data class it compares by value, which lets distinctUntilChanged drop repeated
     * identical pairs.
     */
    private data class OrderingBoundInfo(
        val bindType: BoundData.BindType,
        val isAvailable: Boolean
    )

}
