/*
 * Picks the texts of a successful offer promo-code result, or returns null when there is no offer.
 * The message is always the success string, and the take action is the default positive button.
 * The offer's channel types choose the award description, and for ordering-only offers the city
 * and restaurant state may swap in other buttons.
 */
package ru.ralnotra.android.feature.promocode

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.feature.offers.promo.R

fun getOfferPromoCodeResultTexts(
        offer: PromocodeResult.Offer?,
        hasCity: Boolean, hasRestaurant: Boolean,
        bindInfo: BoundData<*>
) = offer?.let {
    val message = R.string.feature_promocode_message_success.resourceString
    var award: ResourceString? = null
    var positive = R.string.feature_promocode_award_action_take.resourceString
    var negative: ResourceString? = null
    it.run {
        // If both channels are present, there is no description and only the take action. An offer
        // with neither channel also falls through with these defaults.
        if (channelTypes.containsAll(qrAndOrderingChannels)) {
            // available in both channels: no description, default action
        } else if (channelTypes.contains(Offer.ChannelType.QR)) {
            award = R.string.feature_promocode_award_description_qr.resourceString
        } else if (channelTypes.contains(Offer.ChannelType.ORDERING)) {
            // If the offer is ordering-only and there is no city, the user is offered another city
            // or the awards list.
            if (!hasCity) {
                award = R.string.feature_promocode_award_description_ordering_city.resourceString
                positive = R.string.feature_promocode_action_other_city.resourceString
                negative = R.string.feature_promocode_action_awards.resourceString
            } else if (hasRestaurant || bindInfo.bindType != BoundData.BindType.RESTAURANT) {
                award = R.string.feature_promocode_award_description_ordering.resourceString
            } else {
                award = R.string.feature_promocode_award_description_ordering_restaurant.resourceString
                positive = R.string.feature_promocode_action_other_restaurant.resourceString
                negative = R.string.feature_promocode_action_awards.resourceString
            }
        }
    }
    OfferPromoCodeResultTexts(message, award, positive, negative)
}

/**
 * containsAll ignores order, so the order of this list does not matter.
 */
private val qrAndOrderingChannels = listOf(Offer.ChannelType.QR, Offer.ChannelType.ORDERING)
