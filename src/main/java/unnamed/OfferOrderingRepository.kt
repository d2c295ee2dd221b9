/*
 * Declares the repository behind offers and ordering: loading order creation parameters,
 * refreshing and fetching offers for a place, and creating an order. Results come back either as a
 * Result from a suspend call or as LiveData streams of Result. Some state is exposed directly as
 * preferences and mutable LiveData, so callers can both read it and post to it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface OfferOrderingRepository : CacheProvider {
    val offerState: BooleanPreference
    val channelState: BooleanPreference
    /**
     * Exposed both as a plain property and as LiveData; nothing in this interface ties the two
     * together.
     */
    var distributionChannel: DistributionChannel
    val distributionChannelLiveData: MutableLiveData<DistributionChannel>
    val loadingState: MutableLiveData<Boolean>

    suspend fun loadOrderCreationParams(): Result<OrderCreationParams?>

    suspend fun refreshOffers(): Result<Boolean>

    /**
     * fetch, store, the fetchOffers calls and createOrder all return Unit, so any outcome they
     * have can only be seen through the exposed state or the LiveData getters.
     */
    suspend fun fetch()

    suspend fun store()

    suspend fun fetchOffersForBound(
            placeId: String,
            bound: BoundData<*>
    )

    suspend fun fetchOffersForChannel(
            placeId: String,
            deliveryAreaId: String,
            channel: Offer.ChannelType
    )

    suspend fun createOrder(
            deliveryAreaId: String,
            items: List<*>,
            params: OrderCreationParams,
            payByMcPay: Boolean
    )

    /**
     * getOffers and observeOffers take the same inputs and yield the same type.
     */
    fun getOffers(placeId: String, isRmpEnabled: Boolean): LiveData<Result<List<Offer>>>
    fun getOfferSections(placeId: String, isRmpEnabled: Boolean, channel: DistributionChannel): LiveData<Result<OfferSectionsData>>
    fun observeOffers(placeId: String, isRmpEnabled: Boolean): LiveData<Result<List<Offer>>>
}
