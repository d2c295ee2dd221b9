/*
 * Shows a restaurant card inside a bottom slide panel and passes each tap to RestaurantViewModel,
 * turning its LiveData states and events into view changes and navigation. The view model is
 * started in onCreate with the restaurant id and an optional restaurant source from subclasses.
 * onViewCreated wires the listeners and the local navigator for the offers container, and
 * onViewStateRestored subscribes to the view model. Start heights other than INITIAL show the
 * panel after the first layout pass, while INITIAL waits for restaurant data and a measured
 * header. show and hide do nothing while the fragment is not added.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.restaurants.map.shared.databinding.FeatureRestaurantsMapRestaurantBinding

open class RestaurantFragment : ScreenFragment(R.layout.feature_restaurants_map_restaurant), OverlayFragment {

    companion object {

        /**
         * restaurantId is set on the new instance before it is attached, because onCreate reads it
         * to start the view model.
         */
        fun create(restaurantId: String): RestaurantFragment {
            return RestaurantFragment().apply {
                this.restaurantId = restaurantId
            }
        }
    }

    private val binding by fragmentViewBinding { FeatureRestaurantsMapRestaurantBinding.bind(it.requireView()) }

    protected val viewModel: RestaurantViewModel by ViewModelInjector()
    protected val navigator: RestaurantNavigator by NavigatorInjector()
    /**
     * Assigned in onViewCreated; the offers and info event observers in onViewStateRestored use
     * it, and that callback runs after onViewCreated.
     */
    private lateinit var localNavigator: NavigatorImpl

    var restaurantId: String by args.string()

    /**
     * Subclasses choose the start height here. INITIAL delays showing the panel until restaurant
     * data arrives and the header height is known.
     */
    protected open val bottomSlideStartHeight: BottomSlideView.StartHeight =
        BottomSlideView.StartHeight.FULL

    protected var bottomSlideView: BottomSlideView? = null

    override val screenModel: ScreenModel
        get() = viewModel

    protected var panelContent: ConstraintLayout? = null

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // In this class getRestaurant() returns null, so the view model receives only the id
        // unless a subclass supplies a source.
        viewModel.start(restaurantId, getRestaurant())
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The delegate yields a nullable binding; requireNotNull throws IllegalArgumentException
        // if the view is not bound.
        val binding = requireNotNull(binding)
        localNavigator = NavigatorImpl(
            childFragmentManager,
            binding.fragmentContainer.id,
            navigator
        )

        binding.restaurantDataContent.phoneClickListener = View.OnClickListener {
            viewModel.onPhoneClick()
        }

        binding.restaurantDataContent.routeClickListener = View.OnClickListener {
            viewModel.onRouteClick()
        }

        // The panel is expanded before switching to info so the selected content has room to
        // appear.
        binding.tvInfo.setOnClickListener {
            binding.bottomSlideView.expand()
            viewModel.onInfoClick()
        }

        binding.tvOffers.setOnClickListener {
            binding.bottomSlideView.expand()
            viewModel.onOffersClick()
        }

        binding.tvRoute.setOnClickListener {
            viewModel.onRouteClick()
        }

        binding.tvOrder.setOnClickListener { viewModel.onOrderClicked() }

        bottomSlideView = binding.bottomSlideView.apply {
            startHeight = bottomSlideStartHeight

            addLayoutStateListener(object : BottomSlideView.SimpleLayoutStateListener() {

                // Header state is the inverse of the panel: an expanded panel gets a compact
                // header, and a collapsed panel gets the full header.
                override fun onExpand() {
                    binding.restaurantHeader.expanded = false
                    viewModel.onExpand()

                }

                override fun onCollapse() {
                    binding.restaurantHeader.expanded = true
                    viewModel.onCollapse()
                }
            })
        }

        panelContent = view.findViewById(R.id.panelContent)

        binding.ivClose.setOnClickListener {
            viewModel.onCloseClick()
        }

        // Posting defers show() until after the view is attached and laid out. INITIAL is shown
        // from the restaurantInfo observer instead.
        if (bottomSlideStartHeight != BottomSlideView.StartHeight.INITIAL) {
            binding.bottomSlideView.post {
                show()
            }
        }

        // With no restaurant source, hiding the panel leaves the screen. A later hide() call
        // replaces this listener.
        if (getRestaurant() == null) {
            binding.bottomSlideView.setHideListener { navigator.goUp() }
        }
    }

    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = requireNotNull(binding)

        // A null state disables every control and collapses an open panel. A state that is neither
        // OFFERS nor INFO hides both content areas.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.fragmentContainer.visibility =
                if (state == RestaurantViewModel.State.OFFERS) View.VISIBLE else View.GONE
            binding.nestedScrollView.visibility =
                if (state == RestaurantViewModel.State.INFO) View.VISIBLE else View.GONE
            val isEnabled = state != null

            binding.tvOrder.isEnabled = isEnabled
            binding.tvInfo.isEnabled = isEnabled
            binding.tvOffers.isEnabled = isEnabled
            binding.tvRoute.isEnabled = isEnabled
            binding.bottomSlideView.isEnabled = isEnabled
            if (!isEnabled) {
                binding.bottomSlideView.run {
                    if (!isHidden() && !isCollapsed()) {
                        collapse()
                    }
                }
            }
        }

        // Only the tab that matches the activation state is highlighted; any other value clears
        // both tabs.
        viewModel.activationState.observe(viewLifecycleOwner) { state ->
            binding.tvInfo.isActivated = state == RestaurantViewModel.State.INFO
            binding.tvOffers.isActivated = state == RestaurantViewModel.State.OFFERS
        }

        viewModel.closeNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goUp()
        })

        viewModel.routeNavigationEvent.observe(viewLifecycleOwner, EventObserver<NavigationAppsData> {
            navigator.goToNavigationApp(it)
        })

        // Offers open in the child fragment container, and info removes those fragments so the
        // scroll content stands alone.
        viewModel.offersNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            localNavigator.showOffers(it)
        })

        viewModel.infoNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            localNavigator.removeFragments()
        })

        viewModel.phoneNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToPhone(it)
        })

        viewModel.orderingNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToRootOrderingCatalog()
        })

        // Null info shows the empty layout, keeps the buttons' space but hides them, and expands
        // the panel. With data, an INITIAL panel is shown only while initialHeight is still 0.
        // After show() stores, for example, a 120px header plus 8px margins above and below as
        // 136, later updates do not show it again.
        viewModel.restaurantInfo.observe(viewLifecycleOwner, {
            val dataReceived = it != null
            binding.restaurantContent.isInvisible = !dataReceived
            binding.layoutEmptyInclude.layoutEmpty.isVisible = !dataReceived
            if (it != null) {
                binding.restaurantHeader.restaurantData = it.restaurantData
                binding.restaurantDataContent.restaurantData = it.restaurantData
                binding.buttonsLayout.visibility = View.VISIBLE
            } else {
                binding.buttonsLayout.visibility = View.INVISIBLE
            }

            if (dataReceived) {
                if (bottomSlideStartHeight == BottomSlideView.StartHeight.INITIAL &&
                    binding.bottomSlideView.initialHeight == 0
                ) {
                    binding.bottomSlideView.post {
                        show()
                    }
                }
            } else {
                binding.bottomSlideView.expand()
            }
        })
    }

    /**
     * Subclasses return a restaurant source. The default null also installs the goUp hide listener
     * in onViewCreated.
     */
    protected open fun getRestaurant(): LiveData<RestaurantExt?>? = null

    open fun close() {
        navigator.goUp()
    }

    final override fun show() {
        if (!isAdded) {
            return
        }
        // This throws NullPointerException if the view is gone while the fragment is still added.
        val binding = binding!!
        val startHeight = bottomSlideStartHeight

        // The collapsed height is taken from the header once it has been measured.
        binding.bottomSlideView.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                // Returning false cancels this frame until the header has a positive measured
                // height. The listener then removes itself, so initialHeight is set once per
                // show() call.
                override fun onPreDraw(): Boolean {
                    return if (binding.restaurantHeader.measuredHeight > 0) {
                        binding.bottomSlideView.viewTreeObserver.removeOnPreDrawListener(this)
                        val headerParams =
                            binding.restaurantHeader.layoutParams as ViewGroup.MarginLayoutParams
                        binding.bottomSlideView.initialHeight =
                            binding.restaurantHeader.height + headerParams.topMargin + headerParams.bottomMargin

                        if (startHeight == BottomSlideView.StartHeight.INITIAL) {
                            binding.bottomSlideView.show()
                        }

                        true
                    } else {
                        false
                    }
                }
            }
        )
        // Requesting layout makes sure a pass happens, so the header is measured and the pre-draw
        // listener gets to run.
        binding.bottomSlideView.requestLayout()

        // Start heights other than INITIAL are shown at once without waiting for the header
        // measurement.
        if (startHeight != BottomSlideView.StartHeight.INITIAL) {
            binding.bottomSlideView.show()
        }
    }

    override fun hide(onHide: (() -> Unit)?) {
        if (!isAdded) {
            return
        }
        // This replaces any earlier hide listener, including the goUp one; a null onHide clears
        // it.
        binding.bottomSlideView.setHideListener(onHide?.let { BottomSlideView.OnHideListener(it) })
        binding.bottomSlideView.hide()
    }
}
