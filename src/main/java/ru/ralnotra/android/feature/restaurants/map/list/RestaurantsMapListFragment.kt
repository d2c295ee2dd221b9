/*
 * Shows the restaurants of a map screen as a paged list inside a bottom slide panel, with a row of
 * filter chips above the list. The list data, the filters, the search query and the panel's
 * visible bottom edge are shared with other map screens through SharedMapViewModel, while this
 * fragment's own view model handles click logging. The panel's state (collapsed, half or full) is
 * stored in nextStartHeight so that a recreated view opens in the same state. The panel is shown
 * after the first list arrives, or when show() is called once the fragment is added, whichever
 * comes later. An adapter observer jumps the list back to the top whenever the item count or the
 * presence of distances changes.
 */
package ru.ralnotra.android.feature.restaurants.map.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.min

import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.common.ui.R as CommonR
import ru.ralnotra.android.feature.restaurants.map.R
import ru.ralnotra.android.feature.restaurants.map.databinding.FragmentRestaurantsMapListBinding
import ru.ralnotra.android.feature.restaurants.map.shared.SharedMapViewModel
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantFilter

class RestaurantsMapListFragment :
    AnalyticsScreenFragment(R.layout.fragment_restaurants_map_list),
    OverlayFragment
{

    override val viewModel: RestaurantsMapListViewModel by ViewModelInjector()
    private val sharedViewModel: SharedMapViewModel by SharedViewModelInjector()
    private val navigator: RestaurantsMapListNavigator by NavigatorInjector()

    private val binding: FragmentRestaurantsMapListBinding by fragmentViewBinding {
        FragmentRestaurantsMapListBinding.bind(it.requireView())
    }
    // The first lambda marks an item as nearest only when both view models agree; the second logs
    // the click and then opens the restaurant.
    private val adapter = RestaurantsPagedAdapter(
        {
            viewModel.isNearestAutoCity(it) && sharedViewModel.isNearest(it)
        },
        {
            viewModel.logClickRestaurant(it.id)
            navigator.goToRestaurant(it.id)
        }
    )
    // Last item count acted on by the observer, so that a replacement of equal size does not
    // scroll. For example, 20 items removed and 20 inserted: the removal leaves 0 and is skipped,
    // and the insertion finds 20 equal to 20 and does nothing.
    private var lastRestaurantsCount = 0
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {

        // Whether the last checked changed item had a distance; it starts false, so the first
        // change that brings distances scrolls to the top.
        private var hasLocations = false

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (adapter.itemCount > 0 && lastRestaurantsCount != adapter.itemCount) {
                lastRestaurantsCount = adapter.itemCount
                scrollToTop()
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (adapter.itemCount > 0 && lastRestaurantsCount != adapter.itemCount) {
                lastRestaurantsCount = adapter.itemCount
                scrollToTop()
            }
        }

        // Only the item at positionStart is checked, and nothing happens when the list is null or
        // that position is out of range.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            // Scroll back to the top when distances appear or disappear
            adapter.currentList
                ?.getOrNull(positionStart)
                ?.let {
                    val nowHasLocations = it.restaurant.distance != null
                    if (hasLocations != nowHasLocations) {
                        hasLocations = nowHasLocations
                        scrollToTop()
                    }
                }
        }

        // Jumps instantly, unlike the public smooth scrollToTop of the fragment.
        private fun scrollToTop() {
            (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
    }

    // Each state records the start height for the next view and posts the visible content bottom,
    // measured height minus panel height, to the shared view model; isAdded guards the binding
    // access.
    private val bottomSlideLayoutListener = object : BottomSlideView.SimpleLayoutStateListener() {

        override fun onCollapse() {
            hideKeyboardAndClearFocus()
            nextStartHeight = BottomSlideView.StartHeight.INITIAL
            if (isAdded) {
                sharedViewModel.liveContentBottom.postValue(binding.bottomSlideView.measuredHeight - binding.bottomSlideView.getPanelHeight())
            }
        }

        override fun onHalfExpand() {
            hideKeyboardAndClearFocus()
            nextStartHeight = BottomSlideView.StartHeight.MIDDLE
            if (isAdded) {
                sharedViewModel.liveContentBottom.postValue(binding.bottomSlideView.measuredHeight - binding.bottomSlideView.getPanelHeight())
            }
        }

        override fun onExpand() {
            nextStartHeight = BottomSlideView.StartHeight.FULL
            if (isAdded) {
                sharedViewModel.liveContentBottom.postValue(binding.bottomSlideView.measuredHeight - binding.bottomSlideView.getPanelHeight())
            }
        }
    }

    // Defaults to MIDDLE; onCreate raises it to FULL when a non-blank query already exists.
    private var nextStartHeight = BottomSlideView.StartHeight.MIDDLE

    // True while a show request waits for the view; it is cleared once the panel's show() has run.
    private var shouldShow = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!sharedViewModel.liveQuery.value.isNullOrBlank()) {
            nextStartHeight = BottomSlideView.StartHeight.FULL
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.registerAdapterDataObserver(adapterObserver)
        shouldShow = true
        // Keeps the panel's initial height equal to the bottom of the filter row. If the panel was
        // already shown and collapsed, it collapses again so it adopts the new height.
        binding.filtersScroll.addOnLayoutChangeListener { filters, _, _, _, _, _, _, _, _ ->
            if (binding.bottomSlideView.initialHeight != filters.bottom) {
                val shouldCollapseAfter = !shouldShow && binding.bottomSlideView.isCollapsed()
                binding.bottomSlideView.initialHeight = filters.bottom
                if (shouldCollapseAfter) {
                    binding.bottomSlideView.collapse()
                }
            }
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                hideKeyboardAndClearFocus()
            }
        })
        binding.recyclerView.addItemDecoration(DividedItemDecoration(requireContext()))
        fillFilters(binding.llFilters, sharedViewModel.selectedFilters, sharedViewModel.allFilters)
        // Start height is applied before the listener is added, from the state saved by the
        // listener of the previous view.
        binding.bottomSlideView.startHeight = nextStartHeight
        binding.bottomSlideView.addLayoutStateListener(bottomSlideLayoutListener)

        // The first back press collapses an open panel and consumes the event; a collapsed panel
        // lets the press through.
        navigator.addBackPressInterceptor(viewLifecycleOwner, object : BackPressInterceptor() {
            override fun onBackPress(): Boolean =
                if (!binding.bottomSlideView.isCollapsed()) {
                    binding.bottomSlideView.collapse()
                    true
                } else {
                    false
                }
        })
    }

    // The adapter is a fragment field that outlives the view, so the observer is removed to keep
    // it from using the binding of a destroyed view.
    override fun onDestroyView() {
        adapter.unregisterAdapterDataObserver(adapterObserver)
        binding.recyclerView.adapter = null

        binding.bottomSlideView.removeLayoutStateListener(bottomSlideLayoutListener)

        super.onDestroyView()
    }

    private fun hideKeyboardAndClearFocus() {
        activity?.apply {
            hideKeyboard()
            currentFocus?.clearFocus()
        }
    }

    // Does nothing before the fragment is added or when the panel is already collapsed.
    fun collapse() {
        if (isAdded && !binding.bottomSlideView.isCollapsed()) {
            binding.bottomSlideView.collapse()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Each list toggles the empty view and the list; the first list also shows the panel if a
        // show is still pending.
        sharedViewModel.pagedFilteredRestaurants.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.empty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerView.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            if (shouldShow) {
                show()
            }
        }

        sharedViewModel.filterSwitchedEvent.observe(viewLifecycleOwner) {
            // A null event or a null peeked filter is ignored by onFilterSwitched.
            onFilterSwitched(binding.llFilters, it?.peek())
        }

        sharedViewModel.queryFocusGainedEvent.observe(viewLifecycleOwner, EventObserver {
            // Query focus expands the panel only after it has been shown.
            if (!shouldShow) {
                binding.bottomSlideView.expand()
            }
        })
    }

    // When not added, the request is remembered in shouldShow and carried out by the list observer
    // later.
    override fun show() {
        (if (isAdded) {
            binding.bottomSlideView
        } else {
            null
        })
            ?.apply {
                shouldShow = false
                show()
            }
            ?: run {
                shouldShow = true
            }
    }

    // Rebuilds the chip row: one chip per chosen filter, with a larger start margin on the first,
    // and the filter kept in the tag for onFilterSwitched. A trailing "more" chip opens the filter
    // screen and is activated when a filter outside the chosen ones is active. For example, all
    // [A, B, C], chosen [A, B] and C active gives an active "more" chip.
    private fun fillFilters(filtersLayout: ViewGroup, chosenFilters: List<RestaurantFilter>, allFilters: List<RestaurantFilter>) {
        filtersLayout.removeAllViews()
        val smallOffset = resources.getDimensionPixelSize(CommonR.dimen.offset_4)
        val bigOffset = resources.getDimensionPixelSize(CommonR.dimen.offset_8)
        chosenFilters.forEachIndexed { index, filter ->
            val textView = layoutInflater
                .inflate(CommonR.layout.common_view_filter, filtersLayout, false)
                .apply {
                    if (index == 0) {
                        (layoutParams as ViewGroup.MarginLayoutParams).marginStart = bigOffset
                    } else {
                        (layoutParams as ViewGroup.MarginLayoutParams).marginStart = smallOffset
                    }
                    (layoutParams as ViewGroup.MarginLayoutParams).marginEnd = smallOffset
                } as TextView

            textView.text = getString(filter.label)
            textView.isActivated = filter.isActivated
            textView.tag = filter
            textView.setOnClickListener {
                sharedViewModel.onFilterClick(filter)
            }
            filtersLayout.addView(textView)
        }

        layoutInflater
            .inflate(R.layout.feature_restaurants_map_filter_more, filtersLayout, false)
            .apply {
                setOnClickListener {
                    viewModel.logClickMoreFilters()
                    navigator.goToFilters()
                }
            }
            .also {
                it.isActivated = allFilters.minus(chosenFilters).any { it.isActivated }
                filtersLayout.addView(it)
            }
    }

    // Stops at the first child whose tag equals the filter and copies the activation from the
    // tagged filter, not from the event's one.
    private fun onFilterSwitched(filtersLayout: LinearLayout, filter: RestaurantFilter?) {
        filter ?: return
        for (i in 0 until filtersLayout.childCount) {
            (filtersLayout.getChildAt(i)).let { view ->
                val viewFilter = view.tag as? RestaurantFilter
                if (viewFilter != null && viewFilter == filter) {
                    view.isActivated = viewFilter.isActivated
                    return
                }
            }
        }
    }

    // The layout listener is removed first, so the hiding panel no longer posts content-bottom
    // values; the hide listener is cleared when onHide is null.
    override fun hide(onHide: (() -> Unit)?) {
        if (isAdded) {
            binding.bottomSlideView.apply {
                removeLayoutStateListener(bottomSlideLayoutListener)
                setHideListener(onHide?.let { BottomSlideView.OnHideListener(it) })
                hide()
            }
        }
    }

    // Jumps to at most position 5, then scrolls smoothly to 0, so a list scrolled to item 40
    // animates over only five items. It returns when the list has no children and falls back to 0
    // when no holder is found.
    fun scrollToTop() {
        if (isAdded) {
            val recyclerView = binding.recyclerView
            val firstViewPosition = recyclerView.getChildAt(0)?.let { view ->
                recyclerView.findContainingViewHolder(view)?.absoluteAdapterPosition ?: 0
            } ?: return

            // Jump close to the top first so the smooth scroll stays short
            val newPosition = min(firstViewPosition, 5)
            (recyclerView.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(newPosition, 0)

            // Posted so that the smooth scroll starts after the jump's layout; isAdded is checked
            // again because the view may be gone by then.
            recyclerView.post {
                if (isAdded) {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        }
    }

    // Unlike an adapter click, this opens the restaurant without logging a click.
    fun navigateToRestaurantInfo(id: String) {
        navigator.goToRestaurant(id)
    }
}
