/*
 * Feeds paged available restaurants into RestaurantViewHolder rows. Every holder gets the same
 * click and select callbacks and ordering flag, and the diff callback lets paging updates change
 * only the rows that differ.
 */
package ru.ralnotra.android.feature.restaurants.list

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil

import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantShort

internal class RestaurantsPagedAdapter(
    private val onRestaurantClick: ((RestaurantShort) -> Unit)?,
    private val onRestaurantSelect: ((RestaurantShort) -> Unit)?,
    private val forOrdering: Boolean
) : PagedListAdapter<AvailableRestaurant, RestaurantViewHolder>(ITEM_CALLBACK) {

    companion object {

        /**
         * Rows count as the same item when restaurant ids match, and are rebound only when the
         * whole item differs by equals, so a changed address keeps the row but refreshes its
         * content.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<AvailableRestaurant>() {
            override fun areItemsTheSame(oldItem: AvailableRestaurant, newItem: AvailableRestaurant): Boolean {
                return oldItem.restaurant.id == newItem.restaurant.id
            }

            override fun areContentsTheSame(oldItem: AvailableRestaurant, newItem: AvailableRestaurant): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder {
        return RestaurantViewHolder.create(parent, onRestaurantClick, onRestaurantSelect, forOrdering)
    }

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        // getItem can return null for a page not yet loaded; bind then shows an empty row.
        holder.bind(getItem(position))
    }
}
