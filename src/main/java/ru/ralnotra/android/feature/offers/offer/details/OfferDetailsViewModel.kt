/*
 * Backs an offer detail screen on top of DetailsViewModel, reusing its inherited boundOffer,
 * details, isUserLoggedIn and notification event. The bound data type chooses a city, restaurant
 * or fixed-false ordering-availability source, and every distinct change of that pair reloads the
 * offer through getOffer. The same availability and the loaded offer decide whether the
 * mobile-order button is enabled. A click then reads current LiveData snapshots and either calls
 * one of two navigation callbacks or posts a notification explaining why ordering is not allowed.
 */
package ru.ralnotra.android.feature.offers.offer.details

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase
import ru.ralnotra.android.domain.offers.GetBoundOfferUseCase
import ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase
import ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.offers.shared.OfferId
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.offer.DetailsViewModel
import ru.ralnotra.android.feature.offers.shared.offer.ProductDetail
import ru.ralnotra.android.feature.offers.shared.offer.toPair
import javax.inject.Inject

class OfferDetailsViewModel @Inject constructor(
    private val getBoundOfferUseCase: GetBoundOfferUseCase,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    private val isCityOrderingAvailable: IsCityOrderingAvailable,
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    getRestaurantsUseCase: GetRestaurantsUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getOfferProductDataUseCase: GetOfferProductDataUseCase,
    getOfferSetDefaultSelectionUseCase: GetOfferSetDefaultSelectionUseCase,
    analytics: Analytics,
    app: Application,
    checkQrOfferAvailabilityUseCase: CheckQrOfferAvailabilityUseCase,
    getMenuInformationUseCase: GetMenuInformationUseCase,
    isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase
) : DetailsViewModel(
    app,
    analytics,
    "OfferCard",
    getSelectedCityIdUseCase,
    getRestaurantsUseCase,
    getOfferProductDataUseCase,
    getOfferSetDefaultSelectionUseCase,
    isUserAuthorizedUseCase,
    checkQrOfferAvailabilityUseCase,
    getMenuInformationUseCase,
    isRestaurantBlacklistedUseCase
) {

    /**
     * switchMap drops the previous availability source whenever the bound data changes, and NONE
     * always maps to false. Because OrderingBoundInfo is a data class, distinctUntilChanged
     * suppresses repeats of an equal pair, so getOffer reloads only on a real change of bind type
     * or availability.
     */
    private val orderingBoundInfo: LiveData<OrderingBoundInfo> = getOrderingBoundDataUseCase()
        .switchMap {
            when (it.bindType) {
                BoundData.BindType.NONE -> MutableLiveData<Boolean>(false)
                BoundData.BindType.CITY -> isCityOrderingAvailable()
                BoundData.BindType.RESTAURANT -> isRestaurantOrderingAvailable()
            }.map { allowed ->
                OrderingBoundInfo(
                    bindType = it.bindType,
                    isAvailable = allowed
                )
            }
        }
        .distinctUntilChanged()

    /**
     * The button is enabled only when login is exactly true and a loaded offer is not INFO and has
     * no punch or a completed punch. For example, punch progress 3 of 5 gives false and 5 of 5
     * gives true. A null offer or a null login value gives false.
     */
    val btnMobileOrderAllowed: LiveData<Boolean> = boundOffer.combineWith(
        source = isUserLoggedIn,
        combiner = { boundOffer, userLoggedIn ->
            userLoggedIn == true &&
                boundOffer?.data?.let {
                    it.type != Offer.Type.INFO &&
                        (it.punch?.let { punch -> punch.progress.current == punch.progress.goal } ?: true)
                } ?: false
        }
    ).distinctUntilChanged()

    override val analyticsEventPrefix: String = "offer"

    /**
     * The offer is not requested until orderingBoundInfo has emitted, and each new emission
     * cancels the previous load and requests the offer again.
     */
    override fun getOffer(boundOfferId: BoundData<OfferId>): LiveData<Result<BoundData<Offer>>> =
        orderingBoundInfo.switchMap {
            getOfferInternal(boundOfferId)
        }

    /**
     * All checks read current LiveData values, so the click does nothing until those values have
     * been delivered to observers. It also returns silently when the button is disabled, no offer
     * is loaded, or the bind type is NONE.
     */
    fun onMobileOrderClick(
        orderAwardNavCallback: (BoundData<String>) -> Unit,
        orderOfferNavCallback: (Triple<BoundData<String>, OfferSelectionIds?, DistributionChannel>) -> Unit
    ) {
        if (btnMobileOrderAllowed.value != true) {
            return
        }
        val actualOfferSetting = boundOffer.value ?: return
        orderingBoundInfo.value?.takeIf { it.bindType != BoundData.BindType.NONE }?.let {
            val selectedOffer = createSelectedOfferMap()
            // This is logged before the availability check, so the event is recorded even when
            // only the notification is shown.
            logActionPerformed("mop")
            if (it.isAvailable) {
                val boundOffer = BoundData(
                    bindType = actualOfferSetting.bindType,
                    bindId = actualOfferSetting.bindId,
                    data = actualOfferSetting.data.id,
                    isAuto = actualOfferSetting.isAuto
                )
                if (actualOfferSetting.data.isAward) {
                    orderAwardNavCallback(boundOffer)
                } else {
                    // Selected product ids are passed only when at least one was found, otherwise
                    // null. Delivery offers go to the DELIVERY channel and all others to
                    // RESTAURANT.
                    orderOfferNavCallback(
                        Triple(
                            boundOffer,
                            selectedOffer.takeIf { it.isNotEmpty() }?.let { OfferSelectionIds(it) },
                            if (actualOfferSetting.data.isOfferForDelivery()) {
                                DistributionChannel.DELIVERY
                            } else {
                                DistributionChannel.RESTAURANT
                            }
                        )
                    )
                }
            } else {
                @StringRes val resId = when (it.bindType) {
                    // NONE is already excluded by the takeIf above, and this branch only keeps the
                    // when exhaustive.
                    BoundData.BindType.NONE -> return
                    BoundData.BindType.CITY -> R.string.feature_offers_city_ordering_not_allowed
                    BoundData.BindType.RESTAURANT -> R.string.feature_offers_pbo_ordering_not_allowed
                }
                // The notification offers only a close button, and its tag identifies the
                // no-ordering case.
                internalNotificationEvent.value = Event(
                    NotificationParam(
                        tag = "no_ordering",
                        message = resId.resourceString,
                        negativeBtn = R.string.feature_offers_ordering_alert_close.resourceString
                    )
                )
            }
        }
    }

    /**
     * Detail entries that are not ProductDetail become a placeholder pair with an empty key, and
     * the filter then removes them. If two entries share a key, toMap keeps the last one. Null
     * details give an empty map.
     */
    private fun createSelectedOfferMap(): Map<String, Long> {
        return details.value?.map {
            (it as? ProductDetail)?.toPair()
                ?: "" to 0L
        }?.filter { it.first != "" }?.toMap() ?: emptyMap()
    }

    /**
     * A fresh LiveData from the use case may have no value yet, and in that case RESTAURANT is
     * returned.
     */
    fun getCurrentDistributionChannel(): DistributionChannel {
        return getSelectedDistributionChannelUseCase.invoke().value
            ?: DistributionChannel.RESTAURANT
    }

    /**
     * Only restaurant bindings keep their bind id and isAuto. City and unbound requests are sent
     * as NONE with an empty bind id, so a city binding never reaches the offer loader.
     */
    private fun getOfferInternal(
        data: BoundData<OfferId>
    ): LiveData<Result<BoundData<Offer>>> {
        return getBoundOfferUseCase(
                if (data.bindType == BoundData.BindType.RESTAURANT) {
                    BoundData(
                        bindType = data.bindType,
                        bindId = data.bindId,
                        data = data.data.id,
                        isAuto = data.isAuto
                    )
                } else {
                    BoundData(
                        bindType = BoundData.BindType.NONE,
                        bindId = "",
                        data = data.data.id
                    )
                }
        ).map {
            // The loaded offer keeps the hot flag of the requested offer id
            when (it) {
                is Result.Success -> Result.Success(it.data.copy(data = it.data.data.copy(isHot = data.data.isHot)))
                is Result.Error -> it
            }
        }
    }

    /**
     * Suspends until boundOffer delivers its first value. The result is true only when the offer's
     * channel types include QR, and any null along the chain gives false.
     */
    suspend fun isGenPromocodeButtonAvailable(): Boolean =
        boundOffer.asFlow().first()?.data?.channelTypes?.contains(Offer.ChannelType.QR) ?: false

    /**
     * Its equality over both fields is what lets distinctUntilChanged filter repeated availability
     * results.
     */
    private data class OrderingBoundInfo(
        val bindType: BoundData.BindType,
        val isAvailable: Boolean
    )
}
