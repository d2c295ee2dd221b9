/*
 * Unwraps the offers result into a list, using an empty list when the result holds no value, so
 * later mappers always receive a list.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer

internal object KnownThresholdOffersMapper : (Result<List<Offer>>) -> List<Offer> {

    override fun invoke(it: Result<List<Offer>>): List<Offer> {
        return it.getOrNull() ?: emptyList()
    }
}
