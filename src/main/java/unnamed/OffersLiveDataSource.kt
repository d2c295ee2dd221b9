/*
 * Extends OffersDataSource so that offer sections not bound to a city are post-processed through
 * OfferSectionsMapperFunction, while city-bound data passes straight through. The plain section
 * calls delegate to the inherited loadSections and loadChangedSections. Both offer-section methods
 * first obtain the inherited LiveData and then decide whether to wrap it.
 */
package unnamed

import kotlin.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OfferSectionsData
import ru.ralnotra.android.common.model.offers.OffersSection

class OffersLiveDataSourceImpl(
    @JvmField val repository: OfferSectionsMapper,
    restaurantsDataSource: BindUseCase,
    sourceHolder: OffersSourceHolder,
    citySectionMapper: OffersRepository
) : OffersDataSource(restaurantsDataSource, sourceHolder, citySectionMapper) {

    override fun sectionsLiveData(params: BindParams<Unit>): LiveData<Result<BoundData<List<OffersSection>>>> {
        // The single-params case passes false to loadSections.
        return loadSections(params, false)
    }

    override fun changedSectionsLiveData(pair: Pair<BindParams<Unit>, BindParams<Unit>>): LiveData<Result<BoundData<List<OffersSection>>>> {
        return loadChangedSections(pair)
    }

    override fun offerSectionsLiveData(
        data: BoundData<Unit>,
        event: Event<Boolean>
    ): LiveData<Result<OfferSectionsData>> {
        val sections = super.offerSectionsLiveData(data, event)
        // Only CITY skips mapping; every other bind type goes through switchMap.
        if (data.bindType == BoundData.BindType.CITY) {
            return sections
        }
        // switchMap switches to the LiveData produced by the mapper for each new sections result
        // and drops the previous one.
        return sections.switchMap(OfferSectionsMapperFunction(this))
    }

    override fun changedOfferSectionsLiveData(
        pair: Pair<BoundData<Unit>, BoundData<Unit>>,
        event: Event<Boolean>
    ): LiveData<Result<OfferSectionsData>> {
        val sections = super.changedOfferSectionsLiveData(pair, event)
        // Mapping is skipped only for a change from CITY to anything but RESTAURANT, including a
        // null second value. Example: (CITY, RESTAURANT) is mapped, (CITY, CITY) is not, and any
        // pair not starting at CITY is mapped.
        if (pair.first.bindType == BoundData.BindType.CITY) {
            val second = pair.second
            if (second?.bindType != BoundData.BindType.RESTAURANT) {
                return sections
            }
        }
        return sections.switchMap(OfferSectionsMapperFunction(this))
    }
}
