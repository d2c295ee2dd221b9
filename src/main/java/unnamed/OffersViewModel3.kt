/*
 * Builds a LiveData of offers. The result from MultiActionCallback is checked, and on success each
 * SectionsQuery in sectionsData starts a new liveData load for that query and the bound data. An
 * error result is passed on as the value. Subclasses supply the sections and items, may replace
 * the query source and may narrow the offers shown.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import ru.ralnotra.android.common.util.LifecycleViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import kotlin.coroutines.EmptyCoroutineContext

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

abstract class OffersViewModel(
    val channel: Offer.ChannelType,
    val dataSource: OffersDataSource
) : LifecycleViewModel() {
    val sectionsQuery: MutableLiveData<SectionsQuery>
    val offers: LiveData<Result<BoundData<List<Offer>>>>

    init {
        // The query starts at SectionsQuery(3), so the first success already has a query to load
        // with.
        val query = SectionsQuery(3)
        val scopeProvider: ScopeProvider = Scopes.main
        sectionsQuery = MutableLiveData(query)
        offers = MutableLiveData(Unit).switchMap(MultiActionCallback(this, 5)).switchMap { result ->
            when (result) {
                is Result.Success -> {
                    // A successful payload that is not a BoundData throws ClassCastException here.
                    val data = result.data as BoundData<*>
                    // switchMap drops the previous load whenever a new query arrives, so only the
                    // latest query's results reach observers.
                    sectionsData().switchMap(SectionsToOffers(data, this@OffersViewModel))
                }
                is Result.Error -> MutableLiveData(result)
            }
        }
    }

    open fun sectionsData(): MutableLiveData<SectionsQuery> {
        return sectionsQuery
    }

    open fun isOfferAllowed(offer: Offer): Boolean {
        return true
    }

    abstract fun getOffersSections(): LiveData<Result<BoundData<List<OffersSection>>>>

    abstract fun getItems(): LiveData<List<IDetail>>

    object SectionOffers : (OffersSection) -> Iterable<Offer> {
        override fun invoke(section: OffersSection): Iterable<Offer> {
            // A section whose offers are null adds nothing when flattened, rather than failing.
            return section.offers ?: emptyList()
        }
    }

    class VisibleOfferFilter(val viewModel: OffersViewModel) : (Offer) -> Boolean {
        override fun invoke(offer: Offer): Boolean {
            // Availability is checked first, so isOfferAllowed is not called here for unavailable
            // offers.
            return offer.isAvailable && viewModel.isOfferAllowed(offer)
        }
    }

    class SectionsToOffers(
        val data: BoundData<*>,
        val viewModel: OffersViewModel
    ) : (SectionsQuery) -> LiveData<Result<BoundData<List<Offer>>>> {
        override fun invoke(query: SectionsQuery): LiveData<Result<BoundData<List<Offer>>>> {
            val block = OffersLoadBlock(query, null, data, viewModel)
            // With EmptyCoroutineContext, the liveData builder runs the block on its default main
            // dispatcher.
            return liveData(EmptyCoroutineContext, block = block)
        }
    }

    class OfferOrderComparator<T> : Comparator<T> {
        override fun compare(first: T, second: T): Int {
            // Elements that are not Offer throw ClassCastException, and lower sortOrder values
            // come first.
            return compareValues((first as Offer).sortOrder, (second as Offer).sortOrder)
        }
    }
}
