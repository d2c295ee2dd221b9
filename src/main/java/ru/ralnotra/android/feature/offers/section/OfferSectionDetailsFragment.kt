/*
 * Shows one offer section as a refreshable list, using the section id kept in the fragment
 * arguments. In onCreate the id goes to the view model, and the adapter is built with offer clicks
 * routed to the view model. Each new view then wires the toolbar, the swipe refresh, the list and
 * a data observer. LiveData observers pass the title, the offers, the loading state and navigation
 * events from the view model to the UI. The adapter's item count and the current loading flag
 * together drive the refresh indicator and the empty state, and both are recomputed whenever
 * either one changes.
 */
package ru.ralnotra.android.feature.offers.section

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.stringBoundData
import ru.ralnotra.android.feature.offers.R
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentSectionBinding
import ru.ralnotra.android.feature.offers.shared.sections.OffersAdapter
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate

class OfferSectionDetailsFragment : ScreenFragment(R.layout.feature_offers_fragment_section) {
    private val viewModelDelegate = ViewModelInjector()
    private val navigatorDelegate = NavigatorInjector()
    private val bindingDelegate = fragmentViewBinding { fragment ->
        FeatureOffersFragmentSectionBinding.bind(fragment.requireView())
    }
    private val binding by bindingDelegate

    override val screenModel: ScreenModel get() = viewModel

    private val viewModel: OfferSectionDetailsViewModel by viewModelDelegate

    private val navigator: OfferSectionDetailsNavigator by navigatorDelegate

    private var boundSectionId: BoundData<String> by args.stringBoundData()

    private lateinit var adapter: OffersAdapter

    companion object {

        /**
         * Sets the id through the args delegate before the fragment is attached, so that onCreate
         * can read it back.
         */
        fun create(boundSectionId: BoundData<String>) =
            OfferSectionDetailsFragment().apply {
                this.boundSectionId = boundSectionId
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after recreation, so the view model always gets the
        // argument id.
        viewModel.setSection(boundSectionId)
        val glide = Glide.with(this)
        // The adapter is created here rather than per view, so it outlives view recreation. That
        // is why onDestroyView detaches it and its observer.
        adapter = OffersAdapter(
            offerAdapterDelegate(glide, viewModel::onOfferClick)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupSwipeRefresh()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addOnScrollListener(
            OnCompletelyVisibleScrollListener {
                viewModel.onCompletelyVisibleElement(it)
            }
         )
        binding.recyclerView.adapter = adapter

        // Registered once per view and paired with the unregister in onDestroyView, so recreated
        // views never stack duplicate observers.
        adapter.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.title.observe(viewLifecycleOwner) {
            (activity as AppCompatActivity).supportActionBar?.title = it
        }
        viewModel.offers.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        // Uses the adapter's current count, because loading can change without the list changing.
        viewModel.loading.observe(viewLifecycleOwner) {
            val itemCount = adapter.itemCount
            updateRefreshView(itemCount, it)
            updateEmptyView(itemCount, it)
        }
        viewModel.offerNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // Builds a BoundData from the event's bind type, bind id, offer id and auto flag; the
            // hot flag is passed separately.
            navigator.goToOffer(BoundData(it.bindType, it.bindId, it.data.id, it.isAuto), it.data.isHot)
        })
    }

    override fun onDestroyView() {
        // Unregisters before detaching, so the observer cannot touch the binding of a view being
        // torn down. Clearing the adapter drops the list's link to an adapter that outlives it.
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }
        // The layout alternates between the list and the empty-state scroll view, so the check
        // that only allows a pull at the top must ask whichever one is visible.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, _ -> canContentScrollUp() }
    }

    /**
     * Returns false when the fragment is detached or neither view is visible, which leaves the
     * pull gesture allowed.
     */
    private fun canContentScrollUp() =
        if (isAdded) {
            if (binding.recyclerView.visibility == View.VISIBLE) {
                binding.recyclerView.canScrollVertically(-1)
            } else if (binding.scrollView.visibility == View.VISIBLE) {
                binding.scrollView.canScrollVertically(-1)
            } else {
                false
            }
        } else {
            false
        }

    /**
     * With an empty list and loading true, the swipe is disabled so that the centered progress is
     * the only indicator. With an empty list and loading false, it is re-enabled and any spinner
     * is stopped. With items present, the swipe is always enabled and the spinner follows loading.
     */
    private fun updateRefreshView(itemCount: Int, loading: Boolean) {
        if (isAdded) {
            if (itemCount == 0) {
                binding.swipeRefreshLayout.isEnabled = !loading
                if (binding.swipeRefreshLayout.isRefreshing && !loading) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            } else {
                binding.swipeRefreshLayout.isEnabled = true
                binding.swipeRefreshLayout.isRefreshing = loading
            }
        }
    }

    /**
     * With items present the list is shown. With none, the scroll view appears and shows the
     * progress while loading and the empty message otherwise.
     */
    private fun updateEmptyView(itemCount: Int, loading: Boolean) {
        if (isAdded) {
            if (itemCount > 0) {
                binding.scrollView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                if (loading) {
                    binding.layoutEmptyMessage.visibility = View.GONE
                    binding.layoutEmptyProgress.visibility = View.VISIBLE
                } else {
                    binding.layoutEmptyProgress.visibility = View.GONE
                    binding.layoutEmptyMessage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Reacts to item count changes that happen between loading updates, and treats a missing
     * loading value as not loading.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            val itemCount = adapter.itemCount
            val loading = viewModel.loading.value ?: false
            updateRefreshView(itemCount, loading)
            updateEmptyView(itemCount, loading)
        }

        // Removals and insertions change the count, so both reuse the full recomputation in
        // onChanged.
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }
}
