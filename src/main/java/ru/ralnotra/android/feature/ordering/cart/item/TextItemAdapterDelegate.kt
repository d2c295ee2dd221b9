/*
 * Builds an adapter delegate for TextItem elements of an IItem list: it inflates the text binding
 * without attaching it to the parent, then copies the item's text into the root view.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemTextBinding

/**
 * Claims an element only when it is a TextItem; the position and list arguments are ignored.
 */
fun textAdapterDelegate(): AdapterDelegate<List<IItem>> = adapterDelegateViewBinding<TextItem, IItem, FeatureOrderingCartItemTextBinding>(
    { layoutInflater, parent ->
        FeatureOrderingCartItemTextBinding.inflate(
            layoutInflater, parent, false)
    },
    { item, _, _ -> item is TextItem },
    block = {
        bind {
            // Runs on every bind, so a recycled view always shows the current item's text.
            binding.root.text = item.text
        }
    },
    layoutInflater = { parent -> LayoutInflater.from(parent.context) }
)
