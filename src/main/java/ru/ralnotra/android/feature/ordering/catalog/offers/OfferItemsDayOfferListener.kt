/*
 * Listener for day-offer changes that ignores the offer value itself. Each call asks
 * OrderingOffersViewModel to launch the item-building job with the shared job reference and items
 * LiveData.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import ru.ralnotra.android.feature.advent.dayoffer.DayOfferVO
import ru.ralnotra.android.feature.offers.shared.sections.ISection

internal class OfferItemsDayOfferListener(
    private val createItemsJob: Ref.ObjectRef<Job?>,
    private val viewModel: OrderingOffersViewModel,
    private val itemsLiveData: MediatorLiveData<List<ISection>>,
) : (DayOfferVO?) -> Unit {
    override fun invoke(v: DayOfferVO?) =
        OrderingOffersViewModel.launchCreateItemsJob(createItemsJob, viewModel, itemsLiveData)
}
