/*
 * Wraps an offer list unchanged in Result.Success, for use as a mapping function.
 */
package ru.ralnotra.android.repository.cart.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

object OffersToResult : (List<Offer>) -> Result<List<Offer>> {
    override fun invoke(offers: List<Offer>): Result<List<Offer>> = Result.Success(offers)
}
