/*
 * Builds the adapter delegate that shows the nearest-restaurant start item in a restaurant block
 * view through view binding. The four click callbacks are attached once when each view holder is
 * created, and every bind then passes the current item to the view.
 */
package ru.ralnotra.android.feature.start.restaurant

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockRestaurantBinding

fun restaurantStartAdapterDelegate(
    onRouteClick: () -> Unit,
    onCatalogClick: () -> Unit,
    onOffersClick: () -> Unit,
    onFindRestaurantClick: () -> Unit
): AdapterDelegate<List<StartData>> = adapterDelegateViewBinding<StartData.NearestRestaurantStartData, StartData, FeatureStartBlockRestaurantBinding>(
    { layoutInflater, parent ->
        FeatureStartBlockRestaurantBinding.inflate(layoutInflater, parent, false)
    }
) {
    // This setup block runs once per created view holder, not on every bind, so the callbacks stay
    // attached while the holder is recycled.
    binding.restaurantBlockView.start(
        onRouteClick,
        onCatalogClick,
        onOffersClick,
        onFindRestaurantClick
    )
    bind {
        // The item is the NearestRestaurantStartData at the bound position, so a reused holder
        // shows its new item here.
        binding.restaurantBlockView.setData(item)
    }
}
