/*
 * Maps a code response to a promocode result, returning null when the key field is absent, which
 * the repository reports as an invalid code.
 */
package ru.ralnotra.android.repository.promotode.impl

import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.datasource.api.model.response.CodeResponse

internal fun CodeResponse.toPromoOffer(): PromocodeResult.Offer? {
    return offerId?.let { offerId ->
        PromocodeResult.Offer(
            offerId = offerId,
            channelTypes = channelType.orEmpty().filterNotNull()
        )
    }
}

internal fun CodeResponse.toGiftcardResult(): PromocodeResult.Giftcard? {
    return description?.let { text ->
        PromocodeResult.Giftcard(text)
    }
}
