/*
 * Shows one loyalty section as a refreshable list. onCreate hands the section id to the view model
 * and builds the adapter. onViewCreated wires the toolbar, swipe refresh and recycler view, and
 * onViewStateRestored subscribes to the view model's LiveData. An adapter observer recomputes the
 * refresh and empty-state views from the item count and the loading flag.
 */
package unnamed

import ru.ralnotra.android.feature.offers.shared.sections.sectionAdapterDelegate

import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentSectionBinding
import ru.ralnotra.android.feature.loyalty.section.LoyaltySectionDetailsViewModel

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData

class LoyaltySectionFragment : ScreenFragment(R.layout.feature_loyalty_fragment_section) {

    override val viewModel: LoyaltySectionDetailsViewModel by ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    private val binding by viewBinding(FeatureLoyaltyFragmentSectionBinding::bind)
    /**
     * Built once in onCreate and reused whenever the view is recreated.
     */
    private lateinit var adapter: ItemListAdapter

    // Keeps the refresh indicator and the empty placeholder in step with the adapter contents.
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun a() {
            val itemCount = adapter.d()
            // A loading value not yet emitted is treated as not loading.
            val progress = viewModel.loading.value ?: false
            updateRefreshState(itemCount, progress)
            updateEmptyState(itemCount, progress)
        }

        // Both range callbacks ignore their positions and rerun the full recompute in a().
        override fun d(positionStart: Int, itemCount: Int) {
            a()
        }

        override fun f(positionStart: Int, itemCount: Int) {
            a()
        }
    }

    private val boundSectionId: BoundData<*> by bundle(ArgumentDefault(0), ArgumentCodec)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, before onViewStateRestored subscribes to the view model's LiveData.
        viewModel.setSectionId(boundSectionId)

        val clickListener = ItemClickHandler(this, 1)

        val requestManager = com.bumptech.glide.Glide.with(this)

        adapter = ItemListAdapter(sectionAdapterDelegate(requestManager, clickListener))
    }

    override fun onDestroyView() {
        adapter.v(adapterObserver)
        // The adapter lives as long as the fragment, so the recycler view is detached from it when
        // the view goes away.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable outside the view lifecycle, so checkNotNull fails fast if it is
        // missing here.
        checkNotNull(binding).run {
            val recyclerView = recyclerView

            (activity as ActivityToolbarHost).setSupportActionBar(toolbar)

            (activity as ActivityToolbarHost).supportActionBar?.m(true)

            checkNotNull(binding).swipeRefreshLayout.run {
                setColorSchemeColors(requireContext().themeColor(R.attr.colorAccent))
                setOnRefreshListener(Swipe(this@LoyaltySectionFragment))
                // The scroll-up callback decides whether the list can still scroll up, which
                // governs whether a pull starts a refresh.
                setOnChildScrollUpCallback(ScrollUpCallback(this@LoyaltySectionFragment))
            }

            recyclerView.run {
                setHasFixedSize(true)
                j(LoyaltyItemDecoration(ItemDecorationHandler(this@LoyaltySectionFragment, 1)))
                setAdapter(this@LoyaltySectionFragment.adapter)
                this@LoyaltySectionFragment.adapter.t(adapterObserver)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they stop with each view and are added
            // again for the next one.
            sectionTitle.observe(viewLifecycleOwner, Observer(SectionTitleHandler(this@LoyaltySectionFragment, 2)))
            sectionItems.observe(viewLifecycleOwner, Observer(SectionItemsHandler(this@LoyaltySectionFragment, 1)))
            loading.observe(viewLifecycleOwner, Observer(LoadingHandler(this@LoyaltySectionFragment, 0)))
            navigationEvents.observe(viewLifecycleOwner, EventObserver(NavigationEventHandler(this@LoyaltySectionFragment, 1)))
        }
    }

    private fun updateEmptyState(itemCount: Int, progress: Boolean) {
        binding?.run {
            // With items, the list shows. With none, a scroll view takes its place and shows
            // progress while loading, otherwise the empty message.
            if (itemCount > 0) {
                scrollView.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
            } else {
                recyclerView.visibility = View.GONE
                scrollView.visibility = View.VISIBLE

                if (progress) {
                    layoutEmptyMessage.visibility = View.GONE
                    layoutEmptyProgress.visibility = View.VISIBLE
                } else {
                    layoutEmptyProgress.visibility = View.GONE
                    layoutEmptyMessage.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun updateRefreshState(itemCount: Int, progress: Boolean) {
        binding?.swipeRefreshLayout?.run {
            // Example: 5 items while loading keeps swipe enabled and shows the spinner. 0 items
            // while loading disables swipe, so only the placeholder progress from updateEmptyState
            // shows.
            if (itemCount != 0) {
                isEnabled = true
                isRefreshing = progress
            } else {
                isEnabled = !progress
                if (c && !progress) {
                    isRefreshing = false
                }
            }
        }
    }

    companion object
}
