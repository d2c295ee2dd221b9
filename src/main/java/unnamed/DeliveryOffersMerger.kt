/*
 * Flattens the delivery result passed in and the restaurant result read from source into one offer
 * list, restaurant offers first; errors, null results and null offer lists count as empty.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

class DeliveryOffersMerger(
    private val counter: IntHolder,
    private val otherCounter: IntHolder,
    private val target: MediatorLiveData<List<Offer>>,
    private val source: LiveData<Result<List<OffersSection>>>
) : Function1<Result<List<OffersSection>>?, Unit> {

    override fun invoke(receiver: Result<List<OffersSection>>?) {
        // With counters starting at -1, this marks delivery as having emitted; a list is posted
        // only once restaurant has emitted too.
        counter.value++
        if (otherCounter.value >= 0) {
            val restaurantOffers = source.value?.getOrNull()?.flatMap { it.offers ?: listOf() }
                ?: listOf()
            val deliveryOffers = receiver?.getOrNull()?.flatMap { it.offers ?: listOf() }
                ?: listOf()
            target.value = (restaurantOffers + deliveryOffers)
        }
    }
}
