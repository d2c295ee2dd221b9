/*
 * Holds a place row's holder and, each time it is invoked, sets the clPlace container gone through
 * toGone.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPlaceBinding

internal class PlaceDelegateHider(
    private val holder: AdapterDelegateViewBindingViewHolder<OrderPlaceListItem, FeatureOrderingOrderItemPlaceBinding>
) : (List<*>) -> Unit {
    /**
     * payloads only match the bind callback shape, and each call makes the same toGone call on
     * clPlace whatever they hold.
     */
    override fun invoke(payloads: List<*>) {
        with(holder.binding) {
            clPlace.toGone()
        }
    }
}
