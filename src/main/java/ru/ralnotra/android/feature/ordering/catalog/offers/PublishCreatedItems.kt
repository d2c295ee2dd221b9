/*
 * Builds the offer items through the view model. If the coroutine is still active, it updates the
 * loading flag and publishes the items with the advent day-offer banner first.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import ru.ralnotra.android.feature.offers.shared.sections.ISection

internal suspend fun CoroutineScope.publishCreatedItems(
    viewModel: OrderingOffersViewModel,
    itemsLiveData: MediatorLiveData<List<ISection>>,
) {
    // A null result from createItems publishes nothing and leaves loading unchanged.
    viewModel.createItems()?.run {
        if (isActive) {
            viewModel._loading.value = viewModel.offersLoading || viewModel.loyaltyOffersLoading
            itemsLiveData.value = buildList {
                viewModel.adventDayOfferBanner.value?.let { add(it) }
                addAll(this@run)
            }
        }
    }
}
