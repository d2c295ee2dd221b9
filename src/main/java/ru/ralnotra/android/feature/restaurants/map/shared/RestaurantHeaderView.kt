/*
 * Displays one restaurant's header: address, city line, closed or opening banners, a strip of
 * status, distance and filter chips, and three action buttons. The init block inflates the layout,
 * builds the binding from required child views, sets padding and reads the buttons flag from XML,
 * so every setter that touches binding works only after construction. Assigning restaurantData
 * fills all views. Toggling expanded reassigns the same data to refresh them and plays the shared
 * animator forward or backward. Availability, taken from the services flags, decides whether the
 * chip strip is built and whether the buttons are enabled.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.widget.NestedHorizontalScrollView
import unnamed.AttrsHolder
import unnamed.ExpandAnimationListener
import unnamed.HeaderViewAction
import unnamed.LayoutCallbacks
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantData
import ru.ralnotra.android.feature.restaurants.map.shared.data.getOpenedOrClosedTillData
import ru.ralnotra.android.feature.restaurants.map.shared.databinding.FeatureRestaurantsMapRestaurantHeaderBinding
import unnamed.ViewBindingErrors
import androidx.viewbinding.ViewBindings
import unnamed.formatDistance

class RestaurantHeaderView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val layoutInflater: LayoutInflater
    /**
     * Runs from 0 to 1 over the platform short animation time, its update listener receives this
     * view, and the expanded setter drives its direction.
     */
    private val expandAnimator: ValueAnimator

    internal lateinit var binding: FeatureRestaurantsMapRestaurantHeaderBinding

    var expanded: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                // Self-assignment re-runs the restaurantData setter so the views are rebuilt for
                // the new expanded value; with no data set yet the setter returns early and
                // nothing changes.
                restaurantData = restaurantData
                if (value) {
                    // Only a real change plays the animator: true plays it from 0 to 1, false
                    // reverses it, and setting the current value again does nothing.
                    expandAnimator.start()
                } else {
                    expandAnimator.reverse()
                }
            }
        }

    var restaurantData: RestaurantData? = null
        set(value) {
            field = value
            // Null is stored but leaves every view showing the previous restaurant's content.
            value ?: return

            val restaurant = value.restaurantExt
            binding.tvAddress.text = restaurant.restaurant.address
            val city = restaurant.city?.name
            // Only the first metro is shown: its icon is a mutated copy, so the tint with the
            // metro color stays on this copy, and the text joins metro name and city through a
            // format string. Without metros the icon is cleared and the text joins region and
            // city.
            val cityText = if (restaurant.metros.isNotEmpty()) {
                val metro = restaurant.metros[0]
                val metroIcon = resources.getDrawable(R.drawable.feature_restaurants_map_metro_small, context?.theme).mutate()
                metroIcon?.setTint(metro.color)
                binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(metroIcon, null, null, null)
                resources.getString(R.string.feature_restaurants_map_x_dot_y, metro.name, city)
            } else {
                binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                "${restaurant.city?.region},  $city"
            }
            binding.tvCity.text = cityText
            binding.tvCityExpanded.text = city

            // Two bits of services set the two banners independently; the restaurant counts as
            // available only when neither bit is set.
            val isClosedPermanently = restaurant.restaurant.services and 0x100 != 0
            val isClosedUntilEvenNotice = restaurant.restaurant.services and 0x200 != 0
            val isAvailable = !isClosedPermanently && !isClosedUntilEvenNotice
            binding.flClosed.visibility = if (isClosedPermanently) View.VISIBLE else View.GONE
            binding.flOpening.visibility = if (isClosedUntilEvenNotice) View.VISIBLE else View.GONE
            setIsAvailable(isAvailable)

            if (isAvailable) {
                val filters = value.allFilters
                val filtersContainer = binding.llFilters
                // The container is rebuilt from empty on each assignment; for an unavailable
                // restaurant it is left untouched but hidden along with the scroll.
                filtersContainer.removeAllViews()
                val workingStatus = restaurant.getOpenedOrClosedTillData()
                var statusView: TextView? = null
                // pboRes is non-null exactly when a working status exists, so the status chip is
                // added only together with its open or closed icon.
                val pboRes: Int? = if (workingStatus != null) {
                    statusView = layoutInflater.inflate(R.layout.feature_restaurants_map_filters_small, filtersContainer, false) as TextView
                    statusView.text = workingStatus.textRes.resolve(resources)
                    if (workingStatus.isOpened) R.drawable.feature_restaurants_pbo_open else R.drawable.feature_restaurants_pbo_close
                } else {
                    null
                }
                if (statusView != null && pboRes != null) {
                    statusView.setCompoundDrawablesRelativeWithIntrinsicBounds(pboRes, 0, 0, 0)
                    filtersContainer.addView(statusView)
                }
                restaurant.restaurant.distance?.run {
                    // A divider goes before every chip except the first, judged by the container's
                    // child count. Dividers attach directly, while chips are inflated detached and
                    // added after text and icon are set. Example: status, distance and two
                    // matching filters give four chips and three dividers, seven children.
                    if (filtersContainer.childCount > 0) layoutInflater.inflate(R.layout.feature_restaurants_map_filter_divider, filtersContainer)
                    val distanceView = layoutInflater.inflate(R.layout.feature_restaurants_map_filters_small, filtersContainer, false) as TextView
                    distanceView.text = formatDistance(this@RestaurantHeaderView.resources)
                    distanceView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.feature_restaurants_map_distance, 0, 0, 0)
                    filtersContainer.addView(distanceView)
                }
                for (filter in filters) {
                    if (filter.check(restaurant)) {
                        if (filtersContainer.childCount > 0) layoutInflater.inflate(R.layout.feature_restaurants_map_filter_divider, filtersContainer)
                        val filterView = layoutInflater.inflate(R.layout.feature_restaurants_map_filters_small, filtersContainer, false) as TextView
                        filterView.setText(filter.label)
                        filterView.setCompoundDrawablesRelativeWithIntrinsicBounds(filter.smallIcon ?: 0, 0, 0, 0)
                        filtersContainer.addView(filterView)
                    }
                }
            }

            val hideOnSlide = HeaderViewAction(1)
            binding.run {
                hideOnSlide.invoke(tvCity)
                hideOnSlide.invoke(filtersScroll)
                hideOnSlide.invoke(flOpening)
                hideOnSlide.invoke(flClosed)

                // The expanded city label is measured unconstrained in both directions and its
                // natural height is saved in its tag through the layout callback; while the tag is
                // still null, each assignment measures it again.
                if (tvCityExpanded.tag == null) {
                    val widthMeasureSpec =
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    tvCityExpanded.measure(widthMeasureSpec, widthMeasureSpec)
                    val expandedHeight = tvCityExpanded.measuredHeight
                    tvCityExpanded.requestLayout()
                    LayoutCallbacks.runOnLayout(tvCityExpanded) {
                        tvCityExpanded.tag = expandedHeight
                    }
                }
            }
        }

    var showButtons: Boolean
        get() = binding.clButtons.visibility == View.VISIBLE
        set(value) {
            binding.clButtons.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * Each listener setter passes the listener, or null to clear it, straight to its button; the
     * null initializer sets the field without reaching the binding.
     */
    var catalogClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.btMenu.setOnClickListener(value)
        }

    var offersClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.btOffers.setOnClickListener(value)
        }

    var routeClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.btRoute.setOnClickListener(value)
        }

    init {
        // The animator is created before inflation, and binding must exist before showButtons is
        // assigned at the end, because that setter writes to the button row.
        expandAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(
            resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        ).apply {
            addUpdateListener(ExpandAnimationListener(this@RestaurantHeaderView))
        }
        orientation = VERTICAL
        layoutInflater = LayoutInflater.from(context)
        layoutInflater.inflate(R.layout.feature_restaurants_map_restaurant_header, this)

        // Fails on the first child view missing from the inflated layout
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: ViewBindingErrors.missingView("Missing required view with ID: " + resources.getResourceName(id))

        binding = FeatureRestaurantsMapRestaurantHeaderBinding(
            this,
            requireChild<TextView>(R.id.btMenu),
            requireChild<TextView>(R.id.btOffers),
            requireChild<TextView>(R.id.btRoute),
            requireChild<ConstraintLayout>(R.id.clButtons),
            requireChild<NestedHorizontalScrollView>(R.id.filtersScroll),
            requireChild<FrameLayout>(R.id.flClosed),
            requireChild<FrameLayout>(R.id.flOpening),
            requireChild<LinearLayout>(R.id.llFilters),
            requireChild<TextView>(R.id.tvAddress),
            requireChild<TextView>(R.id.tvCity),
            requireChild<TextView>(R.id.tvCityExpanded)
        )

        // Top and bottom padding are replaced by the offset_16 dimension, while horizontal padding
        // from XML is kept.
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.offset_16)
        setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding)

        // The first attribute of AttrsHolder.ATTRS sets the initial button row visibility, hidden
        // when absent; the typed array is recycled right after reading.
        context.obtainStyledAttributes(attrs, AttrsHolder.ATTRS, 0, 0).apply {
            showButtons = getBoolean(0, false)
            recycle()
        }
    }

    /**
     * Unavailable restaurants lose the chip strip and get all three buttons disabled, while
     * available ones get them back, so each assignment resets both states.
     */
    private fun setIsAvailable(isAvailable: Boolean) {
        binding.filtersScroll.visibility = if (isAvailable) View.VISIBLE else View.GONE
        binding.btRoute.isEnabled = isAvailable
        binding.btMenu.isEnabled = isAvailable
        binding.btOffers.isEnabled = isAvailable
    }
}
