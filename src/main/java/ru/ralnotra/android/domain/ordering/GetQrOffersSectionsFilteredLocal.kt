/*
 * Does the same delegation as GetQrOffersSectionsFiltered, but takes the sections from
 * GetBoundComplexOfferSectionsLocal, so the source is the only difference.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject
import ru.ralnotra.android.domain.offers.BoundOfferSectionsProvider
import ru.ralnotra.android.domain.offers.extra.GetBoundComplexOfferSectionsLocal
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase

/**
 * Each BoundOfferSectionsProvider member is forwarded to a GetQrOffersSectionsFilteredBase created
 * once per instance, using the same filter, blacklist and menu use case types as the non-local
 * variant.
 */
class GetQrOffersSectionsFilteredLocal @Inject constructor(
    getOfferSections: GetBoundComplexOfferSectionsLocal,
    filterQrOfferSectionsUseCase: FilterQrOfferSectionsUseCase,
    isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase,
    getMenuInformationUseCase: GetMenuInformationUseCase
) : BoundOfferSectionsProvider by GetQrOffersSectionsFilteredBase(
    getOfferSections,
    filterQrOfferSectionsUseCase,
    isRestaurantBlacklistedUseCase,
    getMenuInformationUseCase
)
