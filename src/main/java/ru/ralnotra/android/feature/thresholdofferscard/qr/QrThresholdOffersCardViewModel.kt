/*
 * Drives the QR channel's threshold offers card. Calling start() posts the content mode, which
 * makes the offer sections load again through switchMap, and posts a section filter that keeps
 * only city or only non-city sections. The base class's boundThresholdOffers is mapped into card
 * items, and an error gives an empty list. Only food offers pass offersFilter.
 */
package ru.ralnotra.android.feature.thresholdofferscard.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFiltered
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdOffersCardViewModel
import ru.ralnotra.android.feature.thresholdofferscard.shared.constructStaticDataThresholdItems

class QrThresholdOffersCardViewModel @Inject constructor(
    private val getBoundOfferSections: GetQrOffersSectionsFiltered,
    private val analytics: Analytics
) : ThresholdOffersCardViewModel(Offer.ChannelType.QR, analytics) {

    /**
     * Holds the content mode last posted by start(); each new value restarts the section request.
     */
    private val bindInfoLive: MutableLiveData<BoundData<QrThresholdOffersCardContentMode>> =
        MutableLiveData()

    override val sectionsFilterSource: MutableLiveData<(section: OffersSection) -> Boolean> =
        MutableLiveData()

    /**
     * A getter, so every read builds a new switchMap, and no request runs until start() posts a
     * mode.
     */
    override val boundSectionOffersSource: LiveData<Result<BoundData<List<OffersSection>>>>
        get() = bindInfoLive.switchMap {
            getBoundOfferSections.invoke(BindParams(Unit.boundTo(it)))
        }

    /**
     * Successful lists become header and offer items, and errors pass through unchanged.
     */
    private val itemsResult: LiveData<Result<List<ISection>>> = boundThresholdOffers.map {
        when (it) {
            is Result.Success -> Result.Success(it.data.constructStaticDataThresholdItems())
            is Result.Error -> it
        }
    }
    /**
     * A failed load leaves the card with no items.
     */
    override val itemsSource: LiveData<List<ISection>> = itemsResult.map {
        it.getOrNull() ?: listOf()
    }

    override fun offersFilter(offer: Offer): Boolean = offer.type == Offer.Type.FOOD

    internal fun start(contentMode: BoundData<QrThresholdOffersCardContentMode>) {
        bindInfoLive.postValue(contentMode)
        // Non-city mode drops sections of type CITY, and city mode keeps only those sections.
        sectionsFilterSource.postValue { section: OffersSection ->
            when (contentMode.data) {
                QrThresholdOffersCardContentMode.NON_CITY_SECTIONS_ONLY -> OffersSection.Type.CITY != section.type
                QrThresholdOffersCardContentMode.CITY_SECTIONS_ONLY -> OffersSection.Type.CITY == section.type
            }
        }
    }
}
