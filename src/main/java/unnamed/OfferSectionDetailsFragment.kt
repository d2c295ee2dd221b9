/*
 * Shows one offer section as a list with pull-to-refresh, and swaps in an empty-state progress or
 * message when the list is empty. onCreate hands the section id argument to the view model and
 * builds the adapter once for the fragment's lifetime. onViewCreated wires the toolbar, the swipe
 * layout and the RecyclerView, then registers adapterObserver. onViewStateRestored subscribes to
 * the view model's LiveData. Every adapter change runs refreshState, which derives both the
 * swipe-refresh state and the visibility of the layouts from the item count and the current
 * loading value.
 */
package unnamed
import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentSectionBinding
import ru.ralnotra.android.feature.offers.section.OfferSectionDetailsViewModel

import androidx.appcompat.app.AppCompatActivity

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class OfferSectionDetailsFragment : ScreenFragment(R.layout.feature_offers_fragment_section) {


    /**
     * Supplied by ViewModelInjector and also handed to ScreenFragment through getViewModel, so
     * both share one instance.
     */
    val detailsViewModel: OfferSectionDetailsViewModel by ViewModelInjector()


    override fun getViewModel() = detailsViewModel

    private val navigatorInjector = NavigatorInjector()
    private val binding by viewBinding(FeatureOffersFragmentSectionBinding::bind)



    /**
     * Created in onCreate rather than with the view, so it outlives view recreation; using it
     * before onCreate throws.
     */
    private lateinit var adapter: ItemListAdapter2

    // Keeps the empty state and the refresh indicator in sync with the list contents
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {

        // Each callback recomputes the whole state, so the size of a change doesn't matter.
        override fun onChanged() {
            refreshState()
        }

        override fun d(positionStart: Int, itemCount: Int) {
            refreshState()
        }


        override fun f(positionStart: Int, itemCount: Int) {
            refreshState()
        }
    }

    /**
     * Read through fragmentArgument and passed to the view model in onCreate.
     */
    private val boundSectionId by fragmentArgument(ArgumentReader(0), DefaultArgumentValue)


    /**
     * A loading value that is still null, as before the first emission, counts as not loading.
     */
    private fun refreshState() {
        val hasContent = adapter.itemCount > 0
        val isLoading = detailsViewModel.loading.value ?: false
        updateRefreshing(hasContent, isLoading)
        updateVisibility(hasContent, isLoading)
    }

    /**
     * Three outcomes: any items show the list; an empty list while loading shows the progress
     * layout; an empty list while idle shows the message. Once the view is gone, binding is null
     * and nothing changes.
     */
    private fun updateVisibility(hasContent: Boolean, isLoading: Boolean) {
        val binding = binding ?: return
        val layoutEmptyProgress = binding.layoutEmptyProgress
        val layoutEmptyMessage = binding.layoutEmptyMessage
        val recyclerView = binding.recyclerView
        val scrollView = binding.scrollView
        if (hasContent) {
            scrollView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.GONE
            scrollView.visibility = View.VISIBLE

            if (isLoading) {
                layoutEmptyMessage.visibility = View.GONE
                layoutEmptyProgress.visibility = View.VISIBLE
            } else {
                layoutEmptyProgress.visibility = View.GONE
                layoutEmptyMessage.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With items, the swipe spinner mirrors loading. With an empty list, pulling is disabled while
     * loading, because the empty progress layout already shows it, and re-enabled once idle.
     */
    private fun updateRefreshing(hasContent: Boolean, isLoading: Boolean) {
        val binding = binding ?: return
        val swipeRefreshLayout = binding.swipeRefreshLayout
        if (hasContent) {
            swipeRefreshLayout.isEnabled = true
            swipeRefreshLayout.isRefreshing = isLoading
        } else {
            swipeRefreshLayout.isEnabled = isLoading.not()
            // Only stops a running spinner; an empty list never starts one. For example, a pull on
            // an empty list that finishes with loading false clears the spinner here.
            if (swipeRefreshLayout.isRefreshing && isLoading.not()) {
                swipeRefreshLayout.isRefreshing = false
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent before any observer is attached, so the view model knows which section to serve.
        detailsViewModel.onBindParamsChanged(boundSectionId)

        val listener = CaseDispatcher(this, 3)
        val glide = com.bumptech.glide.Glide.with(this)
        adapter = ItemListAdapter2(createStateFlowWithDefaults(glide, listener))
    }

    override fun onDestroyView() {
        // The adapter survives the view. Without this unregister, the next onViewCreated would
        // register the same observer twice, which RecyclerView rejects, and the old RecyclerView
        // would stay referenced.
        adapter.unregisterAdapterDataObserver(adapterObserver)
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view has just been inflated, so a missing binding is a hard error rather than a
        // skip.
        val binding = checkNotNull(binding)

        val recyclerView = binding.recyclerView
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.m(true)


        // The theme accent sets the spinner color; refresh and scroll-up checks are delegated to
        // helpers that hold this fragment.
        with(checkNotNull(this.binding).swipeRefreshLayout) {
            setColorSchemeColors(requireContext().getThemeColor(R.attr.colorAccent))
            setOnRefreshListener(OfferRefreshListener(this@OfferSectionDetailsFragment))
            setOnChildScrollUpCallback(CanScrollUpChecker(this@OfferSectionDetailsFragment))
        }
        recyclerView.setHasFixedSize(true)

        val click = ClickCallback2(this, 3)
        recyclerView.j(ItemDecorationWrapper(click))
        recyclerView.adapter = adapter
        // Registered after the adapter is attached and paired with the unregister in
        // onDestroyView.
        adapter.registerAdapterDataObserver(adapterObserver)
    }

    /**
     * Observing with viewLifecycleOwner ties each subscription to the current view; LiveData then
     * redelivers the latest values to a recreated view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        detailsViewModel.sectionTitle.observe(viewLifecycleOwner, EmptyObserver(this, 3))
        detailsViewModel.sectionItems.observe(viewLifecycleOwner, ListBinder(this, 1))
        detailsViewModel.loading.observe(viewLifecycleOwner, BindingHandler(this, 3))
        // Unlike the other three streams, navigation events are wrapped in EventObserver.
        detailsViewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver(NavigationEventHandler(this, 4))
        )
    }

    companion object {}
}
