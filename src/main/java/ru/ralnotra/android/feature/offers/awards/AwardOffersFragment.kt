/*
 * Shows a list of award offers and reacts to taps, refresh and view model events. The adapter and
 * its three item delegates are built once in onCreate, and the view model is asked to show offers
 * at that point. onViewCreated attaches the adapter to the RecyclerView and wires the toolbar,
 * swipe refresh and retry. onViewStateRestored subscribes to the view model's LiveData for the
 * view's lifetime. Whether the list, a progress view, an error view or an empty message is shown
 * is worked out again from item count, loading and error whenever any of them changes.
 */
package ru.ralnotra.android.feature.offers.awards

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ElementAdapter
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.feature.offers.R
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentAwardsBinding
import ru.ralnotra.android.feature.offers.shared.awards.ActionText
import ru.ralnotra.android.feature.offers.shared.awards.actionTextAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.awards.imageActionTextAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate

internal class AwardOffersFragment : ScreenFragment(R.layout.feature_offers_fragment_awards) {

    private val viewModel: AwardOffersViewModel by ViewModelInjector()
    private val navigator: AwardOffersNavigator by NavigatorInjector()

    private val binding: FeatureOffersFragmentAwardsBinding by fragmentViewBinding {
        FeatureOffersFragmentAwardsBinding.bind(it.requireView())
    }

    /**
     * Created in onCreate and kept across view recreation, so it outlives any one RecyclerView.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<IOffer>
    /**
     * The snackbar currently on screen, if any; it is dismissed when loading starts or the view is
     * destroyed.
     */
    private var snackbar: Snackbar? = null

    /**
     * Reacts to content changes in the list; loading and error state are read from the view model,
     * and a missing loading value counts as false.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            val itemCount = adapter.itemCount
            val refreshing = viewModel.loading.value ?: false
            val hasError = viewModel.errorMessage.value != null

            updateRefreshView(itemCount, refreshing)
            updateEmptyView(itemCount, refreshing, hasError)
        }

        // AsyncListDiffer reports diffs as range notifications rather than onChanged, so inserts
        // and removals, which change the item count, are routed to onChanged.
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    override val screenModel: ScreenModel get() {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val glide = Glide.with(this)

        // Ends with Unit so the lambda is typed (ActionText) -> Unit whatever onActionClick
        // returns; the navigator callback lets the view model request city selection.
        val onActionClicked = { item: ActionText ->
            viewModel.onActionClick(item, cityNavCallback = { navigator.goToCitySelect() })
            Unit
        }

        // Read once here and applied as left and right margins to each offer row.
        val paddingHorizontal = resources.getDimensionPixelOffset(ru.ralnotra.android.common.ui.R.dimen.offset_16)
        // The tapped item is matched by id against viewModel.awards; if awards is null or holds no
        // match, the tap does nothing.
        val onOfferClicked = { item: IOffer ->
            viewModel.awards.value?.find { it.id == item.id }
                ?.also { offer ->
                    viewModel.openOffer()
                    navigator.goToOffer(BoundData(BoundData.BindType.NONE, "", offer.id), offer.isHot)
                }
            Unit
        }

        val delegatesManager = AdapterDelegatesManager<List<IOffer>>().apply {
            addDelegate(actionTextAdapterDelegate(onActionClicked))
            addDelegate(imageActionTextAdapterDelegate(onActionClicked))
            addDelegate(
                offerAdapterDelegate(
                    glide,
                    onOfferClicked = onOfferClicked,
                    viewInitializer = { binding ->
                        (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            leftMargin = paddingHorizontal
                            rightMargin = paddingHorizontal
                        }
                    }
                )
            )
        }
        val diffUtilCallback = ListItemDiffUtilCallback<IOffer>()

        // Also implements ElementAdapter so analytics can get an id per position; only OfferVO
        // items have one, and other items or out-of-range positions give null.
        adapter = object : AsyncListDifferDelegationAdapter<IOffer>(diffUtilCallback, delegatesManager),
            ElementAdapter {
            override fun getElementId(position: Int): String? {
                return (items.getOrNull(position) as? OfferVO)?.id
            }
        }

        // Runs once per fragment instance, not each time the view is recreated.
        viewModel.showOffers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup action bar
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Setup swipe refresh
        setupSwipeRefresh()

        // Setup error view
        binding.errorView.onRetryClickListener = View.OnClickListener { viewModel.onRefresh() }

        // Setup recycler view
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // Paired with the unregister call in onDestroyView, so each view registers exactly one
        // observer.
        adapter.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for a new view.
        viewModel.offers.observe(viewLifecycleOwner) { offers ->
            adapter.items = offers
        }
        // A new load dismisses any snackbar, such as one reporting an earlier failure.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                snackbar?.dismiss()
                snackbar = null
            }
            val itemCount = adapter.itemCount
            updateRefreshView(itemCount, loading)
            updateEmptyView(itemCount, loading, viewModel.errorMessage.value != null)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            val itemCount = adapter.itemCount
            val refreshing = viewModel.loading.value ?: false
            updateEmptyView(itemCount, refreshing, errorMessage != null)
            binding.errorView.errorMessage = errorMessage
        }
        // The snackbar is indefinite, so it stays until its action, a swipe, a new load or view
        // destruction removes it.
        viewModel.snackbarEvent.observe(viewLifecycleOwner, EventObserver { snackbarData ->
            val resources = requireContext().resources
            val snackbar = Snackbar.make(
                binding.nestedCoordinatorOffersAwardsFragment,
                snackbarData.message.getString(resources),
                Snackbar.LENGTH_INDEFINITE
            )
                .apply {
                    addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // Clears the field when the snackbar it holds is dismissed so a later
                            // dismiss call does not hit an already dismissed snackbar.
                            if (this@AwardOffersFragment.snackbar === transientBottomBar) {
                                this@AwardOffersFragment.snackbar = null
                            }
                        }
                    })

                    val action = snackbarData.action
                    if (action != null) {
                        setAction(action.getString(resources)) {
                            viewModel.onSnackbarActionClick(snackbarData)
                        }
                    }
                }

            snackbar.show()
            // Stored after show() so that later loading or onDestroyView can dismiss it.
            this@AwardOffersFragment.snackbar = snackbar
        })
        viewModel.closeNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.closeAwards()
        })
        viewModel.orderingAwardsNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingAwards()
        })
        viewModel.restaurantSelectNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // The navigator returns a result source that the view model observes for the chosen
            // restaurant.
            val resultSource = navigator.goToOrderingRestaurantSelect()
            viewModel.observeOrderingRestaurantSource(resultSource)
        })
    }

    override fun onDestroyView() {
        adapter.unregisterAdapterDataObserver(adapterDataObserver)

        // Detaches the adapter, which outlives the view, so it does not keep the destroyed
        // RecyclerView.
        binding.recyclerView.adapter = null
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent))
            setOnRefreshListener {
                viewModel.onRefresh()
            }
            // Lets the pull gesture start only when the visible content is already at its top.
            setOnChildScrollUpCallback { _, _ ->
                canContentScrollUp()
            }
        }
    }

    /**
     * Checks whichever of the list or the empty-state scroll view is visible; -1 asks about
     * scrolling upward. When the fragment is not added, or neither view is visible, it answers
     * false.
     */
    private fun canContentScrollUp(): Boolean {
        return if (isAdded) {
            if (binding.recyclerView.isVisible) {
                binding.recyclerView.canScrollVertically(-1)
            } else if (binding.scrollView.isVisible) {
                binding.scrollView.canScrollVertically(-1)
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * With no items the progress is shown by layoutEmptyProgress, so swiping is disabled while
     * refreshing and the spinner is only turned off. With items, the spinner mirrors loading.
     * Example: 0 items and refreshing gives disabled; 3 items and refreshing gives enabled and
     * spinning.
     */
    private fun updateRefreshView(itemCount: Int, refreshing: Boolean) {
        if (!isAdded) {
            return
        }
        with(binding) {
            swipeRefreshLayout.run {
                if (itemCount == 0) {
                    isEnabled = !refreshing
                    if (isRefreshing && !refreshing) {
                        isRefreshing = false
                    }
                } else {
                    isEnabled = true
                    isRefreshing = refreshing
                }
            }
        }
    }

    /**
     * Precedence is items, then loading, then error, then the empty message. Example: 0 items, not
     * refreshing, with an error shows the scroll view with only errorView visible.
     */
    private fun updateEmptyView(itemCount: Int, refreshing: Boolean, hasError: Boolean) {
        if (!isAdded) {
            return
        }
        if (itemCount > 0) {
            binding.scrollView.isVisible = false
            binding.recyclerView.isVisible = true
        } else {
            binding.recyclerView.isVisible = false
            binding.scrollView.isVisible = true

            if (refreshing) {
                binding.layoutEmptyMessage.isVisible = false
                binding.errorView.isVisible = false
                binding.layoutEmptyProgress.isVisible = true
            } else {
                binding.layoutEmptyProgress.isVisible = false

                if (hasError) {
                    binding.layoutEmptyMessage.isVisible = false
                    binding.errorView.isVisible = true
                } else {
                    binding.errorView.isVisible = false
                    binding.layoutEmptyMessage.isVisible = true
                }
            }
        }
    }
}
