/*
 * Shows one restaurant's details in a bottom sliding panel and forwards the view model's
 * navigation events to a SlideNavigator. The view model and the navigator are each resolved on
 * first access and cached in their injectors, and the view model is scoped to this fragment
 * through a factory taken from the application. onCreate passes the restaurant id and optional
 * live data to the view model. onViewCreated wires the panel, the click handlers and the slide
 * listener, and onViewStateRestored subscribes to the view model streams for the view's lifetime.
 * The panel height comes from the measured header in a pre-draw pass, and slide events reset or
 * log the info check.
 */
package unnamed

import ru.ralnotra.android.common.ui.fragments.BottomSlideNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantViewModel
import ru.ralnotra.android.feature.restaurants.map.shared.databinding.FeatureRestaurantsMapRestaurantBinding

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import ru.ralnotra.android.common.ui.fragments.arguments.FragmentArg

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.widget.BottomSlideView

/**
 * Subclasses can override startState and restaurantData, while onCreate, onViewStateRestored,
 * provideViewModel and runWhenReady are final.
 */
open class RestaurantDetailsFragment : ScreenFragment(R.layout.feature_restaurants_map_restaurant), DeferredActionRegistry {
    /**
     * Both factory providers ask the application's ViewModelFactoryProvider for the
     * RestaurantViewModel factory; this one serves the fragment-scoped path of viewModel and the
     * next one the activity-scoped path.
     */
    class FragmentFactoryProvider(private val provider: ViewModelFactoryProvider) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return provider.getViewModelFactory(RestaurantViewModel::class.java)
        }
    }

    class ActivityFactoryProvider(private val provider: ViewModelFactoryProvider) : Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            return provider.getViewModelFactory(RestaurantViewModel::class.java)
        }
    }

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    /**
     * Taken from the fragment arguments by the FragmentArg delegate and first read in onCreate.
     */
    private val restaurantId: String by FragmentArg()
    /**
     * Null while no view exists, so every use below either checks for null or calls checkNotNull.
     */
    private val binding: FeatureRestaurantsMapRestaurantBinding? by viewBinding(FeatureRestaurantsMapRestaurantBinding::bind)
    /**
     * Defaults to FULL; when a subclass picks INITIAL, the first animation waits for the header to
     * be measured instead of starting at once.
     */
    open val startState: BottomSlideView.State = BottomSlideView.State.FULL
    private var bottomSlideView: BottomSlideView? = null
    private var panelContent: ConstraintLayout? = null
    /**
     * The parent fragment is asked for a NavigatorProvider before the activity, and if neither
     * implements it the getter throws IllegalStateException.
     */
    val navigator: SlideNavigator?
        get() {
            val injector = navigatorInjector
            val navigator: Any?
            val current = injector.navigator
            if (current != null) {
                navigator = current
            } else {
                // Look up the provider in the parent fragment first, then in the activity.
                val provider = parentFragment as? NavigatorProvider
                    ?: activity as? NavigatorProvider
                    ?: error("Could not find NavigatorProvider for $this")
                navigator = provider.getNavigator(SlideNavigator::class.java)
                // A non-null navigator of another type fails with ClassCastException; a null
                // result is stored too, so the next read finds null in the injector and repeats
                // the lookup.
                if (navigator !is SlideNavigator && navigator != null) {
                    throw ClassCastException(
                        "${navigator.javaClass.canonicalName} does not implement ${SlideNavigator::class.java.canonicalName}"
                    )
                }
                injector.navigator = navigator
            }
            return navigator as SlideNavigator?
        }
    /**
     * Null in this class; when a subclass supplies data, onViewCreated skips installing the
     * BottomSlideNavigator hide listener.
     */
    open val restaurantData: LiveData<RestaurantExt>?
        get() = null
    val viewModel: RestaurantViewModel
        get() {
            val injector = viewModelInjector
            // delegatedFrom is reassigned to this fragment on every read, before the cached
            // instance is checked.
            injector.delegatedFrom = this
            var viewModel = injector.viewModel
            if (viewModel == null) {
                // The view model is created once and cached in the injector.
                val delegatedFrom = injector.delegatedFrom
                if (delegatedFrom is Fragment) {
                    // The application must implement ViewModelFactoryProvider or this cast throws
                    // ClassCastException, and ViewModelProvider keyed on the fragment returns the
                    // instance already held in that fragment's store if there is one.
                    val provider = FragmentUtils.requireApplication(delegatedFrom) as ViewModelFactoryProvider
                    // The lazy value is read on the next line, so the factory is built right here.
                    val factory = lazy(FragmentFactoryProvider(provider))
                    viewModel = ViewModelProvider(delegatedFrom, factory.value).get(RestaurantViewModel::class.java)
                } else {
                    if (delegatedFrom !is FragmentActivity) {
                        error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    }
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory = lazy(ActivityFactoryProvider(provider))
                    viewModel = ViewModelProvider(delegatedFrom, factory.value).get(RestaurantViewModel::class.java)
                }
                injector.viewModel = viewModel
            }
            return viewModel as RestaurantViewModel
        }

    /**
     * The screen model is the same cached RestaurantViewModel that viewModel returns.
     */
    final override fun provideViewModel(): ScreenModel? {
        return viewModel
    }

    /**
     * Registers action as the panel's hide listener and then starts hiding; without a view binding
     * neither step happens and action never runs.
     */
    final override fun runWhenReady(action: () -> Unit) {
        binding?.let { v ->
            v.bottomSlideView.setHideListener(action)
            v.bottomSlideView.hide()
        }
    }

    /**
     * The layout request makes a pre-draw pass run InitialHeightListener. For any start state
     * other than INITIAL the panel animates to the view's startState right away, and for INITIAL
     * the listener starts that animation once the header height is known.
     */
    fun applyInitialState() {
        binding?.let { v ->
            val bottomSlideView = v.bottomSlideView
            val startState = startState
            bottomSlideView.viewTreeObserver.addOnPreDrawListener(InitialHeightListener(v, startState))
            bottomSlideView.requestLayout()
            if (startState != BottomSlideView.State.INITIAL) {
                bottomSlideView.animateTo(bottomSlideView.startState)
            }
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here creates and caches it, and the argument id is stored on it before
        // bindRestaurant receives restaurantData, which is null unless a subclass overrides it.
        val vm = viewModel
        vm.restaurantId = restaurantId
        vm.bindRestaurant(restaurantData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val v = checkNotNull(binding)
        val bottomSlideView = v.bottomSlideView
        val restaurantContent = v.restaurantDataContent
        val contentBinding = restaurantContent.binding
        // The details panel always shows the full info block and hides the short one.
        contentBinding.fullInfoView.visibility = View.VISIBLE
        contentBinding.shortInfoView.visibility = View.GONE
        restaurantContent.setPhoneClickListener(PhoneClickListener(this))
        restaurantContent.setRouteClickListener(FragmentClickListener13(this))
        v.tvInfo.setOnClickListener(BindingClickListener(v, 1))
        v.tvRoute.setOnClickListener(ClickDispatcher10(this, 1))
        v.tvOrder.setOnClickListener(FragmentClickListener2(this, 2))
        this@RestaurantDetailsFragment.bottomSlideView = bottomSlideView
        // The fragment's startState is applied to the panel before the slide listener is added.
        bottomSlideView.setStartHeight(startState)
        bottomSlideView.listeners.add(SlideStateListener(v, this))
        panelContent = view.findViewById(R.id.panelContent)
        v.ivClose.setOnClickListener(CloseClickListener(this, 2))
        // A non-INITIAL panel posts DeferredActionRunnable, so it runs later from the view's
        // message queue rather than inside onViewCreated.
        if (startState != BottomSlideView.State.INITIAL) {
            bottomSlideView.post(DeferredActionRunnable(this, 0))
        }
        if (restaurantData == null) {
            bottomSlideView.setHideListener(BottomSlideNavigator(this))
        }
    }

    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again for the next view.
        val v = checkNotNull(binding)
        viewModel.animateToInitial.observe(viewLifecycleOwner, ClickDispatcher9(v, 2))
        viewModel.resetUiState.observe(viewLifecycleOwner, BindingStateCallback(v, 3))
        // navigator!! throws NullPointerException if no navigator has been resolved by the time an
        // event arrives.
        viewModel.navigateBack.observe(viewLifecycleOwner, EventObserver { _ -> navigator!!.goUp() })
        viewModel.navigateToMaps.observe(viewLifecycleOwner, EventObserver { installedApps ->
          navigator!!.openMaps(installedApps)
        })
        viewModel.navigateToCall.observe(viewLifecycleOwner, EventObserver { phoneNum -> navigator!!.callPhone(phoneNum)
        })
        viewModel.navigateToInfra.observe(viewLifecycleOwner, EventObserver { _ -> navigator!!.openInfra() })
        viewModel.isRestaurantInfo.observe(viewLifecycleOwner, RestaurantInfoCallback(2, v, this))
    }

    // Sizes the panel from the header once it has been measured.
    private class InitialHeightListener(
        private val binding: FeatureRestaurantsMapRestaurantBinding,
        private val state: BottomSlideView.State
    ) : ViewTreeObserver.OnPreDrawListener {
        /**
         * Returning false cancels this draw, so the panel is not drawn until the header has a
         * measured height; after that the listener removes itself and runs once. Example: a 120 px
         * header with 8 px top and bottom margins gives an initial height of 136.
         */
        override fun onPreDraw(): Boolean {
            val bottomSlideView = binding.bottomSlideView
            val contentView = binding.restaurantHeader
            if (contentView.measuredHeight > 0) {
                bottomSlideView.viewTreeObserver.removeOnPreDrawListener(this)
                // The header's layout params must be MarginLayoutParams or this cast throws.
                val params: ViewGroup.MarginLayoutParams =
                    contentView.layoutParams as ViewGroup.MarginLayoutParams
                bottomSlideView.setInitialHeight(contentView.height + params.topMargin + params.bottomMargin)
                bottomSlideView.initialHeightSet = true
                bottomSlideView.setBackgroundColor(Color.TRANSPARENT)
                if (state == BottomSlideView.State.INITIAL) {
                    bottomSlideView.animateTo(bottomSlideView.startState)
                }
                return true
            }
            return false
        }
    }

    private class SlideStateListener(
        private val binding: FeatureRestaurantsMapRestaurantBinding,
        private val fragment: RestaurantDetailsFragment
    ) : BottomSlideView.SlideListener() {
        /**
         * Expanding clears infoChecked and infoCheckLogged, so the next qualifying collapse can
         * log again.
         */
        override fun onExpanded() {
            binding.restaurantHeader.setExpanded(true)
            val vm: RestaurantViewModel = fragment.viewModel
            vm.infoChecked.value = false
            vm.infoCheckLogged = false
        }

        override fun onCollapsed() {
            binding.restaurantHeader.setExpanded(false)
            val vm: RestaurantViewModel = fragment.viewModel
            // Logged once until the panel is expanded again.
            if (vm.animateToInitial.value == true && !vm.infoCheckLogged) {
                vm.infoCheckLogged = true
                vm.infoChecked.value = true
                // infoCheckLogged is already set at this point, so a null restaurantId skips the
                // event and it is not retried until the panel expands again.
                val restaurantId: String? = vm.restaurantId
                if (restaurantId != null) {
                    vm.analytics.logEvent(
                        "rest_check_information", mapOf(
                            Pair("screen_name", vm.screen.name),
                            Pair("rest_id", restaurantId),
                            Pair("view_clicked", true)
                        )
                    )
                }
            }
        }
    }

    companion object
}
