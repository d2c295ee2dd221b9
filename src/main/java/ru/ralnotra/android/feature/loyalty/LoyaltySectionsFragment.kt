/*
 * Shows loyalty offer sections in a list and turns view model events into navigation. onCreate
 * hands the launch flag and restaurant id to the view model and builds one delegating adapter for
 * the fragment's whole life. onViewCreated attaches that adapter to the new list and wires the
 * toolbar, pull-to-refresh, error view and LiveData observers to the view lifecycle. onDestroyView
 * detaches the adapter again.
 */
package ru.ralnotra.android.feature.loyalty

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentOfferSectionsBinding
import ru.ralnotra.android.feature.offers.shared.sections.AppLocation
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.SectionsDiffItemCallback
import ru.ralnotra.android.feature.offers.shared.sections.emptyCitySectionAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.emptyRestaurantSectionAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.headerSectionAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.sectionAdapterDelegate

/**
 * The loyalty offer sections: the sections of the selected restaurant (or city), each a row of
 * offers; a section opens its details and an offer the loyalty offer card.
 */
class LoyaltySectionsFragment : ScreenFragment(R.layout.feature_loyalty_fragment_offer_sections) {

    companion object {
        /**
         * Both values are written through the argument delegates before the fragment is returned;
         * goToMap defaults to false, and restaurantId may be null.
         */
        fun create(restaurantId: String?, goToMap: Boolean = false): LoyaltySectionsFragment =
            LoyaltySectionsFragment().apply {
                this.restaurantId = restaurantId
                this.goToMap = goToMap
            }
    }

    private val viewModel: LoyaltySectionsViewModel by ViewModelInjector()

    private val navigator: LoyaltySectionsNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { FeatureLoyaltyFragmentOfferSectionsBinding.bind(requireView()) }

    private var restaurantId: String? by args.nullableString()

    /** Set when the screen is opened from the start screen, whose second bind it then ignores. */
    private var goToMap: Boolean by args.boolean()

    /**
     * The analytics screen model for this fragment is the view model itself.
     */
    override val screenModel: ScreenModel
        get() = viewModel

    private lateinit var sectionsAdapter: AsyncListDifferDelegationAdapter<ISection>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model receives the launch flag, then the location MAIN, then the restaurant id,
        // in this order on every onCreate.
        viewModel.isFromStartLaunched(goToMap)
        viewModel.start(AppLocation.MAIN)
        viewModel.onRestaurantSelect(restaurantId)
        val glide = Glide.with(this)
        // Header and empty-restaurant rows both route their click to onOtherClick, while the
        // empty-city row takes no callback. The section delegate gets one Glide request manager,
        // one RecycledViewPool and a map that starts empty, all created once per fragment
        // instance.
        val delegates = AdapterDelegatesManager<List<ISection>>()
            .addDelegate(headerSectionAdapterDelegate { viewModel.onOtherClick() })
            .addDelegate(emptyRestaurantSectionAdapterDelegate { viewModel.onOtherClick() })
            .addDelegate(emptyCitySectionAdapterDelegate())
            .addDelegate(
                sectionAdapterDelegate(
                    glide,
                    RecyclerView.RecycledViewPool(),
                    mutableMapOf(),
                    viewModel::onSectionClick,
                    viewModel::onOfferClick,
                    { offerId, sectionId -> viewModel.onCompletelyVisibleElement(offerId, sectionId) }
                )
            )
        // Built here rather than with the view, so the same adapter and the items it holds outlive
        // the view and are reattached in onViewCreated; SectionsDiffItemCallback decides which
        // rows changed when a new list arrives.
        sectionsAdapter = object : AsyncListDifferDelegationAdapter<ISection>(SectionsDiffItemCallback(), delegates) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navigator.goBack() }
        // Pull-to-refresh and the error view's retry button both call onRetryClick; the spinner is
        // then driven only by the loading LiveData below.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRetryClick() }
        binding.recyclerView.adapter = sectionsAdapter
        binding.errorView.onRetryClickListener = View.OnClickListener { viewModel.onRetryClick() }

        viewModel.sections.observe(viewLifecycleOwner) { sections -> sectionsAdapter.items = sections }
        viewModel.loading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        // A null message shows the list and hides the error view; any non-null message hides the
        // list and shows the error view with that text.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            binding.recyclerView.isVisible = errorMessage == null
            binding.errorView.isVisible = errorMessage != null
            binding.errorView.errorMessage = errorMessage
        }
        viewModel.restaurantNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // Navigation happens first, and its return value is then passed to the view model
            // through observeRestaurantSource.
            viewModel.observeRestaurantSource(navigator.goToRestaurantSelect())
        })
        viewModel.sectionNavigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            navigator.goToLoyaltySection(BoundData(event.bindType, event.bindId, event.data.id, event.isAuto))
        })
        viewModel.loyaltyOfferNavigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            navigator.goToLoyaltyOffer(BoundData(event.bindType, event.bindId, event.data.id, event.isAuto))
        })
        viewModel.offerNavigationEvent.observe(viewLifecycleOwner, EventObserver { event ->
            navigator.goToLoyaltyOffer(BoundData(event.bindType, event.bindId, event.data.id, event.isAuto))
        })
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the binding's view is still reachable, and drops
        // the long-lived adapter's link to this RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
