/*
 * Returns the restaurant ids only for a non-null offer without info, substituting an empty list
 * for absent ids. Otherwise it returns null.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.offers.Offer

internal object RestaurantIdsMapper : (Offer?) -> List<String>? {

    override fun invoke(offer: Offer?): List<String>? =
        if (offer != null && offer.info == null) {
            offer.availableInRestaurants ?: emptyList()
        }
        else {
            null
        }
}
