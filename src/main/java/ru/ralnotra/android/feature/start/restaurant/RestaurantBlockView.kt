package ru.ralnotra.android.feature.start.restaurant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.apegroup.mcdonaldsrussia.R

import unnamed.RestaurantBlockBinding
import unnamed.StartDataItem

/**
 * Vertical block that inflates its layout into itself, so this view is the layout's root.
 */
class RestaurantBlockView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, DEFAULT_STATE) {

    val binding: RestaurantBlockBinding
    private var data: StartDataItem.NearestRestaurantStart? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_restaurant, this)
        binding = RestaurantBlockBinding.bind(this)
        orientation = VERTICAL
        // Lets children draw outside this block's bounds.
        clipChildren = false
    }

    fun getData(): StartDataItem.NearestRestaurantStart? = data

    // Stores the value for getData and always resets the header's restaurantData to null.
    fun setData(value: StartDataItem.NearestRestaurantStart?) {
        data = value
        binding.restaurantHeaderView.restaurantData = null
    }

    private companion object {
        const val DEFAULT_STATE = 0
    }
}
