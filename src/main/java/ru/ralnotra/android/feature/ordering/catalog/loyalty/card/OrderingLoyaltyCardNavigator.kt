/*
 * Navigation contract for the loyalty ordering card. It extends up-navigation with targets for
 * rules, product and offer details, location and the menu, and the place alert and menu targets
 * receive a DistributionChannel.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty.card

import android.graphics.RectF
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFromType

interface OrderingLoyaltyCardNavigator : UpNavigator {

    fun goToLoyaltyRules()

    fun goToProductInfo(productId: Long)

    fun goToOrderingOfferSingleCard(offerId: String, offerType: String?, rect: RectF?, fromType: OrderingOfferCardFromType)

    fun showPlaceAlert(channelType: DistributionChannel, placeAddress: String)

    fun goToOrderingGeoRequestWithTag(tag: String)

    fun goToMenu(channelType: DistributionChannel)
}
