/*
 * Shows the start screen's nearest-restaurant block: a header for a known restaurant, or a find
 * button when there is none. The owner calls start to wire the four click callbacks and calls
 * setData whenever the nearest restaurant changes; getData returns the last value passed in. The
 * binding is created in init, so start and setData can both run right after construction.
 */
package ru.ralnotra.android.feature.start.restaurant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.apegroup.mcdonaldsrussia.R

import androidx.core.view.isVisible
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantData
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewRestaurantBinding

class RestaurantBlockView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, DEFAULT_STATE) {

    val binding: FeatureStartViewRestaurantBinding
    // Last value given to setData; it is null until setData runs or after null is passed.
    private var data: StartData.NearestRestaurantStartData? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_restaurant, this)
        binding = FeatureStartViewRestaurantBinding.bind(this)
        orientation = VERTICAL
        clipChildren = false
    }

    fun getData(): StartData.NearestRestaurantStartData? = data

    // Each call replaces the earlier listeners, so only the latest callbacks fire.
    fun start(
        onRouteClick: () -> Unit,
        onCatalogClick: () -> Unit,
        onOffersClick: () -> Unit,
        onFindRestaurantClick: () -> Unit
    ) {
        binding.restaurantHeaderView.routeClickListener = View.OnClickListener { onRouteClick() }
        binding.restaurantHeaderView.catalogClickListener = View.OnClickListener { onCatalogClick() }
        binding.restaurantHeaderView.offersClickListener = View.OnClickListener { onOffersClick() }
        binding.btFindRestaurant.setOnClickListener { onFindRestaurantClick() }
    }

    // Stores the value for getData and shows its restaurant in the header; without one, only the
    // find button shows.
    fun setData(value: StartData.NearestRestaurantStartData?) {
        data = value
        val restaurantExt = value?.restaurantExt
        // With no restaurant the header's data is set to null, so it never keeps an earlier
        // restaurant.
        binding.restaurantHeaderView.restaurantData = restaurantExt?.let { RestaurantData(it, emptyList()) }
        binding.restaurantHeaderView.isVisible = restaurantExt != null
        binding.btFindRestaurant.isVisible = restaurantExt == null
    }

    private companion object {
        const val DEFAULT_STATE = 0
    }
}
