package ru.ralnotra.android.feature.start.delivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.apegroup.mcdonaldsrussia.R

import unnamed.DeliveryBlockBinding
import unnamed.StartDataItem

internal class DeliveryBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val binding: DeliveryBlockBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_delivery, this)
        binding = DeliveryBlockBinding.bind(this)
        orientation = VERTICAL
        // Children may draw outside their own bounds, so the fades below are not cut off.
        clipChildren = false
    }


    var data: StartDataItem.IdleStart? = null
        set(value) {
            // The value is not kept; the block is only reset to its idle state
            binding.deliveryView.deliveryStatus = null
            // The banners stay hidden after every assignment, including null.
            binding.recyclerViewDeliveryBanners.isVisible = false
        }

}
