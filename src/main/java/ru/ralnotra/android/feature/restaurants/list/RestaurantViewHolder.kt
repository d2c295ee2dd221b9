/*
 * Shows one available restaurant in the list, with its address, subtitle and an optional ordering
 * message. The click and select callbacks are wired once when the holder is created and read the
 * currently bound item at click time, so a recycled holder always reports its latest restaurant.
 */
package ru.ralnotra.android.feature.restaurants.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.feature.restaurants.list.databinding.FeatureRestaurantsListItemAvailableRestaurantBinding

internal class RestaurantViewHolder(
    private val binding: FeatureRestaurantsListItemAvailableRestaurantBinding,
    onRestaurantClick: ((RestaurantShort) -> Unit)?,
    onRestaurantSelect: ((RestaurantShort) -> Unit)?,
    private val forOrdering: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onRestaurantClick: ((RestaurantShort) -> Unit)?,
            onRestaurantSelect: ((RestaurantShort) -> Unit)?,
            forOrdering: Boolean
        ): RestaurantViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding =
                FeatureRestaurantsListItemAvailableRestaurantBinding.inflate(inflater, parent, false)
            return RestaurantViewHolder(
                binding = binding,
                onRestaurantClick = onRestaurantClick,
                onRestaurantSelect = onRestaurantSelect,
                forOrdering = forOrdering
            )
        }
    }

    init {
        // Tags the row with the divided id set to true.
        itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
        with(binding.btSelect) {
            // The select button exists only when a select callback is given; otherwise it takes no
            // space.
            visibility = if (onRestaurantSelect == null) View.GONE else View.VISIBLE
            onRestaurantSelect?.let {
                setOnClickListener {
                    // A click before any bind, or on an item with no restaurant, is ignored.
                    availableRestaurant?.restaurant?.let {
                        onRestaurantSelect.invoke(
                            it
                        )
                    }
                }
            }
        }
        onRestaurantClick?.let {
            itemView.setOnClickListener { availableRestaurant?.restaurant?.let { restaurant -> onRestaurantClick.invoke(restaurant) } }
        }
    }

    /**
     * Set on every bind and read by the click listeners; it stays null until the first bind.
     */
    private var availableRestaurant: AvailableRestaurant? = null

    internal fun bind(availableRestaurant: AvailableRestaurant?) {
        this.availableRestaurant = availableRestaurant
        // A null item, such as a paging placeholder, clears the texts so no data from a previously
        // bound restaurant stays visible.
        if (availableRestaurant?.restaurant == null) {
            binding.apply {
                tvAddress.text = null
                tvCity.text = null
                tvOrderingAvailability.visibility = View.GONE
            }
            return
        }
        binding.apply {
            tvAddress.text = availableRestaurant.restaurant.address
            val resources = itemView.resources
            // The subtitle and ordering message both depend on forOrdering, so the same restaurant
            // can read differently in ordering mode.
            tvCity.text = availableRestaurant.getSubtitleText(forOrdering, resources)
            val orderingAvailabilityText = availableRestaurant.getOrderingMessage(forOrdering, resources)
            // Null and empty messages both hide the line, so the row shows only address and
            // subtitle.
            if (orderingAvailabilityText.isNullOrEmpty()) tvOrderingAvailability.visibility = View.GONE
            else {
                tvOrderingAvailability.text = orderingAvailabilityText
                tvOrderingAvailability.visibility = View.VISIBLE
            }
        }
    }
}
