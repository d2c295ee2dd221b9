package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection

/**
 * A section view model for offers whose loadSection merges bound-data parameters with the
 * restaurant store's contents in a MediatorLiveData. Each merged value is switch-mapped into a
 * section load carrying an Event built from the params' invalidate flag. A new pipeline is built
 * on every loadSection call.
 */
class OffersCategoryBinder(
    analytics: AnalyticsTracker,
    orderingSource: OrderingSourceHolder,
    bindUseCase: BindUseCase,
    private val repository: SuggestedActionDependencies,
    offersMapper: OffersSectionMapper2,
    sectionsFilter: SectionsFilterUseCase
) : SectionDetailsViewModel(
    analytics, "OffersCategory", orderingSource, bindUseCase, offersMapper, sectionsFilter) {

    override val analyticsPrefix = "offer"

    override fun loadSection(params: BindParams<String>): LiveData<Result<BoundData<OffersSection>>> {
        val o = repository
        val event = Event(params.invalidate)

        // 1. Bound data: observed from the store only when the params carry none
        val returnSeq = params.bind.bindType == BoundData.BindType.NONE
        val versionSource = if (returnSeq) {
            o.settings.observeBound(BoundData.BindType.RESTAURANT).map(BindParamsMapper(params, 0))
        } else {
            MutableLiveData(params.bind)
        }

        // 2. Store data
        val rawData = o.router.restaurantStore.observeAll()

        // 3. Combine both sources in one mediator
        val mediator = MediatorLiveData<Any?>()

        // Counters shared crosswise by the two source observers
        val sourceCounter = IntHolder()
        // Both counters start at -1, and each observer receives both of them in swapped order
        // together with the mediator and the other source, so either source's updates can be
        // combined with the latest value of the other.
        sourceCounter.value = -1
        val storeCounter = IntHolder()
        storeCounter.value = -1

        val boundDataSeq3 = BoundDataObserver3(sourceCounter, storeCounter, mediator, rawData)
        val wrapper1 = FunctionObserver(boundDataSeq3)
        // MediatorLiveData observes its sources only while it has active observers itself, so
        // neither observer runs until the returned LiveData is observed.
        mediator.addSource(versionSource, wrapper1)

        val boundDataSeq4 = BoundDataObserver4(storeCounter, sourceCounter, mediator, versionSource)
        val wrapper2 = FunctionObserver(boundDataSeq4)
        // Via switchMap, each new mediator value replaces the previously loaded section LiveData.
        mediator.addSource(rawData, wrapper2)

        // 4. Load the section for each combined value
        return mediator.switchMap(SwitchMapFunction(1, o, event))
            as LiveData<Result<BoundData<OffersSection>>>
    }
}
