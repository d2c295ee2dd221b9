/*
 * Adapts the shared section details screen to loyalty offers. The view model hands its injected
 * analytics, authorization, binding, QR-section filtering and menu-information use cases straight
 * to SectionDetailsViewModel and keeps only the loyalty section use case for itself. It customizes
 * the base class through two overrides: a prefix for analytics event names and the source of the
 * bound section data.
 */
package ru.ralnotra.android.feature.loyalty.section

import androidx.lifecycle.LiveData
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySectionDetailsUseCase
import ru.ralnotra.android.domain.ordering.FilterQrOfferSectionsUseCase
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.offers.shared.section.SectionDetailsViewModel

class LoyaltySectionDetailsViewModel @Inject constructor(
        analytics: Analytics,
        isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
        getBoundUseCase: GetBindUseCase,
        private val getBoundLoyaltySectionDetailsUseCase: GetBoundLoyaltySectionDetailsUseCase,
        filterQrOfferSectionsUseCase: FilterQrOfferSectionsUseCase,
        getMenuInformationUseCase: GetMenuInformationUseCase
) : SectionDetailsViewModel(
        analytics = analytics,
        analyticsScreenName = "LoyaltyOffersCategory",
        isUserAuthorizedUseCase = isUserAuthorizedUseCase,
        getBindUseCase = getBoundUseCase,
        filterQrOfferSectionsUseCase = filterQrOfferSectionsUseCase,
        getMenuInformationUseCase = getMenuInformationUseCase
) {

    /**
     * Supplied to the base class as the analytics event prefix; it differs from the screen name
     * "LoyaltyOffersCategory" passed in the constructor.
     */
    override val analyticsEventPrefix: String = "LoyaltyOffersCatList"

    /**
     * Returns the loyalty use case's LiveData for the given bind parameters directly, without
     * mapping or caching it here.
     */
    override fun getBoundSection(
            bindParams: BindParams<String>
    ): LiveData<Result<BoundData<OffersSection>>> {
        return getBoundLoyaltySectionDetailsUseCase(bindParams)
    }
}
