/*
 * Renders one restaurant's details card: distance, metro stations, phone, an accessibility row,
 * today's hall hours, service icons, pick-up type icons and an ordering message. On construction
 * the view inflates its layout into itself and looks up every child view once into a binding.
 * After that, each assignment of a new restaurantData rebuilds every section from that data in a
 * fixed top-to-bottom order. Metro, hall and "more services" behaviour is handed to helper
 * listeners, which get this view and the relevant lists. The phone and route click handlers come
 * from the owner through the two listener properties and can be set before or after the data.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.apegroup.mcdonaldsrussia.R

import java.util.Locale

import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.restaurants.RestaurantHalls
import ru.ralnotra.android.common.model.restaurants.RestaurantType

import unnamed.ViewBindingErrors
import unnamed.HallsGroupClickListener
import unnamed.LayoutUtils
import unnamed.MetroExpandListener
import unnamed.MetroItemBinder
import unnamed.MetroPopupFactory
import unnamed.MoreServicesClickListener
import unnamed.RestaurantContentBinding
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantData
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantFilter
import unnamed.RestaurantMapHelper
import androidx.viewbinding.ViewBindings
import unnamed.formatDistance

/**
 * The two-argument constructor makes the view inflatable from XML; it passes 0 as the default
 * style attribute to ConstraintLayout.
 */
class RestaurantContentView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Built in a property initializer, so the layout is inflated and every child is resolved
     * before any other initializer runs; a missing ID makes construction fail.
     */
    @JvmField
    internal val binding = bindViews()

    /**
     * Keeps the layout's own background for hoursContainer before any binding. The single-group
     * branch sets that background to null, and the multi-group branch needs this reference to put
     * it back.
     */
    private val hoursContainerBackground = binding.hoursContainer.background

    /**
     * Setting a value rebuilds every section. Setting null only stores null; the views go on
     * showing whatever the last non-null restaurant produced.
     */
    var restaurantData: RestaurantData? = null
        set(value) {
            // Compares with equals, so assigning data equal to the current value skips the whole
            // rebuild, including listeners and the metro and service grids.
            if (value != field) {
                field = value
                value?.let { data ->
                    val restaurantExtended = data.restaurantExt
                    val restaurant = restaurantExtended.restaurant
                    // Both checks test single bits of restaurant.services. If either bit is set,
                    // hasOtherServices is false and most sections below are hidden or left without
                    // handlers.
                    val areDisabilitiesAvailable =
                        (restaurant.services and 0x100) != 0
                    val areDisabilitiesAvailableInside =
                        (restaurant.services and 0x200) != 0
                    val hasOtherServices = !areDisabilitiesAvailable && !areDisabilitiesAvailableInside

                    // set DISTANCE
                    val distance = restaurant.distance
                    // Only the visibility follows distance. When distance is null, the text and
                    // any earlier click listener remain on the hidden view.
                    binding.tvDistance.isVisible = distance != null
                    if (distance != null) {
                        binding.tvDistance.text = context.getString(
                            R.string.feature_restaurants_map_distance_tail,
                            distance.formatDistance(context.resources)
                        )
                        if (hasOtherServices) {
                            // a click on the distance is forwarded to the route listener
                            binding.tvDistance.setOnClickListener {
                                // routeClickListener is read when the click happens, not when the
                                // data is bound, so a listener assigned later still receives
                                // distance clicks.
                                routeClickListener?.onClick(it)
                            }
                        } else {
                            binding.tvDistance.setOnClickListener(null)
                        }
                    }

                    // set METRO
                    val linkedMetroStations = restaurantExtended.metros
                    val layoutInflater = LayoutInflater.from(context)
                    // The metro row is cleared and hidden on every bind, so stations from a
                    // previous restaurant never remain once the new data has none or
                    // hasOtherServices is false.
                    binding.llMetro.removeAllViews()
                    binding.llMetro.isVisible = false
                    binding.dividerMetro.isVisible = false
                    if (hasOtherServices && !linkedMetroStations.isNullOrEmpty()) {
                        LayoutUtils.applyTransition(binding.llMetro, null)
                        binding.dividerMetro.isVisible = true
                        binding.llMetro.isVisible = true
                        val metroItemBinder = MetroItemBinder(layoutInflater, this)
                        val metroPopupFactory = MetroPopupFactory(layoutInflater, this)
                        // Only the first station is added directly. The binder's result must be a
                        // TextView, because the cast throws otherwise and the compound drawables
                        // below need it.
                        val metroItemFirst = metroItemBinder(linkedMetroStations[0]) as TextView
                        binding.llMetro.addView(metroItemFirst)
                        if (linkedMetroStations.size > 1) {
                            val arrow = context.resources.getDrawable(
                                R.drawable.feature_restaurants_map_arrow_bottom,
                                context.theme
                            )
                            // Index 0 of compoundDrawables is the left drawable, so the station's
                            // own leading icon is kept, the arrow goes on the right, and top and
                            // bottom are cleared.
                            metroItemFirst.setCompoundDrawablesWithIntrinsicBounds(
                                metroItemFirst.compoundDrawables[0],
                                null,
                                arrow,
                                null
                            )
                            // Only lists with two or more stations get the expand handler. With
                            // exactly one station the item has no arrow and no click behaviour.
                            metroItemFirst.setOnClickListener(
                                MetroExpandListener(
                                    metroItemFirst,
                                    linkedMetroStations,
                                    this,
                                    metroPopupFactory,
                                    metroItemBinder,
                                )
                            )
                        }
                    }

                    // set PHONE
                    val phone = restaurant.phone
                    // Despite its name, this flag only controls the phone row. The row needs
                    // hasOtherServices and a non-blank number. The text is assigned even when the
                    // row stays hidden.
                    val areOtherServicesAvailable =
                        hasOtherServices && !phone.isNullOrBlank()
                    binding.dividerPhone.isVisible = areOtherServicesAvailable
                    binding.tvPhone.isVisible = areOtherServicesAvailable
                    binding.tvPhone.text = phone

                    // set DISABILITY
                    val isDisabilityAvailable =
                        hasOtherServices && restaurantExtended.hasExtraFlags(128)
                    // This row depends on the extra flag 128 from restaurantExtended, which is a
                    // separate check from the services bits tested above.
                    binding.dividerDisability.isVisible = isDisabilityAvailable
                    binding.tvDisability.isVisible = isDisabilityAvailable

                    // set TIME
                    val layoutInflaterWorkingHours = LayoutInflater.from(context)
                    // Only today's halls count, so the whole hours block disappears on a day with
                    // no entries even if other days have some.
                    val todayWorkingHours = restaurantExtended.getHallsForDay(Day.current)
                    val areWorkingHoursAvailable = todayWorkingHours.isNotEmpty() && hasOtherServices
                    binding.dividerWorkingHours.isVisible = areWorkingHoursAvailable
                    binding.hoursContainer.isVisible = areWorkingHoursAvailable

                    if (areWorkingHoursAvailable) {
                        // Formats each hall with the template using its open and close values and
                        // joins them with newlines. Two halls give two lines. The same lambda goes
                        // to HallsGroupClickListener, so both places use one format.
                        val dataMapper = { halls: List<RestaurantHalls> ->
                            halls.map {
                                resources.getString(R.string.feature_restaurants_map_working_hours_template)
                                    .format(it.open, it.close)
                            }.joinToString(separator = "\n")
                        }
                        // The hall name is lowercased with Locale.ROOT but the resource string is
                        // compared as it is, so only an exact match with that string selects a
                        // hall.
                        val mainHallWorkingHours = todayWorkingHours.filter { schedule ->
                            schedule.name.lowercase(Locale.ROOT) == resources.getString(RestaurantType.MAIN_HALL.stringRes)
                        }.takeIf { it.isNotEmpty() }
                        // When no hall matches, the first hours line is hidden rather than
                        // cleared, and its old text stays in the hidden view.
                        mainHallWorkingHours?.also {
                            val mappedWorkingHours = dataMapper(it)
                            binding.tvWorkingHoursFirst.text = mappedWorkingHours
                        }
                        binding.tvWorkingHoursFirst.isVisible = mainHallWorkingHours != null
                        val workingHoursBadgeText =
                            RestaurantMapHelper.createWorkingHoursBadge(restaurantExtended)?.label
                        binding.tvWorkingHours.isVisible = workingHoursBadgeText != null
                        workingHoursBadgeText?.let {
                            binding.tvWorkingHours.text = it.resolve(resources)
                        }
                        // areWorkingHoursAvailable already requires a non-empty list, so this
                        // branch always sees exactly one group.
                        if (todayWorkingHours.size <= 1) {
                            // single halls group
                            binding.hoursContainer.background = null
                            // The arrow is hidden and the background dropped, which leaves a
                            // single group with no clickable look.
                            binding.hoursContainer.setOnClickListener(null)
                            binding.ivWorkingHoursArrow.isVisible = false
                        } else {
                            // multiple halls groups
                            binding.hoursContainer.background = hoursContainerBackground
                            // Restoring the saved background and the arrow gives the container its
                            // clickable look. The listener receives all of today's halls together
                            // with the formatter.
                            binding.ivWorkingHoursArrow.isVisible = true
                            binding.hoursContainer.setOnClickListener(
                                HallsGroupClickListener(this, todayWorkingHours, layoutInflaterWorkingHours, dataMapper)
                            )
                        }
                    }

                    // set SERVICES
                    var serviceFilters = data.allFilters
                        .filterNot { it is RestaurantFilter.OpenFilter || it is RestaurantFilter.TwentyFourHourFilter }
                        .filter { it.check(restaurantExtended) }

                    val layoutServices = binding.layoutServices
                    // The grid is emptied even when the section ends up hidden, so no icons from
                    // an earlier restaurant are left inside it.
                    layoutServices.removeAllViews()
                    if (hasOtherServices && serviceFilters.isNotEmpty()) {
                        binding.llServices.isVisible = true
                        binding.dividerServices.isVisible = true
                        // with more than 8 services the last cell becomes a "more" button
                        val displayAll = serviceFilters.size > 8
                        // With 10 matching filters, displayAll is true and 7 icons plus the "more"
                        // cell fill 8 slots. With exactly 8 filters, all 8 are shown and there is
                        // no button.
                        val servicesDisplay = serviceFilters.take(if (displayAll) 7 else 8)

                        servicesDisplay.forEach {
                            val serviceView = createServiceIcon(
                                parent = layoutServices,
                                titleRes = it.label,
                                drawableRes = it.largeIcon
                            )
                            layoutServices.addView(serviceView)
                        }

                        if (displayAll) {
                            val buttonMoreServices = createServiceIcon(
                                parent = layoutServices,
                                titleRes = R.string.feature_restaurants_map_more,
                                drawableRes = R.drawable.feature_restaurants_map_filters_more_large
                            )
                            layoutServices.addView(buttonMoreServices)
                            buttonMoreServices.setOnClickListener(
                                MoreServicesClickListener(1, this, serviceFilters)
                            )
                        } else {
                            // Pads the last row with invisible cells, which keep their weighted
                            // width. With 4 columns and 3 services, one spacer is added. If the
                            // count is at or above the column count, rest is zero or negative and
                            // repeat adds nothing.
                            val rest = layoutServices.columnCount - serviceFilters.size
                            repeat(rest) {
                                layoutServices.addView(
                                    createServiceIcon(parent = layoutServices).apply {
                                        isInvisible = true
                                    }
                                )
                            }
                        }
                    } else {
                        binding.llServices.isVisible = false
                        binding.dividerServices.isVisible = false
                    }

                    // set PICK UP TYPES
                    when {
                        // Pick-up icons need both service flags on the restaurant and
                        // hasOtherServices. Any other case hides the whole section.
                        restaurantExtended.hasServiceFlags() && hasOtherServices -> {
                            binding.layoutPickUpTypes.removeAllViews()
                            binding.llPickUpTypes.isVisible = true
                            binding.layoutPickUpTypes.isVisible = true
                            var itemsExist = false
                            var itemsCount = 0
                            val layoutPickUpTypes = binding.layoutPickUpTypes
                            // Either flag 32 or flag 64 produces one counter icon, never two.
                            if (restaurantExtended.hasFlags(32) || restaurantExtended.hasFlags(64)) {
                                layoutPickUpTypes.addView(
                                    createServiceIcon(
                                        parent = layoutPickUpTypes,
                                        titleRes = R.string.feature_restaurants_map_pick_up_type_counter,
                                        drawableRes = R.drawable.feature_restaurants_pick_up_icon_counter
                                    )
                                )
                                itemsCount++
                                itemsExist = true
                            }
                            if (restaurantExtended.hasFlags(16)) {
                                layoutPickUpTypes.addView(
                                    createServiceIcon(
                                        parent = layoutPickUpTypes,
                                        titleRes = R.string.feature_restaurants_map_pick_up_type_table,
                                        drawableRes = R.drawable.feature_restaurants_pick_up_icon_table
                                    )
                                )
                                itemsCount++
                                itemsExist = true
                            }
                            if (restaurantExtended.hasFlags(2)) {
                                layoutPickUpTypes.addView(
                                    createServiceIcon(
                                        parent = layoutPickUpTypes,
                                        titleRes = R.string.feature_restaurants_map_pick_up_type_mc_auto,
                                        drawableRes = R.drawable.feature_restaurants_pick_up_icon_mc_auto
                                    )
                                )
                                itemsCount++
                                itemsExist = true
                            }
                            if (restaurantExtended.hasFlags(8)) {
                                layoutPickUpTypes.addView(
                                    createServiceIcon(
                                        parent = layoutPickUpTypes,
                                        titleRes = R.string.feature_restaurants_map_pick_up_type_parking,
                                        drawableRes = R.drawable.feature_restaurants_pick_up_icon_parking
                                    )
                                )
                                itemsCount++
                                itemsExist = true
                            }
                            if (restaurantExtended.hasFlags(128)) {
                                layoutPickUpTypes.addView(
                                    createServiceIcon(
                                        parent = layoutPickUpTypes,
                                        titleRes = R.string.feature_restaurants_map_pick_up_type_night_window,
                                        drawableRes = R.drawable.feature_restaurants_pick_up_icon_night_window
                                    )
                                )
                                itemsCount++
                                itemsExist = true
                            }
                            if (itemsExist) {
                                // Fills up to four cells with invisible spacers. Two icons give
                                // two spacers. Five icons give -1, and repeat adds none.
                                val rest = 4 - itemsCount
                                repeat(rest) {
                                    layoutPickUpTypes.addView(
                                        createServiceIcon(parent = layoutPickUpTypes).apply {
                                            isInvisible = true
                                        }
                                    )
                                }
                            } else {
                                // With no matching flag only the grid is hidden; llPickUpTypes
                                // stays visible. The change to the services divider here also
                                // overrides the visibility the services section gave it earlier.
                                layoutPickUpTypes.isVisible = false
                                binding.dividerServices.isVisible = false
                            }
                        }
                        else -> {
                            binding.llPickUpTypes.isVisible = false
                            binding.dividerServices.isVisible = false
                        }
                    }

                    // set ORDERING MESSAGE
                    val hasPickUpTypes = restaurantExtended.hasServiceFlags()
                    // This check ignores hasOtherServices. The message and its divider show
                    // exactly when the restaurant has no service flags.
                    binding.tvOrderingMessage.isGone = hasPickUpTypes
                    binding.dividerOrderingMessage.isGone = hasPickUpTypes
                }
            }
        }

    /**
     * Handles user clicks on the restaurants phone.
     */
    var phoneClickListener: View.OnClickListener? = null
        set(value) {
            // The listener is attached immediately and is never touched by the restaurantData
            // setter, so it stays in place across rebinds.
            field = value
            binding.tvPhone.setOnClickListener(value)
        }

    /**
     * Stored only; the distance click lambda reads it at click time and does nothing while it is
     * null.
     */
    var routeClickListener: View.OnClickListener? = null

    /**
     * Creates service icon with label.
     *
     * @return prepared item for displaying in gridlayout as service item.
     */
    internal fun createServiceIcon(
        parent: ViewGroup,
        @StringRes titleRes: Int? = null,
        @DrawableRes drawableRes: Int? = null,
    ): View {
        // The item is inflated with attachToRoot false, so callers must add it themselves. Each
        // item has a 1-unit margin on all sides, taken from this dimension.
        val layoutInflater = LayoutInflater.from(parent.context)
        val margin = parent.resources.getDimensionPixelSize(R.dimen.offset_4)

        return layoutInflater.inflate(
            R.layout.feature_restaurants_map_service_icon,
            parent,
            false
        ).apply {
            // The service icon layout must contain both IDs; otherwise the non-null assertion
            // throws while the item is being built.
            val tvLabel = findViewById<TextView>(R.id.tvLabel)!!
            val ivIcon = findViewById<ImageView>(R.id.ivIcon)!!
            // Row and column specs with weight 1f, together with width 0, make the grid split its
            // width equally between cells. This is why invisible spacers can keep the columns
            // even.
            layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED, 1, 1f),
                GridLayout.spec(GridLayout.UNDEFINED, 1, 1f)
            ).apply {
                width = 0
                setMargins(margin, margin, margin, margin)
                setGravity(Gravity.FILL)
            }
            // Passing null for either resource keeps the layout's defaults. The spacer calls rely
            // on this and make the item invisible afterwards.
            titleRes?.also { tvLabel.setText(it) }
            drawableRes?.also { ivIcon.setImageResource(it) }
        }
    }

    private fun bindViews(): RestaurantContentBinding {
        // missingView returns Nothing, so a missing view never yields a null. Construction stops at the
        // first absent ID.
        fun missingView(id: Int): Nothing =
            ViewBindingErrors.missingView("Missing required view with ID: " + resources.getResourceName(id))

        // Inflating with this as the root attaches the layout's children directly under this
        // ConstraintLayout, so the lookups below search this view's own tree.
        LayoutInflater.from(context)
            .inflate(R.layout.feature_restaurants_map_restaurant_content, this)
        val dividerDisability = ViewBindings.findChildViewById<View>(this, R.id.dividerDisability)
            ?: missingView(R.id.dividerDisability)
        val dividerMetro = ViewBindings.findChildViewById<View>(this, R.id.dividerMetro)
            ?: missingView(R.id.dividerMetro)
        val dividerOrderingMessage = ViewBindings.findChildViewById<View>(this, R.id.dividerOrderingMessage)
            ?: missingView(R.id.dividerOrderingMessage)
        val dividerPhone = ViewBindings.findChildViewById<View>(this, R.id.dividerPhone)
            ?: missingView(R.id.dividerPhone)
        val dividerPickUpTypes = ViewBindings.findChildViewById<View>(this, R.id.dividerPickUpTypes)
            ?: missingView(R.id.dividerPickUpTypes)
        val dividerServices = ViewBindings.findChildViewById<View>(this, R.id.dividerServices)
            ?: missingView(R.id.dividerServices)
        val dividerWorkingHours = ViewBindings.findChildViewById<View>(this, R.id.dividerWorkingHours)
            ?: missingView(R.id.dividerWorkingHours)
        val hoursContainer = ViewBindings.findChildViewById<ConstraintLayout>(this, R.id.hoursContainer)
            ?: missingView(R.id.hoursContainer)
        // required in the layout, but not kept in the binding
        ViewBindings.findChildViewById<ImageView>(this, R.id.ivWorkingHours)
            ?: missingView(R.id.ivWorkingHours)
        val ivWorkingHoursArrow =
            ViewBindings.findChildViewById<ImageView>(this, R.id.ivWorkingHoursArrow)
                ?: missingView(R.id.ivWorkingHoursArrow)
        val layoutPickUpTypes = ViewBindings.findChildViewById<GridLayout>(this, R.id.layoutPickUpTypes)
            ?: missingView(R.id.layoutPickUpTypes)
        val layoutServices = ViewBindings.findChildViewById<GridLayout>(this, R.id.layoutServices)
            ?: missingView(R.id.layoutServices)
        val llHalls = ViewBindings.findChildViewById<LinearLayout>(this, R.id.llHalls)
            ?: missingView(R.id.llHalls)
        val llMetro = ViewBindings.findChildViewById<LinearLayout>(this, R.id.llMetro)
            ?: missingView(R.id.llMetro)
        val llPickUpTypes = ViewBindings.findChildViewById<LinearLayout>(this, R.id.llPickUpTypes)
            ?: missingView(R.id.llPickUpTypes)
        val llServices = ViewBindings.findChildViewById<LinearLayout>(this, R.id.llServices)
            ?: missingView(R.id.llServices)
        val tvDisability = ViewBindings.findChildViewById<TextView>(this, R.id.tvDisability)
            ?: missingView(R.id.tvDisability)
        val tvDistance = ViewBindings.findChildViewById<TextView>(this, R.id.tvDistance)
            ?: missingView(R.id.tvDistance)
        val tvOrderingMessage = ViewBindings.findChildViewById<TextView>(this, R.id.tvOrderingMessage)
            ?: missingView(R.id.tvOrderingMessage)
        val tvPhone = ViewBindings.findChildViewById<TextView>(this, R.id.tvPhone)
            ?: missingView(R.id.tvPhone)
        val tvWorkingHours = ViewBindings.findChildViewById<TextView>(this, R.id.tvWorkingHours)
            ?: missingView(R.id.tvWorkingHours)
        val tvWorkingHoursFirst =
            ViewBindings.findChildViewById<TextView>(this, R.id.tvWorkingHoursFirst)
                ?: missingView(R.id.tvWorkingHoursFirst)
        val viewBottom = ViewBindings.findChildViewById<View>(this, R.id.viewBottom)
            ?: missingView(R.id.viewBottom)
        val viewTop = ViewBindings.findChildViewById<View>(this, R.id.viewTop)
            ?: missingView(R.id.viewTop)
        // The binding's root is this view itself, since the layout was inflated into it rather
        // than into a separate container.
        return RestaurantContentBinding(
            root = this,
            dividerDisability = dividerDisability,
            dividerMetro = dividerMetro,
            dividerOrderingMessage = dividerOrderingMessage,
            dividerPhone = dividerPhone,
            dividerPickUpTypes = dividerPickUpTypes,
            dividerServices = dividerServices,
            dividerWorkingHours = dividerWorkingHours,
            hoursContainer = hoursContainer,
            ivWorkingHoursArrow = ivWorkingHoursArrow,
            layoutPickUpTypes = layoutPickUpTypes,
            layoutServices = layoutServices,
            llHalls = llHalls,
            llMetro = llMetro,
            llPickUpTypes = llPickUpTypes,
            llServices = llServices,
            tvDisability = tvDisability,
            tvDistance = tvDistance,
            tvOrderingMessage = tvOrderingMessage,
            tvPhone = tvPhone,
            tvWorkingHours = tvWorkingHours,
            tvWorkingHoursFirst = tvWorkingHoursFirst,
            viewBottom = viewBottom,
            viewTop = viewTop
        )
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
