/*
 * Sets a divider row's height from the item's dp value each time it is bound. The dp value is
 * converted with the display metrics of the holder's context, rounded to whole pixels and applied
 * only when it differs from the current height.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemDividerBinding
import kotlin.math.roundToInt

internal class DividerHeightBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<OrderDivider, FeatureOrderingOrderItemDividerBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val pixels = with(viewHolder) {
            // For example, 1.5 dp at density 2.0 gives 3.0, which is 3 px, and at density 1.5 it
            // gives 2.25, which rounds to 2 px.
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                viewHolder.item.heightDP,
                viewHolder.context.resources.displayMetrics
            ).roundToInt()
        }
        with(viewHolder.itemView) {
            // The comparison skips updateLayoutParams, which would request a new layout, when a
            // recycled view already has the right height.
            if (layoutParams.height != pixels) {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = pixels
                }
            }
        }
    }

}
