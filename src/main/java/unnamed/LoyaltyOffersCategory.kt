/*
 * Feeds the section-details base class with loyalty offers from offersSource, using categoryKey as
 * the analytics prefix. loadSection pairs the bind target with the cart basket. It asks for the
 * offers sections again each time that pair emits, using the basket's shop as the restaurant id.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection

class LoyaltyOffersCategory(
    resources: AnalyticsTracker,
    sectionInteractor: OrderingSourceHolder,
    bindingManager: BindUseCase,
    val offersSource: OffersSource,
    bindingInteractor: SectionsRepository,
    bindingIInteractor: SectionsFilterUseCase
) : SectionDetailsViewModel(
    resources,
    "LoyaltyOffersCategory",
    sectionInteractor,
    bindingManager,
    bindingInteractor,
    bindingIInteractor
) {
    val categoryKey = "LoyaltyOffersCatList"

    override val analyticsPrefix: String
        get() = categoryKey

    override fun loadSection(bind: BindParams<String>): LiveData<Result<BoundData<OffersSection>>> {
        return with(offersSource) {
            // One event wraps the invalidate flag, and every sections request made by this
            // LiveData receives it as requestBatch.
            val event = Event(bind.invalidate)
            // switchMap stops observing the previous sections LiveData on each new pair. When the
            // basket or its shop is null, an empty string is passed as the restaurant id.
            zipLatestPair(
                if (bind.bind.bindType == BoundData.BindType.NONE) {
                    restaurants.observeBound(BoundData.BindType.RESTAURANT).map {
                        bind.copy(bind = it).bind
                    }
                } else {
                    MutableLiveData(bind.bind)
                },
                store.cart.basket()
            ).switchMap { (boundData, basketItem) ->
                sections(boundData, restaurantId = basketItem?.shop ?: "", requestBatch = event)
            }
        }
    }
}
