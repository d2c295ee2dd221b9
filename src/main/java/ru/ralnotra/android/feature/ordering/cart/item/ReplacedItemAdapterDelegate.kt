/*
 * Builds an adapter delegate that shows ReplacedItem rows of an IItem list via view binding and
 * passes row clicks to the caller's callback.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemReplacedBinding

internal fun replacedAdapterDelegate(
    onClick: (ReplacedItem) -> Unit
): AdapterDelegate<List<IItem>> = adapterDelegateViewBinding<ReplacedItem, IItem, FeatureOrderingCartItemReplacedBinding>(
    { layoutInflater, parent -> FeatureOrderingCartItemReplacedBinding.inflate(layoutInflater, parent, false) }
) {

    // Set once per view holder; item is read at click time, so the currently bound ReplacedItem is
    // reported.
    binding.root.setOnClickListener {
        onClick(item)
    }

    bind {
        binding.tvText.setText(item.text.getString(context.resources))
    }
}
