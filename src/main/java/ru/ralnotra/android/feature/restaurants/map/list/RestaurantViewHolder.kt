/*
 * Binds one restaurant, or a paging placeholder, into a list row showing address, city, a distance
 * label and either a schedule label or a temporary status strip. The adapter builds holders
 * through create and calls bind with the item and a nearest flag. bind stores the item in the
 * restaurant field first, because fillDistance, fillOpenOrCloseText and the click listener all
 * read that field rather than an argument. Bits in the services mask choose between the status
 * strip and the distance plus schedule layout. When the nearest flag is set, a one-shot pre-draw
 * listener can swap the highlighted distance text for plain text once the row has been laid out.
 */
package ru.ralnotra.android.feature.restaurants.map.list

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.getWorkingHoursForAllHalls
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.toDistance
import ru.ralnotra.android.feature.restaurants.map.databinding.FeatureRestaurantsMapListItemBinding
import ru.ralnotra.android.feature.restaurants.map.shared.cityText

class RestaurantViewHolder(
    private val binding: FeatureRestaurantsMapListItemBinding,
    onRestaurantClick: (RestaurantExt) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        /**
         * Inflates the row layout without attaching it to the parent, since RecyclerView attaches
         * item views itself, and passes the click callback on to the constructor.
         */
        fun create(parent: ViewGroup, onRestaurantClick: (RestaurantExt) -> Unit): RestaurantViewHolder {
            val binding = FeatureRestaurantsMapListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return RestaurantViewHolder(binding, onRestaurantClick)
        }
    }

    /**
     * Item from the latest bind call, or null for a placeholder; read by the click listener and by
     * both fill methods.
     */
    private var restaurant: RestaurantExt? = null

    init {
        itemView.setTag(R.id.divided, true)
        // The listener is set once and reads the restaurant field at click time, so it follows
        // every rebind; clicks on a placeholder row do nothing.
        itemView.setOnClickListener { restaurant?.let(onRestaurantClick) }
    }

    internal fun bind(restaurant: RestaurantExt?, isNearest: Boolean) {
        // Must be stored before the fill methods run, because they read this field and not the
        // argument.
        this.restaurant = restaurant

        if (restaurant != null) {
            binding.tvAddress.text = restaurant.restaurant.address
            binding.tvCity.cityText(restaurant)

            val ctx = itemView.context
            // Branches are tested in order and the first set bit wins: services = 2304 (256 +
            // 2048) takes the 256 branch and never shows distance or hours. When none of 256, 512
            // or 2048 is set, the row is filled as CLOSE.
            when {
                restaurant.restaurant.services and 256 == 256 -> {
                    // Both strip branches hide the distance and schedule labels and show the
                    // strip; they differ only in background color and text resource.
                    binding.tvStateOpenClose.visibility = View.GONE
                    binding.tvStateDistance.visibility = View.GONE
                    binding.llStatusTemporary.setBackgroundColor(ContextCompat.getColor(ctx, R.color.grey_d7d7d7))
                    binding.tvStatusTemporaryText.text = ctx.getString(ru.ralnotra.android.feature.restaurants.map.shared.R.string.feature_restaurants_map_closed)
                    binding.llStatusTemporary.visibility = View.VISIBLE
                }
                restaurant.restaurant.services and 512 == 512 -> {
                    binding.tvStateOpenClose.visibility = View.GONE
                    binding.tvStateDistance.visibility = View.GONE
                    binding.llStatusTemporary.setBackgroundColor(ContextCompat.getColor(ctx, R.color.text_tertiary))
                    binding.tvStatusTemporaryText.text = ctx.getString(ru.ralnotra.android.feature.restaurants.map.shared.R.string.feature_restaurants_map_open_soon)
                    binding.llStatusTemporary.visibility = View.VISIBLE
                }
                restaurant.restaurant.services and 2048 == 2048 -> {
                    fillDistance(isNearest)
                    fillOpenOrCloseText(RestaurantState.OPEN)
                }
                else -> {
                    fillDistance(isNearest)
                    fillOpenOrCloseText(RestaurantState.CLOSE)
                }
            }
        } else {
            // A placeholder only clears texts; view visibility stays as the previous bind left it.
            binding.tvAddress.text = null
            binding.tvCity.text = null
            binding.tvStateDistance.text = null
        }
    }

    private fun fillDistance(isNearest: Boolean) {
        // Visibility follows whether a distance exists: the let block yields Unit for a non-null
        // distance and the safe-call chain yields null otherwise, so a null distance hides the
        // label without clearing its old text.
        binding.tvStateDistance.isVisible = restaurant?.restaurant?.distance?.toFloat()?.let { distance ->
            val ctx = itemView.context
            if (isNearest) {
                // Falls back to the plain distance when the highlighted text runs into the open/close label
                binding.tvStateDistance.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Removed on its first call, so the overlap check runs once, after layout
                        // with the newly set text; returning true lets that frame draw. Each
                        // nearest bind registers a fresh listener before setting the text.
                        binding.tvStateDistance.viewTreeObserver.removeOnPreDrawListener(this)
                        if (binding.tvStateDistance.left <= binding.tvStateOpenClose.right) {
                            binding.tvStateDistance.text = distance.toDistance(ctx.resources)
                        }
                        return true
                    }
                })
                val distanceString = ctx.getString(ru.ralnotra.android.feature.restaurants.map.R.string.feature_restaurants_map_distance, distance.toDistance(ctx.resources))
                val spannable = SpannableStringBuilder(distanceString)
                val colored = ContextCompat.getColor(ctx, R.color.bg_accent_3)

                // Colors as many leading characters as the nearest_distance string has, using
                // bg_accent_3; for a 9-character string, indices 0 to 8 of the formatted text are
                // colored.
                spannable.setSpan(
                    ForegroundColorSpan(colored),
                    0,
                    ctx.getString(ru.ralnotra.android.feature.restaurants.map.R.string.feature_restaurants_map_nearest_distance).length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding.tvStateDistance.setText(spannable, TextView.BufferType.SPANNABLE)
            } else {
                // Not nearest: plain formatted distance with no span and no overlap check.
                binding.tvStateDistance.text = distance.toDistance(ctx.resources)
            }
        } != null
    }

    private fun fillOpenOrCloseText(state: RestaurantState) {
        // Hidden here because this method runs only for the hours branches of bind, which must not
        // show the strip.
        binding.llStatusTemporary.visibility = View.GONE
        // Without working hours for all halls, the label stays hidden.
        binding.tvStateOpenClose.isVisible = false
        restaurant?.workingHours?.let { workingHours ->
            workingHours.getWorkingHoursForAllHalls()?.let { item ->
                val ctx = itemView.context
                when (state) {
                    RestaurantState.OPEN -> {
                        // OPEN shows the closing time and CLOSE shows the opening time; a missing
                        // time keeps the label hidden.
                        if (item.close != null) {
                            binding.tvStateOpenClose.isVisible = true
                            binding.tvStateOpenClose.text = ctx.getString(ru.ralnotra.android.feature.restaurants.map.R.string.feature_restaurants_schedule_open, item.close)
                        } else {
                            binding.tvStateOpenClose.isVisible = false
                        }
                    }
                    RestaurantState.CLOSE -> {
                        if (item.open != null) {
                            val spannable = SpannableStringBuilder(ctx.getString(ru.ralnotra.android.feature.restaurants.map.R.string.feature_restaurants_schedule_close, item.open))

                            // Taken from the theme's colorError attribute rather than a fixed
                            // color resource, so it follows the current theme.
                            val colored = ctx.fetchColorAttribute(androidx.appcompat.R.attr.colorError)

                            // Colors the first N characters, N being the length of the just_close
                            // string, and leaves the rest in the default text color.
                            spannable.setSpan(
                                ForegroundColorSpan(colored),
                                0,
                                ctx.getString(ru.ralnotra.android.feature.restaurants.map.R.string.feature_restaurants_just_close).length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            binding.tvStateOpenClose.isVisible = true
                            binding.tvStateOpenClose.setText(spannable, TextView.BufferType.SPANNABLE)
                        } else {
                            binding.tvStateOpenClose.isVisible = false
                        }
                    }
                }
            }
        }
    }
}
