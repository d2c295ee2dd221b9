/*
 * Shows a restaurant map with a search field and an overlay container whose child fragment is
 * either a restaurant list or a single restaurant card, switched by a local navigator built in
 * onCreate over childFragmentManager. Each back-stack change in that container updates the view
 * model, re-anchors the overlay's top edge and decides whether the keyboard and focus stay. Search
 * text goes to SharedMapViewModel, and its live query is written back into the SearchView. The
 * lateinit localNavigator and isOverlayVisible must be set in onCreate before onViewCreated, the
 * observers or getNavigator read them.
 */
package ru.ralnotra.android.feature.restaurants.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.mapview.MapView
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.feature.restaurants.map.databinding.FragmentRestaurantsMapBinding
import ru.ralnotra.android.feature.restaurants.map.item.MapRestaurantFragment
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListFragment
import ru.ralnotra.android.feature.restaurants.map.shared.MapRestaurantsFragment
import ru.ralnotra.android.feature.restaurants.map.shared.MapRestaurantsNavigator
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel
import ru.ralnotra.android.feature.restaurants.map.shared.databinding.FeatureRestaurantsMapButtonsBinding

/**
 * A fragment with the restaurants map, a search view and an overlay that shows either
 * [RestaurantsMapListFragment] or [MapRestaurantFragment].
 */

class RestaurantsMapFragment : MapRestaurantsFragment(R.layout.fragment_restaurants_map), NavigatorProvider {

    override val viewModel: RestaurantsMapViewModel by ViewModelInjector()
    private val sharedViewModel: SharedMapViewModel by ViewModelInjector()
    private val mapNavigator: MapNavigator by NavigatorInjector()
    private lateinit var isOverlayVisible: LiveData<Boolean>
    /**
     * Reads the boolean argument under the same key that create always stores as false.
     */
    private val spendBonusesPboChooseDelegate = args.boolean("spendBonusesPboChoose")

    /**
     * True once the overlay's top constraint has been applied to the current view; onDestroyView
     * resets it so a recreated view gets the constraint again.
     */
    private var overlaySizeAdjusted = false
    /**
     * Last liveContentBottom value handled, so the camera padding is recomputed only when the
     * value changes; it starts at 0.
     */
    private var contentBottom = 0

    override val spendBonusesPboChoose: Boolean by spendBonusesPboChooseDelegate

    private val binding: FragmentRestaurantsMapBinding by fragmentViewBinding { fragment: Fragment ->
        FragmentRestaurantsMapBinding.bind(fragment.requireView())
    }

    override val buttonsBinding: FeatureRestaurantsMapButtonsBinding?
        get() = binding.buttonsContainer
    override val mapView: MapView
        get() = binding.mapView

    override val navigator: MapRestaurantsNavigator
        get() = localNavigator
    /**
     * Null when the key is absent or create was given null filter names.
     */
    private fun getFilterNames() = requireArguments().getStringArray("filterNames")

    private lateinit var localNavigator: NavigatorImpl

    /**
     * The requested class is ignored: localNavigator is returned for any type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(clazz: Class<T>): T? = localNavigator as T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isOverlayVisible = mapNavigator.isOverlayVisible()
        localNavigator = NavigatorImpl(mapNavigator, childFragmentManager, R.id.mapOverlay)

        // The if expression yields the result of adjustOverlaySize, so overlaySizeAdjusted stays
        // false when the fragment is not added at that moment.
        childFragmentManager.addOnBackStackChangedListener {
            val currentOverlay = localNavigator.getCurrentOverlay()
            overlaySizeAdjusted = if (currentOverlay is MapRestaurantFragment) {

                viewModel.onOverlayScreenChanged("MapRestaurant")
                viewModel.onRestaurantShown(currentOverlay.restaurantId)
                adjustOverlaySize(true)
            } else {
                viewModel.onOverlayScreenChanged("MapList")
                viewModel.onRestaurantHide()
                adjustOverlaySize(false)
            }
            // Returning to the list with a non-blank query ends the listener early and keeps the
            // keyboard and focus; in every other case both are dropped.
            if (currentOverlay is RestaurantsMapListFragment) {
                // Если в строке поиска пусто и мы вернулись на RestaurantsMapListFragment, убрать фокус
                val query = sharedViewModel.liveQuery.value
                if (query.isNullOrBlank().not()) {
                    // не убираем
                    return@addOnBackStackChangedListener
                }
            }
            activity?.hideKeyboard()
            activity?.currentFocus?.clearFocus()
        }

        // The key is removed after use so that restored arguments do not apply the same filters a
        // second time; for example, create(listOf("a")) leads to updateFilters(["a"]) only once.
        getFilterNames()?.let {
            requireArguments().remove("filterNames")
            sharedViewModel.updateFilters(it.toList())
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // search
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // The result of onQueryChange is returned as the listener's result, and the list is
            // opened only when it is true and the text is non-blank, so clearing the field never
            // changes the overlay.
            override fun onQueryTextSubmit(query: String?) = sharedViewModel.onQueryChange(query)
                    .also { handled ->
                        if (handled && query != null && query.isNotBlank()) {
                            localNavigator.goToRestaurantsList()
                        }
                    }

            override fun onQueryTextChange(newText: String?) = sharedViewModel.onQueryChange(newText)
                    .also { handled ->
                        if (handled && newText != null && newText.isNotBlank()) {
                            localNavigator.goToRestaurantsList()
                        }
                    }
        })
        // When the field gains focus, an open restaurant card is popped first.
        // queryFocusGainedEvent is posted only if the list is then on top, and postValue delivers
        // it later on the main thread.
        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            // строка поиска активна, когда на ней фокус ввода или в ней введён текст
            binding.searchView.isActivated = hasFocus || binding.searchView.query.isNullOrBlank().not()
            if (hasFocus) {
                viewModel.onSearchViewClicked()
                val localNavigator = localNavigator
                val currentOverlay = localNavigator.getCurrentOverlay()
                if (currentOverlay is MapRestaurantFragment) { // привести к состоянию, когда на стеке нет MapRestaurantFragment
                    currentOverlay.goUp()
                }
                if (localNavigator.getCurrentOverlay() is RestaurantsMapListFragment) {
                    sharedViewModel.queryFocusGainedEvent.postValue(Event(Unit))
                }
            }
        }

        // back press
        localNavigator.addBackPressInterceptor(viewLifecycleOwner, object : BackPressInterceptor() {
            override fun onBackPress(): Boolean {
                // если оверлей показан - не перехватываем
                if (isOverlayVisible.value == true) {
                    return false
                }
                // если в строке поиска что-то есть, то очистить ее
                if (binding.searchView.query.isNullOrBlank().not()) {
                    sharedViewModel.onQueryChange(null)
                    return true
                } else {
                    // иначе кнопку "назад" обрабатывает навигатор
                    return localNavigator.goBackInternal()
                }
            }
        })
        // Applies the constraint for an overlay that already exists, such as after recreation;
        // with no overlay yet, the back-stack listener applies it later.
        if (!overlaySizeAdjusted) {
            localNavigator.getCurrentOverlay()?.let {
                overlaySizeAdjusted = adjustOverlaySize(it is MapRestaurantFragment)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // These observers are registered after the super call with viewLifecycleOwner, so their
        // values arrive after the view hierarchy has restored its saved state.
        sharedViewModel.filteredRestaurants.observe(viewLifecycleOwner) {
            viewModel.setRestaurants(it)
        }

        sharedViewModel.liveQuery.observe(viewLifecycleOwner) {
            // Skipping equal text avoids a setQuery call that would fire onQueryTextChange and
            // send the same value back to the shared model.
            if (binding.searchView.query.toString() != it) {
                binding.searchView.setQuery(it, false)
            }
        }

        sharedViewModel.liveContentBottom.observe(viewLifecycleOwner) {
            // The buttons are adjusted on every emission, even when the value has not changed.
            adjustButtons(binding.mapOverlay.top, it)

            if (contentBottom != it) {
                contentBottom = it

                // Необходимо вычислить высоту между верхней границей вью "карты" и "фильтра", и вычесть эту высоту из высоты вью "фильтра", полученный результат сообщить "паддингом"...
                val topLimit = binding.mapView.top - binding.mapOverlay.top
                val filterHeight = binding.mapView.height - contentBottom
                updateCameraPositionPadding(topLimit + filterHeight)
            }
        }

        sharedViewModel.filterSwitchedEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.onFiltersChanged()
        })

        sharedViewModel.listNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            localNavigator.goToRestaurantsList()
        })

        // The no-op observer keeps this LiveData active for the view's lifetime, so a source that
        // updates only while observed still has a current value when onBackPress reads it.
        isOverlayVisible.observe(viewLifecycleOwner) {
            // наблюдатель без действий
        }

        // If the list is on top, it handles the restaurant itself; otherwise the navigator opens
        // the restaurant card.
        viewModel.restaurantNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            val currentOverlay = localNavigator.getCurrentOverlay()
            if (currentOverlay is RestaurantsMapListFragment) {
                currentOverlay.navigateToRestaurantInfo(it.id)
            } else {
                localNavigator.goToRestaurant(it.id)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view starts from the layout's default constraints.
        overlaySizeAdjusted = false
    }

    /**
     * Only gesture-driven camera moves collapse the list; programmatic moves leave it as it is.
     */
    override fun onCameraPositionChanged(position: CameraPosition, reason: CameraUpdateReason, isFinished: Boolean) {
        super.onCameraPositionChanged(position, reason, isFinished)
        if (reason == CameraUpdateReason.GESTURES) {
            val currentOverlay = localNavigator.getCurrentOverlay()
            if (currentOverlay is RestaurantsMapListFragment) {
                currentOverlay.collapse()
            }
        }
    }

    // Верх оверлея привязывается к верху контейнера (карточка ресторана) или к низу строки поиска
    private fun adjustOverlaySize(restaurantCardVisible: Boolean): Boolean {
        // Returns false without touching the layout when the fragment is detached. clone copies
        // all current constraints, so only the overlay's top anchor changes.
        if (!isAdded) {
            return false
        }
        val set = ConstraintSet()
        set.clone(binding.constraint)

        if (restaurantCardVisible) {
            set.connect(binding.mapOverlay.id, ConstraintSet.TOP, binding.constraint.id, ConstraintSet.TOP, 0)
        } else {
            set.connect(binding.mapOverlay.id, ConstraintSet.TOP, binding.searchContainer.id, ConstraintSet.BOTTOM, 0)
        }

        set.applyTo(binding.constraint)
        return true
    }

    fun goToRestaurantsList() {
        localNavigator.goToRestaurantsListInternal(true)
        viewModel.onGoToRestaurantsList()
    }

    fun update(filters: List<String>? = null) {
        sharedViewModel.updateFilters(filters)
    }

    companion object {
        /**
         * A null filter list stores a null array, so onCreate skips updateFilters;
         * spendBonusesPboChoose is always false from this factory.
         */
        fun create(filterNames: List<String>? = null) = RestaurantsMapFragment().apply {
            arguments = Bundle().also { args ->
                args.putStringArray("filterNames", filterNames?.toTypedArray())
                args.putBoolean("spendBonusesPboChoose", false)
            }
        }

    }
}
