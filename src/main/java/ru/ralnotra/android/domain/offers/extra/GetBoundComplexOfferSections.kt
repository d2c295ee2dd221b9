package ru.ralnotra.android.domain.offers.extra

import javax.inject.Inject
import ru.ralnotra.android.domain.loyalty.GetBoundLoyaltySections
import ru.ralnotra.android.domain.offers.GetBoundOfferSections

/**
 * @see GetBoundComplexOfferSectionsBase
 */
class GetBoundComplexOfferSections @Inject constructor(
    getBoundOfferSections: GetBoundOfferSections,
    getBoundLoyaltySections: GetBoundLoyaltySections
) : GetBoundComplexOfferSectionsBase(
    getBoundOfferSections,
    getBoundLoyaltySections
)
