/*
 * Shows the offers of one loyalty section as a list with a toolbar, pull-to-refresh and an
 * empty-state placeholder. The section id comes from the arguments and is passed to the view model
 * in onCreate, where the adapter is also built so it outlives each view. onViewCreated wires the
 * toolbar, the swipe layout, the list and an adapter observer. onViewStateRestored subscribes to
 * the view model. Both the loading observer and the adapter observer pass item count and loading
 * flag to updateRefreshView and updateEmptyView, so the screen follows whichever changed last.
 */
package ru.ralnotra.android.feature.loyalty.section

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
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
import ru.ralnotra.android.feature.loyalty.R
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentSectionBinding
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.OffersAdapter
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate

class LoyaltySectionDetailsFragment : ScreenFragment(R.layout.feature_loyalty_fragment_section) {

    private val viewModel: LoyaltySectionDetailsViewModel by ViewModelInjector()
    private val navigator: LoyaltySectionDetailsNavigator by NavigatorInjector()

    private val binding: FeatureLoyaltyFragmentSectionBinding? by fragmentViewBinding { fragment: Fragment ->
        FeatureLoyaltyFragmentSectionBinding.bind(fragment.requireView())
    }

    /**
     * Created once in onCreate and reused across view recreations; only its data observer is tied
     * to each view.
     */
    private lateinit var adapter: OffersAdapter

    /**
     * Set by create before the fragment is attached and read in onCreate.
     */
    private var boundSectionId: BoundData<String> by args.stringBoundData()

    override val screenModel: ScreenModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after recreation, so the view model is always told
        // which section to show.
        viewModel.setSection(boundSectionId)

        val onOfferClicked: (IOffer) -> Unit = { offer ->
            viewModel.onOfferClick(offer)
        }
        adapter = OffersAdapter(
            offerAdapterDelegate(Glide.with(this), onOfferClicked)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is null outside the view's lifetime; failing here is clearer than a later
        // null access.
        val binding = requireNotNull(binding)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupSwipeRefresh()
        binding.apply {
            recyclerView.setHasFixedSize(true)
            recyclerView.addOnScrollListener(
                OnCompletelyVisibleScrollListener { pathId ->
                    viewModel.onCompletelyVisibleElement(pathId)
                }
            )
            recyclerView.adapter = adapter
        }
        // Paired with the unregister in onDestroyView so a destroyed view is never updated by
        // adapter changes.
        adapter.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Subscribing with viewLifecycleOwner gives each new view fresh observers that stop when
        // the view is destroyed.
        viewModel.title.observe(viewLifecycleOwner) { title ->
            (activity as AppCompatActivity).supportActionBar?.title = title
        }
        viewModel.offers.observe(viewLifecycleOwner) { offers ->
            adapter.setItems(offers)
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            val itemCount = adapter.itemCount
            updateRefreshView(itemCount, loading)
            updateEmptyView(itemCount, loading)
        }
        viewModel.offerNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { boundOffer ->
                navigator.goToLoyaltyOffer(
                    with(boundOffer) {
                        // Rebuilds the bound data with the offer's id in place of the offer itself
                        // before navigating.
                        BoundData(bindType, bindId, data.id, isAuto)
                    }
                )
            }
        )
    }

    override fun onDestroyView() {
        adapter.unregisterAdapterDataObserver(adapterDataObserver)
        // Detaching the adapter makes the list drop its link to the adapter before the old view
        // goes away.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    private fun setupSwipeRefresh() {
        requireNotNull(binding).swipeRefreshLayout.apply {
            setColorSchemeColors(requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent))
            setOnRefreshListener {
                viewModel.onRefresh()
            }
            // Lets a pull start a refresh only when the visible content is scrolled to its top.
            setOnChildScrollUpCallback { _, _ ->
                canContentScrollUp()
            }
        }
    }

    private fun canContentScrollUp(): Boolean =
        if (isAdded) {
            val binding = binding!!
            when {
                binding.recyclerView.visibility == View.VISIBLE ->
                    binding.recyclerView.canScrollVertically(-1)
                binding.scrollView.visibility == View.VISIBLE ->
                    binding.scrollView.canScrollVertically(-1)
                else ->
                    false
            }
        } else {
            false
        }

    private fun updateRefreshView(itemCount: Int, loading: Boolean) {
        if (isAdded) {
            val binding = binding!!
            // With no items and loading, the swipe is disabled and the placeholder shows progress
            // instead; with no items and not loading, it is enabled and any spinner stops. With
            // items, the spinner simply mirrors loading, for example 5 items and loading true
            // shows it.
            when (itemCount) {
                0 -> {
                    binding.swipeRefreshLayout.isEnabled = !loading
                    if (binding.swipeRefreshLayout.isRefreshing && !loading) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
                else -> {
                    binding.swipeRefreshLayout.isEnabled = true
                    binding.swipeRefreshLayout.isRefreshing = loading
                }
            }
        }
    }

    private fun updateEmptyView(itemCount: Int, loading: Boolean) {
        if (isAdded) {
            val binding = binding!!
            if (itemCount > 0) {
                binding.scrollView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                // The empty area shows either progress or the empty message, never both.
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
     * Refreshes the same views when the adapter's item count changes, independent of the loading
     * observer.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            val itemCount = adapter.itemCount
            // Treats a loading value that has not been set yet as not loading.
            val loading = viewModel.loading.value ?: false
            updateRefreshView(itemCount, loading)
            updateEmptyView(itemCount, loading)
        }

        // Insertions and removals change the count, so they rerun the full update; other change
        // callbacks keep the count and are left to the default handlers.
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    companion object {

        /**
         * Fragments are built through this factory so the section id is stored before the
         * framework attaches the fragment.
         */
        fun create(boundSectionId: BoundData<String>) =
            LoyaltySectionDetailsFragment().apply {
                this.boundSectionId = boundSectionId
            }
    }
}
