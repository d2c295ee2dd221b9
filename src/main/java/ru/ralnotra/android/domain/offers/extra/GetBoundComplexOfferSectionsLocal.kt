package ru.ralnotra.android.domain.offers.extra

import javax.inject.Inject
import ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySectionsLocal
import ru.ralnotra.android.domain.offers.GetBoundOfferSectionsLocal

/**
 * @see GetBoundComplexOfferSectionsBase
 */
class GetBoundComplexOfferSectionsLocal @Inject constructor(
    getBoundOfferSections: GetBoundOfferSectionsLocal,
    getBoundLoyaltySections: GetBoundLoyaltySectionsLocal
) : GetBoundComplexOfferSectionsBase(
    getBoundOfferSections,
    getBoundLoyaltySections
)
