/*
 * Builds a list adapter delegate that shows StartData.OrderingStartData items in the ordering
 * block and routes its order, ordering and delivery clicks to the caller's lambdas.
 */
package ru.ralnotra.android.feature.start.ordering

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockOrderingBinding

internal fun orderingStartAdapterDelegate(
    onOrderClick: (OrderDto) -> Unit,
    onOrderingClick: () -> Unit,
    onOrderingDeliveryClick: () -> Unit
) = adapterDelegateViewBinding<StartData.OrderingStartData, StartData, FeatureStartBlockOrderingBinding>(
    { inflater, root -> FeatureStartBlockOrderingBinding.inflate(inflater, root, false) }
) {
    binding.orderingBlockView.binding.apply {
        binding.orderingBlockView.start(onOrderClick)
        cvOrdering.setOnClickListener { onOrderingClick() }
        cvDelivery.setOnClickListener { onOrderingDeliveryClick() }
        // The item is set on every bind and again on window attach, so a recycled or reattached
        // block shows its current data.
        bind { binding.orderingBlockView.data = item }
        onViewAttachedToWindow { binding.orderingBlockView.data = item }
    }
}
