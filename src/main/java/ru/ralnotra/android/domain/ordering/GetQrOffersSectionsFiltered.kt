/*
 * Exposes the QR offer sections by forwarding every BoundOfferSectionsProvider call to
 * GetQrOffersSectionsFilteredBase, which is fed from the non-local GetBoundComplexOfferSections
 * source.
 */
package ru.ralnotra.android.domain.ordering

import javax.inject.Inject
import ru.ralnotra.android.domain.offers.BoundOfferSectionsProvider
import ru.ralnotra.android.domain.offers.extra.GetBoundComplexOfferSections
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase

/**
 * The class holds no state of its own: the delegate is built once per instance from the four
 * injected use cases, which are passed through unchanged.
 */
class GetQrOffersSectionsFiltered @Inject constructor(
    getOfferSections: GetBoundComplexOfferSections,
    filterQrOfferSectionsUseCase: FilterQrOfferSectionsUseCase,
    isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase,
    getMenuInformationUseCase: GetMenuInformationUseCase
) : BoundOfferSectionsProvider by GetQrOffersSectionsFilteredBase(
    getOfferSections,
    filterQrOfferSectionsUseCase,
    isRestaurantBlacklistedUseCase,
    getMenuInformationUseCase
)
