/*
 * Promo code lookup reply built from the shared Offer channel types and PromocodeType; every field
 * is nullable.
 */
package ru.ralnotra.android.datasource.api.model.response

import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.promocode.PromocodeType

class CodeResponse(
    val channelType: List<Offer.ChannelType>?,
    val description: String?,
    val offerId: String?,
    val promocodeType: PromocodeType?
)
