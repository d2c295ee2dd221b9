/*
 * Shows the restaurant list inside a bottom sheet, with a horizontal row of filter chips and a
 * "more" button above it. The fragment's own view model comes from createDelegate, and a model
 * shared with the parent fragment comes from sharedViewModel; each is looked up once and then
 * cached in an injector. The shared model feeds the list, the filter changes and the navigation
 * events through observers that onViewStateRestored registers. The sheet's state is kept in
 * sheetState so that a rebuilt view starts at the same height. onViewCreated wires the adapter,
 * filters, sheet and back handling, and onDestroyView undoes the adapter, observer and
 * sheet-listener parts.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.feature.restaurants.map.databinding.FragmentRestaurantsMapListBinding
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListViewModel
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel

class RestaurantsMapListFragment : DelegatingStateHolder(R.layout.fragment_restaurants_map_list), DeferredActionRegistry {

    /**
     * Each injector holds the result of one lookup, so the provider search below runs only until a
     * value is stored.
     */
    private val viewModelInjector = ViewModelInjector()
    private val sharedViewModelInjector = SharedViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    /**
     * binding is nullable, and every use here goes through ?. or checkNotNull, so a callback that
     * arrives after the view is gone does nothing.
     */
    private val binding by viewBinding(FragmentRestaurantsMapListBinding::bind)
    /**
     * The adapter is created with the fragment, not with the view, so the same instance is reused
     * when the view is rebuilt and must be detached in onDestroyView.
     */
    private val adapter = RestaurantsMapAdapter(
        onItemClicked = ::acceptAction,
        onRouteClicked = ::delegateAction
    )

    /**
     * This is the item count at the last scroll reset. It lives in the fragment and starts at 0,
     * so the first non-empty list always resets the scroll, and it is not cleared when the view is
     * rebuilt.
     */
    private var lastItemCount = 0

    // Jumps back to the first item when the distance availability or the item count changes.
    private val scrollResetObserver = object : RecyclerView.AdapterDataObserver() {
        // Starts false, so the first checked item that carries a distance flips the flag and
        // scrolls the list to the top.
        private var hasDistance = false
        // Only the item at positionStart is checked; a null list or an out-of-range position does
        // nothing. For example, with hasDistance false, an item with distance 120 flips the flag
        // to true and resets the scroll, and a later item with a null distance flips it back.
        override fun b(positionStart: Int, itemCount: Int) {
            adapter.differ.currentList?.getOrNull(positionStart)
                ?.takeIf { (it.restaurant.distance != null) != hasDistance }
                ?.let {
                    hasDistance = !hasDistance
                    resetScrollPosition()
                }
        }

        // Resets only for a non-empty list whose size differs from lastItemCount. For example,
        // going from 10 to 14 items resets and stores 14, a repeat at 14 does nothing, and a list
        // of 0 items neither resets nor stores.
        override fun d(positionStart: Int, itemCount: Int) {
            if (adapter.differ.itemCount > 0 && lastItemCount != adapter.differ.itemCount) {
                lastItemCount = adapter.differ.itemCount
                resetScrollPosition()
            }
        }

        // Same size rule as the method above, so either path records the new count and the other
        // then skips.
        override fun f(positionStart: Int, itemCount: Int) {
            if (adapter.differ.itemCount > 0 && lastItemCount != adapter.differ.itemCount) {
                lastItemCount = adapter.differ.itemCount
                resetScrollPosition()
            }
        }

        // Does nothing when the view is gone or the layout manager is not a LinearLayoutManager.
        private fun resetScrollPosition() {
            (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.apply {
                scrollToPositionWithOffset(0, 0)
            }
        }
    }

    /**
     * Starts at MIDDLE, becomes FULL in onCreate when a search query exists, and then follows the
     * sheet callbacks. onViewCreated uses it as the sheet's start height.
     */
    private var sheetState = BottomSlideView.State.MIDDLE
    /**
     * Set back to true each time the view is created.
     */
    private var shouldReset = true
    /**
     * Each callback records the new state and posts the sheet's measured height minus its panel
     * height to filterCount; for example, an 1800 px sheet with a 300 px panel posts 1500. INITIAL
     * and MIDDLE also hide the keyboard, but FULL does not.
     */
    private val sheetStateCallback = object : BottomSlideView.StateListener {

        override fun onFull() {
            sheetState = BottomSlideView.State.FULL
            binding?.bottomSlideView?.let {
                sharedViewModel().filterCount.postValue(it.measuredHeight - it.panelHeight)
            }
        }

        override fun onInitial() {
            hideKeyboardAndClearFocus()
            sheetState = BottomSlideView.State.INITIAL
            binding?.bottomSlideView?.let {
                sharedViewModel().filterCount.postValue(it.measuredHeight - it.panelHeight)
            }
        }

        override fun onMiddle() {
            hideKeyboardAndClearFocus()
            sheetState = BottomSlideView.State.MIDDLE
            binding?.bottomSlideView?.let {
                sharedViewModel().filterCount.postValue(it.measuredHeight - it.panelHeight)
            }
        }
    }

    /**
     * Removes the state listener first, so hiding cannot change sheetState or post a height. It
     * then passes action as the hide listener and hides the sheet. With no view, the action is
     * dropped and never run.
     */
    override fun runWhenReady(action: Function0<Unit>) {
        binding?.bottomSlideView?.run {
            removeStateListener(sheetStateCallback)
            setHideListener(action)
            hide()
        }
    }

    /**
     * Needs an attached activity; the activity is handed to hideKeyboard, and then the view
     * holding focus loses it.
     */
    private fun hideKeyboardAndClearFocus() {
        activity?.run {
            hideKeyboard(this)
            currentFocus?.clearFocus()
        }
    }

    /**
     * The position is taken from the first child through E, N and b, falling back to 0 when any
     * step yields null. It is capped at 5 before the jump, so from position 40 the list first
     * lands on 5. ScrollToTopCallback is then posted to run after that jump. With no children,
     * nothing happens.
     */
    fun scrollToTop() {
        binding?.apply {
            recyclerView.getChildAt(0)
                ?.let {
                    val position = recyclerView.E(it)
                        ?.let { itemView -> recyclerView.N(itemView) }
                        ?.b()
                        ?: 0

                    (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                        scrollToPositionWithOffset(position.coerceAtMost(5), 0)
                    }

                    recyclerView.post(ScrollToTopCallback(this@RestaurantsMapListFragment))
                }
        }
    }

    /**
     * Returns the cached navigator if one exists. Otherwise it asks the parent fragment, then the
     * activity, for a NavigatorProvider and throws if neither is one. A non-null result of the
     * wrong type throws ClassCastException. A null result is stored as null, so the next call
     * searches again.
     */
    fun findNavigator(): DeleteConfirmationView? {
        navigatorInjector.navigator?.let {
            return it as DeleteConfirmationView
        }

        val navigatorProvider = when {
            parentFragment is NavigatorProvider -> parentFragment
            activity is NavigatorProvider -> activity
            else -> null
        } as NavigatorProvider?
            ?: throw IllegalStateException("Could not find NavigatorProvider for $this")

        val delegateApi = DeleteConfirmationView::class.java
        val navigator = navigatorProvider.getNavigator(delegateApi)

        if (navigator !is DeleteConfirmationView && navigator != null) {
            throw ClassCastException(
                "${navigator::class.java.canonicalName} does not implement ${delegateApi.canonicalName}")
        } else {
            navigatorInjector.navigator = navigator
        }

        return navigator as DeleteConfirmationView?
    }

    /**
     * Requires a parent fragment (the !! throws otherwise) and scopes the model to it, so
     * fragments under the same parent get the same instance. The factory comes from the
     * application, which must implement ViewModelFactoryProvider.
     */
    fun sharedViewModel(): SharedMapViewModel {
        val parent = this.parentFragment!!

        val viewModel = sharedViewModelInjector.viewModel ?: run {
            val viewModelProvider = (requireActivity().application as ViewModelFactoryProvider)
                .getViewModelFactory(SharedMapViewModel::class.java)

            val viewModel =
                ViewModelProvider(parent, viewModelProvider).get(SharedMapViewModel::class.java)
            sharedViewModelInjector.viewModel = viewModel

            viewModel
        }

        return viewModel as SharedMapViewModel
    }

    /**
     * delegatedFrom is set to this fragment just before the when, so the Fragment branch runs: its
     * factory comes from findFactoryProvider, and the model is scoped to this fragment. Later
     * calls return the cached model.
     */
    override fun createDelegate(): RestaurantsMapListViewModel {
        viewModelInjector.delegatedFrom = this

        val viewModel = viewModelInjector.viewModel
            ?: run {
                val viewModel = when (val delegatedFrom = viewModelInjector.delegatedFrom) {
                    is Fragment -> {
                        val factoryProvider = delegatedFrom.findFactoryProvider() as ViewModelFactoryProvider
                        val viewModelProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                            factoryProvider
                                .getViewModelFactory(RestaurantsMapListViewModel::class.java)
                        }
                        ViewModelProvider(delegatedFrom,
                            viewModelProvider).get(RestaurantsMapListViewModel::class.java)
                    }
                    is FragmentActivity -> {
                        val factoryProvider = delegatedFrom.application as ViewModelFactoryProvider
                        val viewModelProvider by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                            factoryProvider
                                .getViewModelFactory(RestaurantsMapListViewModel::class.java)
                        }
                        ViewModelProvider(delegatedFrom,
                            viewModelProvider).get(RestaurantsMapListViewModel::class.java)
                    }
                    else -> {
                        error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    }
                }

                viewModelInjector.viewModel = viewModel
                viewModel
            }

        return viewModel as RestaurantsMapListViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so a non-blank search query makes the sheet start FULL when
        // the view is built. The parent fragment must already be set for the shared lookup.
        if (!sharedViewModel().searchQuery.value.isNullOrBlank()) {
            sheetState = BottomSlideView.State.FULL
        }
    }

    override fun onDestroyView() {
        // Undoes the onViewCreated setup while the binding still exists: the observer handed to t
        // there is handed to v here, and the sheet listener is removed before super tears the view
        // down.
        adapter.v(scrollResetObserver)
        binding?.apply {
            recyclerView.adapter = null
            bottomSlideView.removeStateListener(sheetStateCallback)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkNotNull(binding).apply {
            adapter.t(scrollResetObserver)
            shouldReset = true
            // Places the empty view once, on the first layout where the filter row's top or bottom
            // moves. For example, a 1600 sheet with a 400 panel and a 200 tall empty view gives y
            // = 600 + 100 = 700. The listener then removes itself.
            filtersScroll.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int,
                    oldRight: Int, oldBottom: Int,
                ) {
                    if (top != oldTop || bottom != oldBottom) {
                        empty.y =
                            (bottomSlideView.height - bottomSlideView.panelHeight) / 2f + empty.height / 2f
                        filtersScroll.removeOnLayoutChangeListener(this)
                    }
                }
            })
            recyclerView.adapter = adapter
            // Any change in scroll state hides the keyboard and clears focus.
            recyclerView.j(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(scrolled: RecyclerView, newState: Int) {
                    hideKeyboardAndClearFocus()
                }
            })
            recyclerView.i(ListDividerDecoration(requireContext()))

            // Cleared first so the row holds only the chips added below.
            llFilters.removeAllViews()
            val filters = sharedViewModel().let { model ->
                model.filterTypes to model.allFilters
            }

            val startMargin = resources.getDimensionPixelSize(R.dimen.offset_8)
            val additionalMargin = resources.getDimensionPixelSize(R.dimen.offset_4)

            // Only filterTypes get chips. The first chip uses the offset_8 start margin, the
            // others offset_4, and all use offset_4 at the end. A chip is activated when its
            // filter is selected, and it carries the filter as its tag.
            filters.first.forEachIndexed { i, filter ->
                (layoutInflater
                    .inflate(R.layout.common_view_filter, llFilters, false) as TextView)
                    .apply {
                        when (i) {
                            0 -> (layoutParams as ViewGroup.MarginLayoutParams).marginStart = startMargin
                            else -> (layoutParams as ViewGroup.MarginLayoutParams).marginStart = additionalMargin
                        }

                        (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = additionalMargin
                        text = getString(filter.titleRes)
                        this.isActivated = filter.selected
                        tag = filter
                        setOnClickListener(FilterClickListener(this@RestaurantsMapListFragment,
                            filter))

                        llFilters.addView(this)
                    }
            }

            val moreButton = layoutInflater.inflate(R.layout.feature_restaurants_map_filter_more,
                llFilters,
                false)

            moreButton.setOnClickListener(MoreFiltersClickListener(this@RestaurantsMapListFragment))
            // Activated when any filter in either list is selected, so a selection with no chip in
            // the row still shows on the button.
            moreButton.isActivated =
                (filters.second + filters.first).any { it.selected }
            llFilters.addView(moreButton)

            bottomSlideView.apply {
                setHasAnchor(true)
                setBackgroundColor(Color.TRANSPARENT)
                // Reads the restored or search-driven sheetState, then listens for changes, so the
                // start height itself is set before the listener is attached.
                setStartHeight(this@RestaurantsMapListFragment.sheetState)
                addStateListener(this@RestaurantsMapListFragment.sheetStateCallback)
            }
            // Fails if findNavigator returns null. The interceptor follows the view lifecycle:
            // back collapses an uncollapsed sheet and consumes the press, and when the sheet is
            // already collapsed it returns false so back goes on.
            findNavigator()!!.addBackPressInterceptor(viewLifecycleOwner,
                object : BackPressInterceptor() {
                    override fun onBackPress(): Boolean {
                        return with(bottomSlideView) {
                            when (isCollapsed()) {
                                false -> {
                                    collapse()
                                    true
                                }
                                else -> false
                            }
                        }
                    }
                })
        }
    }

    /**
     * Observers are registered after the view state is restored and are bound to
     * viewLifecycleOwner, so they stop with the view. Each one gets the binding and this fragment,
     * and navigation events reach ConditionalActionConsumer through EventObserver.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        checkNotNull(binding).apply {
            sharedViewModel().run {

                pagedRestaurants.observe(viewLifecycleOwner, BottomSheetUpdater(this@apply, this@RestaurantsMapListFragment))
                filterChanges.observe(viewLifecycleOwner, FilterStateObserver(this@apply, this@RestaurantsMapListFragment))

                val callbacks: Function1<MapNavigateEvents, Unit> = ConditionalActionConsumer(
                    this@RestaurantsMapListFragment,
                    this@apply
                )

                navigateEvents.observe(viewLifecycleOwner, EventObserver(callbacks))
            }
        }
    }

}
