/*
 * Binds a paged list of restaurants to item views showing name, location and pickup limits.
 * getItem supplies each AvailableRestaurant, and onBindViewHolder turns its city, distance,
 * schedule and pickup types into text. pickUpMode is fixed per adapter, and the holder carries it
 * into binding: when it is false, no schedule or ordering line is shown. onCreateViewHolder looks
 * up each required child view before it builds the binding. DIFF_CALLBACK lets the paging base
 * class match old and new items by whole-item equality and by restaurant id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.model.restaurants.wrapToDay

class AvailableRestaurantsAdapter(
    val itemClickListener: ScreenActionHandler,
    onRestaurantSelected: RestaurantClickHandler,
    val pickUpMode: Boolean,
) : PagedAdapterBase<AvailableRestaurant, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * The same handler is kept here under the Function1 type.
     */
    val onRestaurantSelected: Function1<RestaurantShort, Unit> = onRestaurantSelected

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as AvailableRestaurantViewHolder
        // The item can be null, which is handled by the else branch that clears the row.
        val availableRestaurant = getItem(position) as AvailableRestaurant?
        val pickUpMode = vh.pickUpMode
        val binding = vh.binding
        // The item is stored on the holder even when it is null, so a recycled holder never keeps
        // the previous item.
        vh.restaurant = availableRestaurant
        if (availableRestaurant?.restaurant != null) {
            binding.tvAddress.text = availableRestaurant.restaurant.name
            val resources = vh.itemView.resources
            val city = availableRestaurant.restaurant.cityName
            // With a blank city, the address is only the formatted distance, or null when there is
            // no distance. With a city but no distance, it is the city alone. With both, the two
            // are joined through common_ui_x_dot_y.
            val address =
                if (city.isNullOrBlank()) {
                    availableRestaurant.restaurant.distance?.formatDistance(resources)
                } else {
                    if (availableRestaurant.restaurant.distance == null) {
                        availableRestaurant.restaurant.cityName
                    } else {
                        resources.getString(
                            R.string.common_ui_x_dot_y,
                            availableRestaurant.restaurant.cityName,
                            availableRestaurant.restaurant.distance?.formatDistance(resources)
                        )
                    }
                }
            // Computed only in pickup mode. It is null when there is no schedule, or when the
            // restaurant is closed and nextStartAfter finds no later start.
            val availability = if (pickUpMode) {
                availableRestaurant.orderingWorkScheduleInfo?.let { s ->
                    val dt = s.currentDayTime
                    if (s.isOpenAt(dt)) {
                        resources.getString(R.string.feature_restaurants_list_open_now)
                    } else {
                        // The next opening time is wrapped to the day before it is turned into
                        // text.
                        s.nextStartAfter(dt)?.let { time ->
                            resources.getString(
                                R.string.feature_restaurants_list_will_open_after,
                                time.wrapToDay()
                                    .toString()
                            )
                        }
                    }
                }
            } else null

            // Availability and address are combined as follows: a blank availability gives the
            // address or an empty string, a blank address gives the availability alone, and two
            // non-blank values are joined with the same two-part string.
            val locationString = if (availability.isNullOrBlank()) {
                address.orEmpty()
            } else if (address.isNullOrBlank()) {
                availability
            } else {
                resources.getString(R.string.common_ui_x_dot_y, availability, address)
            }

            binding.tvCity.text = locationString

            val orderingAvailability = when {
                pickUpMode && !availableRestaurant.isOrderingAvailable -> {
                    resources.getString(R.string.feature_restaurants_ordering_unavailable)
                }
                // A single pickup type, or exactly two types that are both AtParking, counts as
                // one limited option. For example, types [FromCell] give the limited text with the
                // cell label, while [FromCell, McAuto] fall through to null and hide the line.
                pickUpMode &&
                    (
                        availableRestaurant.availablePickUpTypes.size == 1 ||
                            (
                                availableRestaurant.availablePickUpTypes.size == 2 &&
                                    availableRestaurant.availablePickUpTypes.all { it is PickUpType.AtParking }
                                )
                        ) -> {
                    val pickUpType = availableRestaurant.availablePickUpTypes.firstPickUpType()
                    val stringRes = when (pickUpType) {
                        PickUpType.FromCell -> R.string.feature_restaurants_list_pick_up_at_cell
                        PickUpType.AtCounter.InBag -> R.string.feature_restaurants_list_filter_pick_up_take_away
                        PickUpType.AtCounter.OnTray -> R.string.feature_restaurants_list_filter_pick_up_in_restaurant
                        is PickUpType.AtParking -> R.string.feature_restaurants_list_filter_pick_up_parking
                        is PickUpType.AtTable.OnTray -> R.string.feature_restaurants_list_filter_pick_up_at_the_table
                        PickUpType.McAuto -> R.string.feature_restaurants_list_filter_pick_up_mc_auto
                        PickUpType.NightWindow -> R.string.feature_restaurants_list_filter_pick_up_night_window
                        else -> {
                            // For an unmatched type, the error is reported and the method returns
                            // at once. tvOrderingAvailability then keeps the text and visibility
                            // left from this view's previous binding, although tvAddress and
                            // tvCity were already set.
                            NoWhenBranchFailures.reportError<Unit>()
                            return
                        }
                    }
                    resources.getString(
                        R.string.feature_restaurants_list_pick_up_limited,
                        resources.getString(stringRes)
                    )
                }
                else -> null
            }

            // A null or empty result hides the line with GONE, so it takes no space in the layout.
            if (orderingAvailability.isNullOrEmpty()) {
                binding.tvOrderingAvailability.visibility = View.GONE
            } else {
                binding.tvOrderingAvailability.text = orderingAvailability
                binding.tvOrderingAvailability.visibility = View.VISIBLE
            }
        } else {
            // Address and city are cleared, and tvOrderingAvailability is hidden.
            binding.tvAddress.text = null
            binding.tvCity.text = null
            binding.tvOrderingAvailability.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.feature_restaurants_list_item_available_restaurant, parent, false)
        // Binds the item views by id; the id of the first missing view goes into the error.
        var missingId = R.id.btSelect
        val btSelect = BindingViews.findChildView(view, R.id.btSelect) as Button?
        if (btSelect != null) {
            missingId = R.id.tvAddress
            val tvAddress = BindingViews.findChildView(view, R.id.tvAddress) as TextView?
            if (tvAddress != null) {
                missingId = R.id.tvCity
                val tvCity = BindingViews.findChildView(view, R.id.tvCity) as TextView?
                if (tvCity != null) {
                    missingId = R.id.tvOrderingAvailability
                    val tvOrderingAvailability =
                        BindingViews.findChildView(view, R.id.tvOrderingAvailability) as TextView?
                    if (tvOrderingAvailability != null) {
                        val binding = RestaurantItemBinding(
                            view as ConstraintLayout,
                            btSelect,
                            tvAddress,
                            tvCity,
                            tvOrderingAvailability
                        )
                        return AvailableRestaurantViewHolder(
                            binding,
                            itemClickListener,
                            onRestaurantSelected,
                            pickUpMode,
                        )
                    }
                }
            }
        }
        // This point is reached only when one of the four views was not found. If fail returns,
        // the adapter returns a null holder.
        ErrorUtils.fail("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
        return null
    }

    companion object {

        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AvailableRestaurant>() {

            // Returns true only when the two items are equal as a whole.
            override fun a(
                oldItem: AvailableRestaurant,
                newItem: AvailableRestaurant,
            ): Boolean {
                return oldItem == newItem
            }

            // Returns true when both items carry the same restaurant id, even if other fields
            // differ.
            override fun b(
                oldItem: AvailableRestaurant,
                newItem: AvailableRestaurant,
            ): Boolean {
                return oldItem.restaurant.id == newItem.restaurant.id
            }
        }
    }
}
