/*
 * A restaurant list that sits in a slide-up panel over a map. Both view models are shared with the
 * parent. onCreate passes the fragment arguments to the list view model and builds the paged
 * adapter with click and select callbacks. onViewCreated wraps that adapter so a location header
 * can sit above the rows, and sizes the panel's starting height from the first row or the
 * empty-state layout. onViewStateRestored subscribes to the view models' loading, page, filter and
 * event streams. The shouldShow flag lets show() be called before the view exists and take effect
 * once data arrives.
 */
package ru.ralnotra.android.feature.restaurants.list

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.SharedViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.setTextViewDrawableColor
import ru.ralnotra.android.common.ui.adapter.HeaderFooterAdapter
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.nullableStringList
import ru.ralnotra.android.common.ui.widget.BottomSlideView
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListViewModel.ListUpdateInstruction
import ru.ralnotra.android.feature.restaurants.list.databinding.FeatureRestaurantsListFragmentAvailableRestaurantsListBinding
import ru.ralnotra.android.feature.restaurants.list.filters.FilterId
import ru.ralnotra.android.feature.restaurants.list.filters.FilterState
import ru.ralnotra.android.common.ui.R as UiR

class AvailableRestaurantsListFragment :
    Fragment(R.layout.feature_restaurants_list_fragment_available_restaurants_list),
    OverlayFragment, NotificationDialogListener {

    /**
     * The args delegates are written by create before the fragment is attached and are first read
     * in onCreate.
     */
    private var restaurantIds: List<String>? by args.nullableStringList()
    private var areRestaurantsSelectable: Boolean by args.boolean()
    private var forOrdering: Boolean by args.boolean()
    private var forCheckout: Boolean by args.boolean()
    private var isAwardAdded: Boolean by args.boolean()
    private var spendBonusesPboChoose: Boolean by args.boolean()

    // Both view models are shared with the parent fragment
    private val mapViewModel: AvailableRestaurantsMapViewModel by SharedViewModelInjector()
    private val viewModel: AvailableRestaurantsListViewModel by SharedViewModelInjector()
    private val navigator: AvailableRestaurantsListNavigator by NavigatorInjector()

    private val binding: FeatureRestaurantsListFragmentAvailableRestaurantsListBinding by fragmentViewBinding {
        FeatureRestaurantsListFragmentAvailableRestaurantsListBinding.bind(it.requireView())
    }

    /**
     * adapterWrapper is built in onViewCreated. It is only touched by the location observer and
     * onDestroyView, which run after that.
     */
    private lateinit var adapterWrapper: HeaderFooterAdapter
    /**
     * pagedAdapter is created once in onCreate, so it outlives each view and is re-registered with
     * every new view.
     */
    private lateinit var pagedAdapter: RestaurantsPagedAdapter
    /**
     * Stays null until the first filterUpdateFlag emission. Until then, chip clicks only notify
     * the view model.
     */
    private var filterState: FilterState? = null

    /**
     * Inflated anew for each view and cleared in onDestroyView, so no header from an old view is
     * held.
     */
    private var locationHeader: View? = null

    /**
     * On every panel state change, mapViewModel.liveContentBottom receives the panel's measured
     * height minus getPanelHeight(). For example, 1600 minus 400 gives 1200. Collapse and
     * half-expand also hide the keyboard; expand does not. The isAdded check guards the binding
     * access.
     */
    private val bottomSlideLayoutListener = object : BottomSlideView.SimpleLayoutStateListener() {
        override fun onCollapse() {
            hideKeyboardAndClearFocus()
            if (isAdded) {
                val bottomSlideView = binding.bottomSlideView
                mapViewModel.liveContentBottom.postValue(
                    bottomSlideView.measuredHeight - bottomSlideView.getPanelHeight()
                )
            }
        }

        override fun onHalfExpand() {
            hideKeyboardAndClearFocus()
            if (isAdded) {
                val bottomSlideView = binding.bottomSlideView
                mapViewModel.liveContentBottom.postValue(
                    bottomSlideView.measuredHeight - bottomSlideView.getPanelHeight()
                )
            }
        }

        override fun onExpand() {
            if (isAdded) {
                val bottomSlideView = binding.bottomSlideView
                mapViewModel.liveContentBottom.postValue(
                    bottomSlideView.measuredHeight - bottomSlideView.getPanelHeight()
                )
            }
        }
    }

    /**
     * True while a requested show() has not yet reached the panel. It is reset on every new view
     * and set false once show() runs while added. It gates the show on first data, the expand on
     * query focus and the re-collapse after resizing.
     */
    private var shouldShow = true

    /**
     * Recomputes the empty state from the adapter count and the current loading value. Only full
     * changes, insertions and removals are forwarded here.
     */
    private val pagedAdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateEmptyState(
                isEmpty = pagedAdapter.itemCount == 0,
                isLoading = viewModel.loading.value ?: false
            )
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The explicit id list may be null. The filters are then set up from the ordering and
        // checkout flags.
        viewModel.setIds(restaurantIds)
        viewModel.initFilters(forOrdering, forCheckout)
        // The select callback exists only when rows are selectable; otherwise the adapter gets
        // null. It stores the restaurant and hands it to the view model with the award and bonus
        // flags. The resulting selectRestaurantEvent is handled in onViewStateRestored.
        val onRestaurantSelect: ((RestaurantShort) -> Unit)? = if (areRestaurantsSelectable) {
            {
                viewModel.selectRestaurant = it
                viewModel.onRestaurantSelect(it, isAwardAdded, spendBonusesPboChoose)
            }
        } else {
            null
        }
        // Clicks do something only when no explicit ids were given (null or empty). A restaurant
        // with versionPos 1 gets the "switch_restaurant" notice instead of navigation when offers
        // are off and an award was added. The click event is sent in both branches.
        val onRestaurantClick: (RestaurantShort) -> Unit = {
            val explicitIds = restaurantIds
            if (explicitIds == null || explicitIds.isEmpty()) {
                viewModel.selectRestaurant = it
                if(viewModel.selectRestaurant?.versionPos == 1 && !viewModel.showOffersInIiko() && isAwardAdded) {
                    viewModel._notificationEvent.value =
                        Event(NotificationParam("switch_restaurant",
                            null,
                            "В этом предприятии временно недоступны акции в мобильном заказе".resourceString,
                            "Закрыть".resourceString,
                            null,
                            false)
                        )
                } else {
                    navigator.goToAvailableRestaurant(
                        it.id, forOrdering, spendBonusesPboChoose
                    )
                }
                viewModel.sendRestaurantClickEvent()
            }
        }
        pagedAdapter = RestaurantsPagedAdapter(onRestaurantClick, onRestaurantSelect, forOrdering)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            shouldShow = true
            // A non-blank search query makes the panel open at full height.
            if (!viewModel.query.value.isNullOrBlank()) {
                bottomSlideView.startHeight = BottomSlideView.StartHeight.FULL
            }
            // Inflated against recyclerView only for its layout params, not attached. It is added
            // to the wrapper only while location is unavailable.
            val locationHeader = layoutInflater
                .inflate(R.layout.feature_restaurants_list_item_header_location, recyclerView, false)
                .also {
                    it.findViewById<View>(R.id.layoutLocation)!!.setOnClickListener {
                        mapViewModel.onMyLocationClick()
                    }
                }
            this@AvailableRestaurantsListFragment.locationHeader = locationHeader
            pagedAdapter.registerAdapterDataObserver(pagedAdapterDataObserver)
            // The wrapper lets header views come before the paged rows.
            adapterWrapper = HeaderFooterAdapter(pagedAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
            recyclerView.adapter = adapterWrapper
            // Any scroll state change, including the start of a drag, hides the keyboard.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    hideKeyboardAndClearFocus()
                }
            })
            // Sets the panel's initial height so the first list child shows above the fold. This
            // runs only while position 0 is visible or no height is set yet. When that child holds
            // the location header, one divider is subtracted: a 120px child with the list top at
            // 80 and an 8px divider gives 192, otherwise 200.
            binding.recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                val child = binding.recyclerView.getChildAt(0)
                if (child != null) {
                    if ((binding.recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition() == 0 || binding.bottomSlideView.initialHeight == 0
                    ) {
                        val newHeight = if (child == this@AvailableRestaurantsListFragment
                                .locationHeader?.parent) {
                            val divider = resources.getDimensionPixelSize(UiR.dimen.divider_8)
                            child.height + binding.recyclerView.top - divider
                        } else {
                            child.height + binding.recyclerView.top
                        }
                        if (binding.bottomSlideView.initialHeight != newHeight) {
                            val bottomSlideView = binding.bottomSlideView
                            // The decision is taken before the height changes. The panel is
                            // re-collapsed only if show() already ran and the panel is collapsed,
                            // hidden, or not expanded, half-expanded or scrolling. An open or
                            // moving panel is left alone.
                            val collapse = !shouldShow &&
                                    (bottomSlideView.isCollapsed() ||
                                            bottomSlideView.isHidden() ||
                                            !(bottomSlideView.isExpand() || bottomSlideView.isHalfExpand()
                                                    || bottomSlideView.isScrolling()))
                            bottomSlideView.initialHeight = newHeight
                            if (collapse) {
                                bottomSlideView.collapse()
                            }
                        }
                    }
                }
            }
            binding.bottomSlideView.addLayoutStateListener(bottomSlideLayoutListener)
            // Runs once, before the first draw of the empty layout. If the list has no child and
            // no height is set yet, the panel's initial height becomes the empty layout's bottom
            // edge (top plus height).
            layoutEmpty.let {
                OneShotPreDrawListener.add(it, Runnable {
                    if (binding.recyclerView.getChildAt(0) == null &&
                        binding.bottomSlideView.initialHeight == 0
                    ) {
                        val bottomSlideView = binding.bottomSlideView
                        val collapse = !shouldShow &&
                                (bottomSlideView.isCollapsed() ||
                                        bottomSlideView.isHidden() ||
                                        !(bottomSlideView.isExpand() || bottomSlideView.isHalfExpand()
                                                || bottomSlideView.isScrolling()))
                        bottomSlideView.initialHeight = it.top + it.height
                        if (collapse) {
                            bottomSlideView.collapse()
                        }
                    }
                })
            }
            // Back first collapses an open panel and consumes the press. With the panel collapsed
            // it returns false, so back goes on. The interceptor is tied to the view lifecycle.
            navigator.addBackPressInterceptor(viewLifecycleOwner, object : BackPressInterceptor() {
                override fun onBackPress(): Boolean {
                    return if (!binding.bottomSlideView.isCollapsed()) {
                        binding.bottomSlideView.collapse()
                        true
                    } else {
                        false
                    }
                }
            })
            // The view model is told first, then the local filter state is toggled if known. The
            // pick-up chip below only notifies the view model.
            binding.tvFilterWorkingNow.setOnClickListener {
                viewModel.onFilterWorkingNowClicked()
                filterState?.toggleFilter(FilterId.OPEN_NOW)
            }
            binding.tvFilterPickUpType.setOnClickListener {
                viewModel.onPickUpTypeFilterRequested()
            }
            binding.tvFilterOrderingAvailable.setOnClickListener {
                viewModel.onFilterOrderingClick()
                filterState?.toggleFilter(FilterId.MOP_AVAILABLE)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // All observers use viewLifecycleOwner, so each recreated view gets its own set.
        viewModel.loading.observe(viewLifecycleOwner) {
            updateEmptyState(isEmpty = pagedAdapter.itemCount == 0, isLoading = it)
        }
        // Each emitted page list is submitted. A pending show() is carried out on the first one.
        viewModel.pagedRestaurants.observe(viewLifecycleOwner) {
            pagedAdapter.submitList(it)
            if (shouldShow) show()
        }
        // Uses the same versionPos, offers and award check as a row click. Otherwise it passes the
        // event's restaurant to the navigator, or null when bonuses are being spent.
        viewModel.selectRestaurantEvent.observe(viewLifecycleOwner, EventObserver {
            hideKeyboardAndClearFocus()
            if (
                viewModel.selectRestaurant?.versionPos == 1 &&
                !viewModel.showOffersInIiko() && isAwardAdded) {
                viewModel._notificationEvent.value =
                    Event(NotificationParam(
                        "switch_restaurant",
                        null,
                        "В этом предприятии временно недоступны акции в мобильном заказе".resourceString,
                        "Закрыть".resourceString,
                        null,
                        false)
                    )
            }   else {
                navigator.selectRestaurant(
                    it.takeIf { spendBonusesPboChoose.not() }
                )
            }
        })
        // The dialog is shown in the child fragment manager under the tag from the parameters.
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver {
            NotificationDialogFragment.create(it).show(childFragmentManager, it.tag)
        })
        viewModel.filterUpdateFlag.observe(viewLifecycleOwner) { updateFilters(it) }
        // Focusing the search query expands the panel only after show() has run.
        mapViewModel.queryFocusGainedEvent.observe(viewLifecycleOwner, EventObserver {
            if (!shouldShow) {
                binding.bottomSlideView.expand()
            }
        })
        // The header is shown only while location is unavailable. hasHeaderView stops it being
        // added twice.
        mapViewModel.isLocationAvailable.observe(viewLifecycleOwner) { isLocationAvailable ->
            locationHeader?.let {
                if (isLocationAvailable) {
                    adapterWrapper.removeHeaderView(it)
                } else if (!adapterWrapper.hasHeaderView(it)) {
                    adapterWrapper.addHeaderView(it)
                }
            }
        }
        // Only EXPAND and COLLAPSE act; any other instruction is ignored.
        viewModel.listExpandEvent.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                ListUpdateInstruction.EXPAND -> binding.bottomSlideView.expand()
                ListUpdateInstruction.COLLAPSE -> binding.bottomSlideView.collapse()
                else -> {}
            }
        })
    }

    /**
     * Any positive answer, whatever its tag, collapses the panel and hides the keyboard.
     */
    override fun onPositiveClick(tag: String?) {
        collapse()
        hideKeyboardAndClearFocus()
    }

    /**
     * Forwards to the listener's default onPositiveClick with the fixed tag "bonus_alert_show".
     */
    override fun onNegativeClick(tag: String?) {
        super.onPositiveClick("bonus_alert_show")
    }

    override fun onDisplayed(tag: String?) {
        super.onDisplayed(tag)
    }

    /**
     * The header is removed while the wrapper is still attached. The observer is unregistered
     * because pagedAdapter survives this view.
     */
    override fun onDestroyView() {
        locationHeader?.let {
            locationHeader = null
            adapterWrapper.removeHeaderView(it)
        }
        pagedAdapter.unregisterAdapterDataObserver(pagedAdapterDataObserver)
        binding.recyclerView.adapter = null
        binding.bottomSlideView.removeLayoutStateListener(bottomSlideLayoutListener)
        super.onDestroyView()
    }

    /**
     * While loading: progress and the empty layout show, and the list and text are hidden. Empty
     * and idle: the empty text shows and the list is hidden. Non-empty and idle: only the list
     * shows. INVISIBLE keeps each view's size, so the empty layout's bounds stay measurable.
     */
    private fun updateEmptyState(isEmpty: Boolean, isLoading: Boolean) {
        if (isAdded) {
            binding.recyclerView.isInvisible = isEmpty || isLoading
            binding.layoutEmpty.isInvisible = isEmpty.not() && isLoading.not()
            binding.txtEmpty.isInvisible = isEmpty.not() || isLoading
            binding.pbEmpty.isInvisible = isLoading.not()
        }
    }

    /**
     * The filter row shows only when filters are enabled and this is not checkout. The state is
     * stored even when the row is hidden. Active chips get white text and inactive ones black; the
     * pick-up chip also tints its drawables.
     */
    private fun updateFilters(filterState: FilterState) {
        if (isAdded) {
            binding.llFilters.isVisible = filterState.enabled && !forCheckout
            this.filterState = filterState
            if (filterState.enabled && !forCheckout) {
                binding.tvFilterWorkingNow.isActivated = filterState.isFilterActive(FilterId.OPEN_NOW)
                binding.tvFilterPickUpType.isActivated = filterState.isFilterActive(FilterId.PICK_UP_TYPE)
                binding.tvFilterOrderingAvailable.isActivated = filterState.isFilterActive(FilterId.MOP_AVAILABLE)
                val textBgDelivery = if(filterState.isFilterActive(FilterId.MOP_AVAILABLE)) ContextCompat.getColor(requireContext(), UiR.color.white)
                else ContextCompat.getColor(requireContext(), UiR.color.black)
                binding.tvFilterOrderingAvailable.setTextColor(textBgDelivery)
                val textBgDeliv = if(filterState.isFilterActive(FilterId.OPEN_NOW)) ContextCompat.getColor(requireContext(), UiR.color.white)
                else ContextCompat.getColor(requireContext(), UiR.color.black)
                binding.tvFilterWorkingNow.setTextColor(textBgDeliv)
                val textBgPickUp = if(filterState.isFilterActive(FilterId.PICK_UP_TYPE)) ContextCompat.getColor(requireContext(), UiR.color.white)
                else ContextCompat.getColor(requireContext(), UiR.color.black)
                binding.tvFilterPickUpType.setTextColor(textBgPickUp)
                binding.tvFilterPickUpType.setTextViewDrawableColor(textBgPickUp)
            }
        }
    }

    /**
     * Does nothing when detached. Otherwise it hides the keyboard and clears whatever view has
     * focus.
     */
    private fun hideKeyboardAndClearFocus() {
        activity?.let {
            it.hideKeyboard()
            it.currentFocus?.clearFocus()
        }
    }

    /**
     * When not added, shouldShow stays true and the first page list emission calls this again.
     */
    override fun show() {
        if (isAdded) {
            shouldShow = false
            binding.bottomSlideView.show()
        } else {
            shouldShow = true
        }
    }

    /**
     * Collapses the panel only when added and not already collapsed.
     */
    fun collapse() {
        if (isAdded && !binding.bottomSlideView.isCollapsed()) {
            binding.bottomSlideView.collapse()
        }
    }

    /**
     * The layout listener is removed first, so hiding posts no content-bottom values. A null
     * onHide clears any earlier hide listener. When not added, nothing runs and onHide is never
     * called.
     */
    override fun hide(onHide: (() -> Unit)?) {
        if (isAdded) {
            with(binding.bottomSlideView) {
                removeLayoutStateListener(bottomSlideLayoutListener)
                setHideListener(onHide?.let { BottomSlideView.OnHideListener { onHide() } })
                hide()
            }
        }
    }

    companion object {
        /**
         * Only areRestaurantsSelectable has no default. Every value goes into the fragment
         * arguments.
         */
        fun create(
            restaurantIds: List<String>? = null,
            areRestaurantsSelectable: Boolean,
            forOrdering: Boolean = false,
            forCheckout: Boolean = false,
            isAwardAdded: Boolean = false,
            spendBonusesPboChoose: Boolean = false
        ): AvailableRestaurantsListFragment = AvailableRestaurantsListFragment().apply {
            this.restaurantIds = restaurantIds
            this.areRestaurantsSelectable = areRestaurantsSelectable
            this.forOrdering = forOrdering
            this.forCheckout = forCheckout
            this.isAwardAdded = isAwardAdded
            this.spendBonusesPboChoose = spendBonusesPboChoose
        }
    }
}
