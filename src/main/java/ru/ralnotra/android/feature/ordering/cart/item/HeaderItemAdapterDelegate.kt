/*
 * Renders HeaderItem rows of an IItem list: each view holder inflates the header binding, and each
 * bind puts the item's string resource text on the root view.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemHeaderBinding

/**
 * Inflating with attachToParent false lets the RecyclerView attach the view itself.
 */
fun headerAdapterDelegate(): AdapterDelegate<List<IItem>> =
    adapterDelegateViewBinding<HeaderItem, IItem, FeatureOrderingCartItemHeaderBinding>(
        { layoutInflater, parent ->
            FeatureOrderingCartItemHeaderBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            bind {
                with(binding.root) {
                    setText(getString(item.textRes))
                }
            }
        }
    )
