/*
 * Shows a search HeaderItem as one text view inflated from FeatureOrderingSearchItemHeaderBinding.
 */
package ru.ralnotra.android.feature.ordering.search.item

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.ordering.cart.item.HeaderItem
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingSearchItemHeaderBinding

fun searchHeaderAdapterDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<HeaderItem, ListItem, FeatureOrderingSearchItemHeaderBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureOrderingSearchItemHeaderBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            bind {
                // The item holds a string resource id rather than text, so it is resolved against
                // the row's context on every bind.
                binding.root.text = getString(item.textRes)
            }
        }
    )
}
