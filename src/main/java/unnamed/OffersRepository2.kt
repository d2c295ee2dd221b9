/*
 * Builds the offers LiveData. Each change of the session source is switch-mapped through
 * SwitchMapFunction, and every run shares the repository and one Event carrying the refreshing
 * flag.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer

class OffersRepository(
    val api: OffersApi,
    val storage: OffersDiskStorage,
    val session: UserSession,
    val offersCache: UserOffersCache
) {

    fun getOffers(refreshing: Boolean): LiveData<Result<List<Offer>>> {

        // Each getOffers call creates one Event, which is reused across every source change of
        // that call.
        val event = Event(refreshing)

        return session.source.observe().switchMap(SwitchMapFunction(1, this, event))
    }
}
