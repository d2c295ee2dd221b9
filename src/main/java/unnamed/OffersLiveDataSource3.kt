/*
 * A contract for a source of items exposed as LiveData, with suspend calls to update one offer and
 * to load a page.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.offers.Offer

interface OffersLiveDataSource<T> {
    suspend fun updateOffer(offer: Offer): Any?

    suspend fun loadOffersPage(): Any?

    fun get(): LiveData<List<T>>
}
