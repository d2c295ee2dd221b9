/*
 * Builds an adapter delegate for TitleItem elements: it inflates the title binding without
 * attaching it to the parent, and sets the root view's text from the item's string resource.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemTitleBinding

/**
 * Claims an element only when it is a TitleItem; the position and list arguments are ignored.
 */
fun titleAdapterDelegate(): AdapterDelegate<List<IItem>> = adapterDelegateViewBinding<TitleItem, IItem, FeatureOrderingCartItemTitleBinding>(
    { layoutInflater, parent ->
        FeatureOrderingCartItemTitleBinding.inflate(
            layoutInflater, parent, false)
    },
    { item, _, _ -> item is TitleItem },
    block = {
        bind {
            // Resolves textRes through the view's context on each bind, so the item holds only the
            // resource id.
            binding.root.text = getString(item.textRes)
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)
