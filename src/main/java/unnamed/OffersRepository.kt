/*
 * Offer repository contract with suspend fetching, selection updates and loading by id or by
 * product. It also has a LiveData of offer results that takes a forceRefresh flag, and a
 * non-suspend refresh.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

interface OffersRepository : OfferRepository {

    suspend fun fetch()

    suspend fun updateOffersSelection(
        value: String?,
        removeIds: List<String>
    )

    fun observeOffers(forceRefresh: Boolean): LiveData<Result<List<Offer>>>

    fun refreshOffers()

    suspend fun getOfferById(offerId: String)

    suspend fun loadOffersForProduct(categoryId: String?, productId: String, menuId: String)
}
