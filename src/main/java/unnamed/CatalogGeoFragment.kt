/*
 * Shows a location request screen for the ordering catalog. Arguments set through Factory.create
 * are pushed into a GeoRequestViewModel in onCreate. Once the view state is restored, the view
 * model's state, navigation and message streams are observed, and the two buttons get listeners
 * built from this fragment. The public pending flags defer a proceed or a refresh to the next
 * onResume. The view model and the navigator are each resolved once and cached in their injectors.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestViewModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class CatalogGeoFragment :
    Fragment(R.layout.feature_ordering_catalog_geo_fragment),
    ScreenBehavior {

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    private val binding by viewBinding(GeoBindingFunction.BINDER)

    /**
     * Handled and reset in onResume, so each pending action runs at most once per time it is set.
     */
    var pendingProceed: Boolean = false
    var pendingAwardAdded: Boolean = false

    /**
     * Backed by the fragment's arguments, so the values survive re-creation; create writes them
     * before the fragment is attached.
     */
    private var proceedToCatalog: Boolean by argument()
    private var requestTag: String by stringArgument()
    private var isAwardAdded: Boolean by argument()
    /**
     * Registered as a property initializer, so it is created during construction, before the
     * fragment reaches STARTED, which registerForActivityResult requires.
     */
    val permissionLauncher = registerForActivityResult(
        MultiplePermissionsContract(),
        PermissionResultCallback(this)
    )

    /**
     * Returns the cached navigator if there is one; otherwise it asks the parent fragment first,
     * then the activity, and throws if neither is a NavigatorProvider.
     */
    fun resolveNavigator(): GeoNavigator? {
        val injector = navigatorInjector
        val navigator = injector.navigator
        if (navigator != null) {
            return navigator as GeoNavigator
        }
        val provider = (parentFragment as? NavigatorProvider)
            ?: (activity as? NavigatorProvider)
            ?: error("Could not find NavigatorProvider for $this")
        val provided = provider.getNavigator(GeoNavigator::class.java)
        // A null result passes this check, since the type tested is nullable, and null is then
        // cached and returned.
        if (provided !is GeoNavigator?) {
            error(
                provided?.javaClass?.canonicalName + " does not implement " +
                    GeoNavigator::class.java.canonicalName
            )
        }
        // Cached so later calls skip the provider lookup.
        injector.navigator = provided
        return provided
    }

    /**
     * Resolves the view model through a ViewModelProvider scoped to this fragment and caches it in
     * the injector, so repeated calls during the lifecycle return the same instance.
     */
    fun getViewModel(): GeoRequestViewModel {
        val injector = viewModelInjector
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            viewModel = if (delegatedFrom is Fragment) {
                val provider = findViewModelFactoryProvider(delegatedFrom) as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(GeoRequestViewModel::class.java) }
                ViewModelProvider(delegatedFrom, factory).get(GeoRequestViewModel::class.java)
            } else if (delegatedFrom is FragmentActivity) {
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(GeoRequestViewModel::class.java) }
                ViewModelProvider(delegatedFrom, factory).get(GeoRequestViewModel::class.java)
            } else {
                error("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            injector.viewModel = viewModel
        }
        return viewModel as GeoRequestViewModel
    }

    /**
     * Declares a non-fullscreen, non-draggable but cancelable screen with no toolbar or bottom
     * bar; showing and hiding need no extra work.
     */
    override fun isFullScreen(): Boolean = false

    override fun onShown() {}

    override fun hasToolbar(): Boolean = false

    override fun hasBottomBar(): Boolean = false

    override fun onHidden() {}

    override fun isDraggable(): Boolean = false

    override fun isCancelable(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the arguments into the view model on every creation, including re-creation after
        // process death.
        getViewModel().apply {
            isReady = proceedToCatalog
            selectedId = requestTag
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before acting, so an exception or a later resume does not repeat the
        // proceed.
        if (pendingProceed) {
            pendingProceed = false
            getViewModel().run {
                // Refresh is triggered only when proceedToOrdering reports true.
                if (interactor.proceedToOrdering(autoSelectedAddress = false)) {
                    refreshTrigger.value = Event(Unit)
                }
            }
        }
        if (pendingAwardAdded) {
            pendingAwardAdded = false
            // Posting a fresh Event makes observers treat the refresh as a new one-time signal.
            getViewModel().refreshTrigger.value = Event(Unit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull makes the binding's nullability explicit; the binding function throws
        // earlier if a required view is missing.
        checkNotNull(binding).run {
            btSelect.setOnClickListener(SelectClickListener(this@CatalogGeoFragment, 0))
            tvSettings.setOnClickListener(SettingsClickListener(this@CatalogGeoFragment, 0))
        }
    }

    /**
     * Observers use viewLifecycleOwner so they detach when the view is destroyed and are added
     * again for each new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        checkNotNull(binding).run {
            getViewModel().state.observe(viewLifecycleOwner, GeoStateRenderer(this, 0))
            // EventObserver hands each Event's content to its handler once, so navigation is not
            // replayed after a configuration change.
            getViewModel().navigation.observe(
                viewLifecycleOwner,
                EventObserver(NavigationEventHandler(this@CatalogGeoFragment, 1))
            )
            getViewModel().throttledMessageEvents.observe(
                viewLifecycleOwner,
                EventObserver(MessageEventHandler(this@CatalogGeoFragment, 0))
            )
        }
    }

    companion object Factory {

        /**
         * Defaults give a fragment that does not proceed to the catalog, has an empty tag and no
         * added award.
         */
        fun create(
            proceedToCatalog: Boolean = false,
            requestTag: String = "",
            isAwardAdded: Boolean = false
        ): CatalogGeoFragment =
            CatalogGeoFragment().also {
                it.proceedToCatalog = proceedToCatalog
                it.requestTag = requestTag
                it.isAwardAdded = isAwardAdded
            }
    }
}
