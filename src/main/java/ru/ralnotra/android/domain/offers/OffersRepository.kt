/*
 * Defines the offers data source, extending the basic section repository. It fetches single
 * offers, awards, actual offer ids for selected products and offer codes. It can also invalidate
 * offers and awards, and it returns failures inside Result instead of throwing.
 */
package ru.ralnotra.android.domain.offers

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferCode
import ru.ralnotra.android.common.model.offers.SelectedProduct

interface OffersRepository : BasicOffersSectionRepository {

    suspend fun getOffer(
        offerId: String,
        personalizationId: String?,
        personalizationUserId: String?
    ): Result<Offer>

    /**
     * The refresh argument defaults to false when callers omit it.
     */
    fun getAwards(refresh: Boolean = false): LiveData<Result<List<Offer>>>

    suspend fun getActualOfferId(
        offerId: String,
        selectedProducts: List<SelectedProduct>
    ): Result<String>

    suspend fun getOfferCode(code: String): Result<OfferCode>

    suspend fun invalidateOffers()

    suspend fun invalidateAwards()
}
