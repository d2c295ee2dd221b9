/*
 * Builds the cart list's adapter delegate for divider rows. It claims any entry that is a
 * DividerItem and inflates the divider layout, and on each bind it sets the row height from the
 * item's height in dp.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlin.math.roundToInt
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemDividerBinding

internal fun dividerAdapterDelegate(): AdapterDelegate<List<IItem>> =
    adapterDelegateViewBinding<DividerItem, IItem, FeatureOrderingCartItemDividerBinding>(
        { layoutInflater, parent -> FeatureOrderingCartItemDividerBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is DividerItem },
        block = {
            bind {
                // Converts dp to pixels using the screen density. For example, 8 dp at density 2.0
                // becomes 16 px after rounding.
                val newHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, item.heightDP, context.resources.displayMetrics
                )
                    .roundToInt()
                // Updates the layout params only when the height differs, which avoids a needless
                // relayout when a row is rebound.
                if (itemView.layoutParams.height != newHeight) {
                    itemView.updateLayoutParams { height = newHeight }
                }
            }
        },
        layoutInflater = { LayoutInflater.from(it.context) }
    )
