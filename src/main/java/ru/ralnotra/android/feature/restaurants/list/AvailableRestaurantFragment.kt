/*
 * Shows one restaurant's details as bottom slide content and turns taps into navigation. The
 * restaurant id, stored in the fragment arguments by create, goes to the view model in onCreate.
 * The view model's restaurant live data then fills the address, distance and content view; when it
 * emits null, a no-connection toast is shown and the screen goes back. Route, phone and select
 * taps go through the view model, which hands a value or a callback to the navigator. Notification
 * events open a dialog whose positive answer navigates up, and closing the sheet asks the view
 * model to report its result.
 */
package ru.ralnotra.android.feature.restaurants.list

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.toDistance
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.restaurants.list.databinding.FeatureRestaurantsListFragmentAvailableRestaurantNewBinding
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantData

internal class AvailableRestaurantFragment : ScreenFragment(
    R.layout.feature_restaurants_list_fragment_available_restaurant_new
), BottomSlideContent, NotificationDialogListener {

    private val viewModel: AvailableRestaurantViewModel by ViewModelInjector()
    private val navigator: AvailableRestaurantNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding {
        FeatureRestaurantsListFragmentAvailableRestaurantNewBinding.bind(requireView())
    }

    /**
     * Kept in the fragment arguments, so it outlives recreation; it must be set before onCreate
     * runs, which create does.
     */
    var restaurantId by args.string()
    private var isRestaurantSelectable by args.boolean()
    private var forOrdering by args.boolean()
    private var spendBonusesPboChoose by args.boolean()

    override val screenModel: ScreenModel
        get() = viewModel
    private var shouldShow = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance, before the observers in onViewStateRestored start
        // reading the restaurant.
        viewModel.setRestaurantId(restaurantId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btSelect.isSelected = true
        shouldShow = true

        binding.llRoute.setOnClickListener {
            viewModel.onRouteClicked { navigator.goToNavigationApp(it) }
        }
        binding.btSelect.setOnClickListener {

            // The same flag goes to the view model and picks the exit: true returns to the start,
            // false goes up one level.
            viewModel.onSelectClick(spendBonusesPboChoose) {
                if (spendBonusesPboChoose) {
                    navigator.goBackToStart()
                } else {
                    navigator.goUp()
                }
            }
        }

        binding.restaurantContentView.phoneClickListener = View.OnClickListener {
            viewModel.onPhoneClicked {
                navigator.goToPhone(it)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Registered against viewLifecycleOwner, so the observers are dropped when the view is
        // destroyed and added again when it is recreated.
        viewModel.restaurant.observe(
            viewLifecycleOwner,
            Observer { restaurant ->
                if (restaurant != null) {
                    // Only restaurantExt is passed on; the second RestaurantData argument is
                    // always an empty list here.
                    displayData(
                        RestaurantData(
                            restaurant.restaurantExt,
                            emptyList()
                        )
                    )
                } else {
                    Toast.makeText(
                        context,
                        ru.ralnotra.android.common.ui.R.string.common_ui_no_connection_title1,
                        Toast.LENGTH_SHORT
                    ).show()
                    // A null restaurant is treated as a failed load: the user sees the toast and
                    // the screen is closed.
                    activity?.onBackPressed()
                }
            }
        )

        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver<NotificationParam> {
            val dialog = NotificationDialogFragment.create(it)
            // The dialog is shown in the child fragment manager under the tag carried by the
            // notification param.
            dialog.show(childFragmentManager, it.tag)
        })
    }

    private fun displayData(restaurant: RestaurantData) {
        // Live data can deliver after the fragment is detached; without this guard, binding and
        // resources would be used with no view.
        if (!isAdded) return

        binding.tvRestaurantAddressStreet.text = restaurant.restaurantExt.address
        binding.tvRestaurantAddressCity.text = restaurant.restaurantExt.cityName
        binding.restaurantContentView.restaurantData = restaurant


        // With no distance, the safe call yields null, so the blank branch below centres the title
        // and clears the value.
        val distance = restaurant.restaurantExt.distance?.toDistance(resources)

        if (distance.isNullOrBlank()) {
            binding.tvDistanceTitle.gravity = Gravity.CENTER
            binding.tvDistanceValue.text = ""
        } else {
            // When a value is present, the title aligns to the start and is still centred
            // vertically next to it.
            binding.tvDistanceTitle.gravity = (Gravity.START or Gravity.CENTER_VERTICAL)
            binding.tvDistanceValue.text = distance
        }
    }

    override fun onClose() {
        // Called when the bottom slide content closes.
        viewModel.reportResult()
    }

    override fun onPositiveClick(tag: String?) {
        // Navigates up for every tag; a negative answer does nothing.
        navigator.goUp()
    }

    override fun onNegativeClick(tag: String?) {
    }

    companion object {
        /**
         * Writes each value into the arguments; the three flags default to false.
         */
        fun create(
            restaurantId: String,
            isRestaurantSelectable: Boolean = false,
            forOrdering: Boolean = false,
            spendBonusesPboChoose: Boolean = false
        ) = AvailableRestaurantFragment().apply {
            this.restaurantId = restaurantId
            this.isRestaurantSelectable = isRestaurantSelectable
            this.forOrdering = forOrdering
            this.spendBonusesPboChoose = spendBonusesPboChoose
        }
    }
}
