/*
 * Holds the fixed list of offer channel types, QR and ORDERING.
 */
package unnamed

import ru.ralnotra.android.common.model.offers.Offer

object ChannelTypes {

    val channelTypes = listOf(
            Offer.ChannelType.QR,
            Offer.ChannelType.ORDERING
    )
}
