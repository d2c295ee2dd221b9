/*
 * Builds the list delegate that renders PlaceItem rows from a mixed IItem list through view
 * binding. The matcher lambda claims only PlaceItem entries, and the layout is inflated without
 * attaching to the parent. The bind block then fills the address and shows or hides the city,
 * distance and arrow for each row.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemPlaceBinding

internal fun placeItemAdapterDelegate(
    onClick: () -> Unit
): AdapterDelegate<List<IItem>> = adapterDelegateViewBinding<
        PlaceItem,
        IItem,
        FeatureOrderingCartItemPlaceBinding>(
    { layoutInflater, parent ->
        FeatureOrderingCartItemPlaceBinding.inflate(layoutInflater, parent, false)
    },
    { item, _, _ ->
        item is PlaceItem
    }
) {
    // This listener is set once per view holder, not per bind, so every place row calls the same
    // onClick.
    itemView.setOnClickListener {
        onClick()
    }
    bind {
        binding.tvAddress.text = item.address
        binding.tvCity.isVisible = !item.city.isNullOrBlank()
        binding.tvCity.text = item.city
        binding.tvDistance.isVisible = item.distance != null
        binding.tvDistance.text = item.distance?.getString(context.resources)
        binding.ivArrow.isVisible = item.isClickable
        // Setting this after setOnClickListener lets bind turn a row's clickability off again.
        itemView.isClickable = item.isClickable
    }
}
