/*
 * Paged RecyclerView adapter that diffs restaurants by id and content, creates
 * RestaurantViewHolder rows, and binds each item with the result of the isNearest callback.
 */
package ru.ralnotra.android.feature.restaurants.map.list

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

class RestaurantsPagedAdapter(
    private val isNearest: (RestaurantExt) -> Boolean,
    private val onRestaurantClick: (RestaurantExt) -> Unit
) : PagedListAdapter<RestaurantExt, RestaurantViewHolder>(ITEM_CALLBACK) {

    companion object {
        val ITEM_CALLBACK: DiffUtil.ItemCallback<RestaurantExt> = object : DiffUtil.ItemCallback<RestaurantExt>() {
            override fun areItemsTheSame(oldItem: RestaurantExt, newItem: RestaurantExt): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: RestaurantExt, newItem: RestaurantExt): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantViewHolder = RestaurantViewHolder.create(parent, onRestaurantClick)

    override fun onBindViewHolder(holder: RestaurantViewHolder, position: Int) {
        val restaurant = getItem(position)
        // Placeholders (null items) are bound with isNearest false, and the callback is never
        // called for them.
        holder.bind(restaurant, restaurant?.let { isNearest(it) } ?: false)
    }

    /**
     * Item id is the hash of the restaurant id widened to Long; a null item or id falls back to
     * the default id.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id?.hashCode()?.toLong() ?: super.getItemId(position)
}
