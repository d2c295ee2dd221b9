/*
 * Builds RecyclerView adapter delegates for the error, no-restaurant, empty and restaurant-closed
 * items in a list of ISection. Each delegate handles one view-object type and inflates its binding
 * without attaching it to the parent. Fixed text and click callbacks are wired once per view
 * holder. Only the error and closed delegates update views from the item in bind.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemEmptyBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemErrorBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemNoRestaurantBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemRestClosedBinding

/**
 * The title and retry listener are set once, when the holder is created. Only the failure changes
 * per bound item, so a recycled holder shows the new item's error.
 */
fun errorAdapterDelegate(onRefreshClick: () -> Unit): AdapterDelegate<List<ISection>> = adapterDelegateViewBinding<OrderingOfferErrorVO, ISection, FeatureOrderingCatalogItemErrorBinding>(
    { inflater, parent -> FeatureOrderingCatalogItemErrorBinding.inflate(inflater, parent, false) }
) {
    binding.tvErrorTitle.text = context.resources.getString(R.string.feature_ordering_offers)
    binding.errorView.onRetryClickListener = View.OnClickListener { onRefreshClick() }

    bind {
        binding.errorView.apply { failure = item.failure }
    }
}

/**
 * There is no bind block because the view shows no item data; the button only calls onSelectClick.
 */
fun noRestaurantAdapterDelegate(onSelectClick: () -> Unit): AdapterDelegate<List<ISection>> = adapterDelegateViewBinding<OrderingOfferNoRestaurantVO, ISection, FeatureOrderingCatalogItemNoRestaurantBinding>(
    { inflater, parent -> FeatureOrderingCatalogItemNoRestaurantBinding.inflate(inflater, parent, false) }
) {
    binding.btSelect.setOnClickListener { onSelectClick() }
}

fun emptyAdapterDelegate(): AdapterDelegate<List<ISection>> = adapterDelegateViewBinding<OrderingOfferEmptyVO, ISection, FeatureOrderingCatalogItemEmptyBinding>(
    { inflater, parent -> FeatureOrderingCatalogItemEmptyBinding.inflate(inflater, parent, false) }
) {
    // no handling required
}

fun restClosedAdapterDelegate(): AdapterDelegate<List<ISection>> = adapterDelegateViewBinding<OrderingOfferRestClosedVO, ISection, FeatureOrderingCatalogItemRestClosedBinding>(
    { inflater, parent -> FeatureOrderingCatalogItemRestClosedBinding.inflate(inflater, parent, false) }
) {
    bind {
        // Formats openingTime into the string resource on every bind, so a recycled holder shows
        // the current item's time.
        binding.tvOpeningMessage.text = getString(R.string.feature_ordering_offer_rest_closed, item.openingTime)
    }
}
