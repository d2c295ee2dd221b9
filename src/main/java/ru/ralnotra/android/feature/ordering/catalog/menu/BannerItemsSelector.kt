/*
 * Chooses the banner source for the catalog from the current ordering state, and only the MopInfo
 * state loads banners through the use case.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.model.banners.Banner
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.domain.ordering.CatalogStateContainer
import ru.ralnotra.android.domain.ordering.GetOrderingBannersUseCase

internal class BannerItemsSelector(
    private val getOrderingBannersUseCase: GetOrderingBannersUseCase
) : (CatalogStateContainer) -> LiveData<List<Banner>> {

    public override operator fun invoke(container: CatalogStateContainer): LiveData<List<Banner>> {
        // Every other state gets a LiveData that already holds an empty list, so observers get an
        // empty banner block at once rather than no value.
        return when (container.state) {
            is OrderingState.MopInfo -> getOrderingBannersUseCase()
            else -> MutableLiveData(emptyList<Banner>())
        }
    }
}
