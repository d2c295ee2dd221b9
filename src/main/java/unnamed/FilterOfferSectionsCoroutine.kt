/*
 * Suspends on FilterQrOfferSectionsUseCase.filterSections with the stored bound section data and
 * menu type, and returns the result as a Serializable.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.FilterQrOfferSectionsUseCase

import java.io.Serializable

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.MenuType

class FilterOfferSectionsCoroutine(
    private val useCase: FilterQrOfferSectionsUseCase,
    private val data: BoundData<List<OffersSection>>,
    private val menuType: MenuType
) {
    suspend operator fun invoke(): Serializable {
        return useCase.filterSections(data, menuType)
    }
}
