/*
 * View model for offers in the ordering channel. The section data comes from the repository each
 * time the getter is read, and items exposes the mapped sections list.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection

class OffersViewModel2(
    private val offersRepository: BannerDataFactory,
    private val channelSource: AnalyticsTracker
) : OffersViewModel3(Offer.ChannelType.ORDERING, channelSource) {

    override val offersSections: LiveData<Result<BoundData<List<OffersSection>>>>
        get() = offersRepository.offersSections()

    override val items: LiveData<List<IDetail>>
        get() = sections

    /**
     * Each emission of offersLiveData passes through SectionsMapper and then through
     * ResultMapper(1).
     */
    val sections: LiveData<List<IDetail>> =
        offersLiveData
            .map(SectionsMapper())
            .map(ResultMapper(1))
}
