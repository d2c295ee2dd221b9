/*
 * Builds a LiveData that runs the sections repository over the offers and the menu's currently
 * available data, then emits one success result bound to the original offers data.
 */
package unnamed

import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.MenuInformation
import ru.ralnotra.android.common.model.withData

internal fun LoyaltyOffersLoader.getOffersSectionsLiveData(
    offersData: BoundData<List<OffersSection>>,
    menuData: BoundData<MenuInformation>
) = liveData {
    val result = sectionsRepository(offersData, menuData.data.getAvailableNow())
    emit(Result.Success(result.withData(offersData)))
}
