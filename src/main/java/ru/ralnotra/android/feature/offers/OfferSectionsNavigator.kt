/*
 * Declares the navigation actions the offer sections screens can request. It also inherits award
 * count navigation, rating navigation and back-press handling from its three parent interfaces.
 * Most methods start a move and return nothing. The three selection methods instead return a
 * LiveData that carries the user's pick back. showPromoCodeError returns the
 * AppCompatDialogFragment it creates.
 */
package ru.ralnotra.android.feature.offers

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.offers.shared.awards.AwardsCountsNavigator
import ru.ralnotra.android.feature.rate.shared.RateNavigator

interface OfferSectionsNavigator :
    AwardsCountsNavigator,
    RateNavigator,
    BackPressHandler {

    fun goToCart(deliveryChannel: DistributionChannel)

    fun goToOrderingGeoRequest()
    fun goToOrderingAddressSelect()
    fun goToOrderingAwards()

    /**
     * isLoyality and isDaily are passed through as given, so the implementation decides which kind
     * of offer screen to open.
     */
    fun goToOffer(data: BoundData<String>, isLoyality: Boolean, isDaily: Boolean)

    fun goToOrderingOfferDelivery(data: BoundData<String>)

    fun goToLoyaltyOffer(data: BoundData<String>)

    /**
     * BoundData here takes any payload type, unlike the String-typed calls above.
     */
    fun goToCityThresholdOffersCard(data: BoundData<*>)

    fun goToNonCityThresholdOffersCard(data: BoundData<*>)

    fun goToSection(data: BoundData<String>)

    fun goToBigfestDailyActionSelection()

    /**
     * The caller observes the returned LiveData to receive the chosen restaurant, wrapped in
     * Event.
     */
    fun goToOrderingRestaurantSelect(): LiveData<Event<RestaurantShort>>

    fun goToRestaurantSelect(): LiveData<Event<RestaurantShort>>

    /**
     * The returned LiveData delivers the selected City, wrapped in Event.
     */
    fun goToResultCitySelect(): LiveData<Event<City>>

    fun showPromoCodeError(message: IResourceString): AppCompatDialogFragment

    fun goToNoOrderingNotification()

    /**
     * qrAddress may be null.
     */
    fun goToAddressSettings(qrAddress: String?)

    fun goToPromocode(code: String, result: PromocodeResult)

    fun goToPushSettings()

    fun goToAdventOfferOpener(offerId: String, adventOfferIdLogParams: AdventOfferIdLogParams)

}
