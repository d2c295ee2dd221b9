/*
 * Loads a loyalty offer for the details screen and works out whether it can be added to an order.
 * The offer is reloaded whenever the repository's offers list emits. The add-to-order flag
 * combines the inherited offer and orderingEnabled streams. A second stream pairs the ordering
 * bind type with the ordering availability for that type.
 */
package unnamed

import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsViewModel as DetailsOfferDetailsViewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.feature.offers.shared.OfferId
import ru.ralnotra.android.feature.offers.shared.offer.OfferDetailsViewModel

class LoyaltyOfferViewModel(
    private val loyaltyOfferUseCase: LoyaltyOfferUseCase,
    activateOffer: OfferActivationUseCase,
    deactivateOffer: OfferDeactivationUseCase,
    analytics: AnalyticsTracker,
    application: Application,
    orderingState: OrderingStateProvider,
    cartState: CartStateProvider,
    cartHolder: CartHolder,
    config: ConfigProvider,
    favoriteOffers: FavoriteOffersUseCase,
    orderingBindType: OrderingBindTypeUseCase,
    private val orderingAvailability: OrderingAvailabilityUseCase,
    private val orderingRestaurant: OrderingRestaurantProvider,
    userProvider: UserProvider,
) : OfferDetailsViewModel(
    application,
    analytics,
    "LoyaltyOffer",
    orderingState,
    cartState,
    activateOffer,
    deactivateOffer,
    cartHolder,
    config,
    favoriteOffers,
    userProvider
) {
    /**
     * Matches the name passed to the parent constructor.
     */
    override val screenName: String = "LoyaltyOffer"

    val isAddToOrderAvailable: LiveData<Boolean>

    val orderingBoundInfo: LiveData<OrderingBoundInfo>

    init {
        val result = MediatorLiveData<Boolean>()
        // Each counter stays below zero until its source has emitted once
        var offerVersion = -1
        var enabledVersion = -1
        // Recomputes only once orderingEnabled has emitted, and the !! read below depends on that.
        result.addSource(offer) { data ->
            offerVersion++
            if (enabledVersion >= 0) {
                val enabled = orderingEnabled.value!!
                var available = false
                if (data != null) {
                    val item: Offer? = data.data
                    if (item != null) {
                        // The offer is available only when ordering is enabled, the offer is not
                        // INFO, and any punch card has reached its goal. For example, progress 3
                        // of 5 gives false and 5 of 5 gives true.
                        val punch = item.punch
                        available = enabled && item.type != Offer.Type.INFO &&
                            (punch == null || punch.progress.current == punch.progress.goal)
                    }
                }
                // A null result or a null offer still emits false.
                result.value = available
            }
        }
        // Same rule as the offer branch, but it reads the latest offer value and uses the emitted
        // enabled flag.
        result.addSource(orderingEnabled) { enabled ->
            enabledVersion++
            if (offerVersion >= 0) {
                val data = offer.value
                var available = false
                if (data != null) {
                    val item: Offer? = data.data
                    if (item != null) {
                        val punch = item.punch
                        available = enabled && item.type != Offer.Type.INFO &&
                            (punch == null || punch.progress.current == punch.progress.goal)
                    }
                }
                result.value = available
            }
        }
        // Observers see the flag only when it changes.
        isAddToOrderAvailable = result.distinctUntilChanged()
        // switchMap drops the availability stream of the previous bind type whenever the bind type
        // changes.
        orderingBoundInfo = orderingBindType.observe().switchMap { bindType ->
            orderingAvailability.observe(bindType).map { isAvailable ->
                OrderingBoundInfo(bindType, isAvailable)
            }
        }.distinctUntilChanged()
        // Keeps the ordering info active for the lifetime of the screen
        orderingBoundInfo.observe(this) { }
    }

    /**
     * Re-observes the single offer each time the repository's offer list emits. Each offer is
     * rebound into the incoming BoundData through withData.
     */
    override fun loadOffer(data: BoundData<OfferId>): LiveData<Result<BoundData<Offer>>> {
        val offerId = data.data.value
        val useCase = loyaltyOfferUseCase
        return useCase.repository.offers.observe()
            .switchMap { useCase.observeOffer(offerId) }
            .map { result -> result.map { offer -> data.withData(offer) } }
    }

    /**
     * Its equality lets distinctUntilChanged suppress repeated pairs.
     */
    data class OrderingBoundInfo(
        val bindType: BoundData.BindType,
        val isAvailable: Boolean
    )
}
