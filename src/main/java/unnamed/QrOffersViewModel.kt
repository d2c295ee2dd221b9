/*
 * Offers view model for the QR channel that shows only food offers. offersSections queries the
 * repository again whenever boundData changes, and items turns offersLiveData into list rows built
 * by OfferListBuilder.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

class QrOffersViewModel(
    private val repository: OffersRepository,
    private val offerSource: AnalyticsTracker
) : OffersViewModel3(Offer.ChannelType.QR, offerSource) {

    private val boundData: MutableLiveData<BoundData<*>> = MutableLiveData()
    private val sectionFilter: MutableLiveData<(OffersSection) -> Boolean> = MutableLiveData()

    /**
     * The getter builds a new switchMap on every read, so each caller gets its own LiveData.
     */
    override val offersSections: LiveData<Result<BoundData<List<OffersSection>>>>
        get() = boundData.switchMap { input -> repository.loadSections(input) }

    override val sectionsData get() = sectionFilter
    override val items: LiveData<List<IDetail>>

    init {
        val dataLiveData = offersLiveData.map {
            when (it) {
                is Result.Success<*> -> Result.Success(OfferListBuilder.buildOfferItems(it.data))
                is Result.Error -> it
            }
        }
        // An error passes through the first map, and the cast then yields null, so observers of
        // items get an empty list rather than the failure.
        val sectionsLiveData = dataLiveData.map { (it as? Result.Success<*>)?.data.orEmpty() }
        items = sectionsLiveData
    }

    override fun isOfferVisible(offer: Offer) = offer.type == Offer.Type.FOOD
}
