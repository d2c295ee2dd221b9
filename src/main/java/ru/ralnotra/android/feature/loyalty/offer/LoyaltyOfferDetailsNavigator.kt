/*
 * Navigation actions the loyalty offer details screen can request, from going up to opening
 * restaurants, ordering, auth, the loyalty code or a link.
 */
package ru.ralnotra.android.feature.loyalty.offer

import androidx.annotation.StringRes
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link

interface LoyaltyOfferDetailsNavigator {

    fun goUp()

    /**
     * The alert message is a string resource id; args may be null.
     */
    fun goToRestaurants(
        @StringRes alertMessageId: Int,
        args: List<String>?
    )

    fun goToOrderingOffer(data: BoundData<String>)

    fun goToAuth()

    fun goToLoyaltyCode()

    fun goToLink(link: Link)

}
