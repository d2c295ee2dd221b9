/*
 * View model for the offer card. It loads the offer through offersWithBindings and reloads
 * whenever the binding info changes. bindingInfo combines the bound data's bind type with menu
 * availability, treats a missing menu id as available, and drops repeated pairs. isAvailable2
 * merges boundOffer and isLoggedIn through two observers that share counters starting at -1, then
 * drops repeated results.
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

class OfferCardViewModel(
    val locationSource: ScreenDependencies2,
    boundDataObserver: BoundDataObserver,
    val orderRepository: ToggleLiveData,
    val menuRepository: OrderingAvailabilityProvider,
    val offerRepository: DelegateHolder,
    analytics: ContentHolder2,
    cartStore: CartStore,
    orderingSourceHolder: OrderingSourceHolder,
    actionRunner: ActionRunner3,
    clickBinder: ClickBinder,
    analyticsTracker: AnalyticsTracker,
    application: Application,
    moreServicesClickListener: MoreServicesClickListener,
    sectionsFilterUseCase: SectionsFilterUseCase,
    deliveryAvailabilityChecker: DeliveryAvailabilityChecker,
    val offersWithBindings: OfferWithBindingsLoader
) : OfferDetailsViewModel(
    application,
    analyticsTracker,
    "OfferCard",
    analytics,
    cartStore,
    actionRunner,
    clickBinder,
    orderingSourceHolder,
    moreServicesClickListener,
    sectionsFilterUseCase,
    deliveryAvailabilityChecker
) {

    /**
     * A data class, so distinctUntilChanged compares by bind type and availability rather than by
     * identity.
     */
    data class OrderingBoundInfo(
        val bindType: BoundData.BindType,
        val isAvailable: Boolean
    )

    val cardTag = "offer"

    override fun getEventPrefix() = cardTag

    /**
     * switchMap drops the previous offersWithBindings source each time bindingInfo emits, so only
     * the latest binding's result reaches observers, and nothing loads before the first emission.
     */
    override fun loadOffer(data: BoundData<OfferId>): LiveData<Result<BoundData<Offer>>> {
        return bindingInfo.switchMap { bindingInfo ->
            offersWithBindings(
                data,
                bindingInfo.bindType,
                bindingInfo.isAvailable
            )
        }
    }

    /**
     * Each new bound-data value replaces the menu-availability source, so availability always
     * belongs to the current binding.
     */
    val bindingInfo =
        boundDataObserver.observeBoundData()
            .switchMap { boundData ->
                MenuIdAvailabilityLiveData(
                    locationSource,
                    menuRepository,
                    true,
                    analytics.observeAnalyticsContent()
                )
                    .map { menuId ->
                        val restrictions = OrderingBoundInfo(
                            boundData.bindType,
                            menuId?.isAvailable ?: true
                        )
                        restrictions
                    }
            }
            .distinctUntilChanged()

    // Emits only once both the bound offer and the login state have delivered a value.
    val isAvailable2: LiveData<Boolean> = run {
        val boundOffer = boundOffer
        val isLoggedIn = isLoggedIn
        val result = MediatorLiveData<Boolean>()
        // -1 means that source has not emitted yet; each observer increments its own counter and
        // checks the other one.
        val boundOfferCounter = IntHolder().apply { value = -1 }
        val authCounter = IntHolder().apply { value = -1 }
        result.addSource(
            boundOffer,
            OfferAvailabilityFromOffer(boundOfferCounter, authCounter, result, isLoggedIn)
        )
        result.addSource(
            isLoggedIn,
            OfferAvailabilityFromBind(authCounter, boundOfferCounter, result, boundOffer)
        )
        // Identical consecutive availability values are not delivered again.
        result.distinctUntilChanged()
    }
}
