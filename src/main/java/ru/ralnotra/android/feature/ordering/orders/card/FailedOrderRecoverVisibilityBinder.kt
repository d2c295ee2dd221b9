package ru.ralnotra.android.feature.ordering.orders.card

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemRecoverBinding

internal class FailedOrderRecoverVisibilityBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<FailedOrderListItem, FeatureOrderingOrderItemRecoverBinding>
) : (List<Any>) -> Unit {

    /**
     * Hides the recover button on every bind, whatever the bound item holds.
     */
    override fun invoke(payloads: List<Any>) {
        viewHolder.binding.btRecover.visibility = View.GONE
    }

}
