/*
 * Renders MonopolyItem rows of an IItem list: each view holder inflates the monopoly binding, and
 * each bind sets its image view to the item's drawable.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemMonopolyBinding

fun monopolyAdapterDelegate(): AdapterDelegate<List<IItem>> =
    adapterDelegateViewBinding<MonopolyItem, IItem, FeatureOrderingCartItemMonopolyBinding>(
        { layoutInflater, parent ->
            FeatureOrderingCartItemMonopolyBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            bind {
                with(binding.ivImage) {
                    // Set on every bind so a recycled holder shows this item's banner rather than
                    // the one it showed before.
                    setImageResource(item.drawableRes)
                }
            }
        }
    )
