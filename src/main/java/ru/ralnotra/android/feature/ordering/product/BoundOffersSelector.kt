/*
 * Unwraps the offer list from its binding and drops the bind type, id and isAuto.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer

internal object BoundOffersSelector : (BoundData<List<Offer>>) -> List<Offer> {
    override fun invoke(it: BoundData<List<Offer>>): List<Offer> {
        return it.data
    }
}
