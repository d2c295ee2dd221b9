/*
 * Adapts the shared section-details view model to offer sections. The constructor hands its
 * analytics, authorization, binding, QR-filter and menu use cases straight to the base class,
 * along with the fixed screen name "OffersCategory". Only the offer-details use case is kept as a
 * property. The subclass adds only an event prefix and the source of the bound section.
 */
package ru.ralnotra.android.feature.offers.section

import androidx.lifecycle.LiveData

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.offers.GetBoundOfferSectionDetails
import ru.ralnotra.android.domain.ordering.FilterQrOfferSectionsUseCase
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.offers.shared.section.SectionDetailsViewModel

class OfferSectionDetailsViewModel @Inject constructor(
    analytics: Analytics,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getBoundUseCase: GetBindUseCase,
    private val getBoundOfferSectionDetails: GetBoundOfferSectionDetails,
    filterQrOfferSectionsUseCase: FilterQrOfferSectionsUseCase,
    getMenuInformationUseCase: GetMenuInformationUseCase
) : SectionDetailsViewModel(
    analytics,
    "OffersCategory",
    isUserAuthorizedUseCase,
    getBoundUseCase,
    filterQrOfferSectionsUseCase,
    getMenuInformationUseCase
) {

    /**
     * Replaces the base class's prefix. The base class decides which event names are built from
     * it.
     */
    override val analyticsEventPrefix: String = "offer"

    /**
     * Delegates to the injected use case. It returns a LiveData of Result-wrapped section data,
     * bound to whatever restaurant or city bindParams describes.
     */
    override fun getBoundSection(bindParams: BindParams<String>): LiveData<Result<BoundData<OffersSection>>> {
        return getBoundOfferSectionDetails(bindParams)
    }
}
