/*
 * Fragment that shows the ordering awards list. onCreate builds one OrderingAwardsAdapter from a
 * diff callback and an ordered array of item delegates, and on first creation it opens any award
 * named in the arguments through the navigator. onViewCreated attaches that adapter to the
 * binding's RecyclerView, onViewStateRestored observes the view model's section labels and loading
 * state, and onDestroyView detaches the adapter. The adapter therefore outlives each view, while
 * the observers last only as long as the view.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsNavigator
import ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsViewModel
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogAwardsBinding
import ru.ralnotra.android.feature.ordering.orders.card.OfferBinder
import ru.ralnotra.android.feature.ordering.orders.card.OfferLayoutInflater

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.offers.OfferSelectionIds

internal class OrderingAwardsFragment :
    Fragment(R.layout.feature_ordering_catalog_awards),
    OrderingAwardsScreen {

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    private val binding by viewBinding(FeatureOrderingCatalogAwardsBinding::bind)

    /**
     * Created in onCreate, which runs before onViewCreated reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: OrderingAwardsAdapter

    private val viewModel: OrderingAwardsViewModel by viewModelInjector
    private val navigator: OrderingAwardsNavigator by navigatorInjector

    /**
     * Each call wraps true in a new Event instance and assigns it to the view model's eventFlag.
     */
    override fun triggerRefresh() {
        viewModel.eventFlag.value = Event(true)
    }

    override fun scrollToTop() {
        binding?.recyclerView?.n0(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Glide.with(this) ties image requests to this fragment's lifecycle.
        val glideRequestManager = Glide.with(this)
        val handler = ActionClickHandler(this, 1)
        // The offset_24 dimension, converted to whole pixels, is the vertical padding passed to
        // the section callback.
        val verticalPadding = resources.getDimensionPixelOffset(R.dimen.offset_24)

        val itemCallback = ListItemDiffUtilCallback<DetailedItem>()

        // The adapterdelegates library checks delegates in array order and uses the first one that
        // accepts an item, so this order decides any overlap between predicates.
        val delegates = arrayOf(
            glideItemDelegate(
                glideRequestManager,
                OrderingAwardsSectionFactory(this, 0),
                OrderingAwardsSectionCallback(verticalPadding)
            ),
            DelegateAdapter(
                BannerBindingFactory(0),
                BannerPredicate(3),
                BannerBinder(handler, 0),
                BannerLayoutInflater.INSTANCE
            ),
            DelegateAdapter(
                OfferBindingFactory(1),
                OfferPredicate(3),
                OfferBinder(handler, 0),
                OfferLayoutInflater.INSTANCE
            ),
            DelegateAdapter(
                AwardBindingFactory(0),
                AwardPredicate(3),
                AwardBinder(),
                AwardLayoutInflater.INSTANCE
            ),
            DelegateAdapter(
                TitleBindingFactory(1),
                TitlePredicate(3, 1),
                TitleItemBinder(TitleClickListener(this, 0), 1),
                TitleLayoutInflater.INSTANCE
            ),
            DelegateAdapter(
                PromoBindingFactory(0),
                PromoPredicate(3, 0),
                PromoBinder(2, PromoClickListener(this), PromoActionListener(this, 0)),
                PromoLayoutInflater.INSTANCE
            ),
            DelegateAdapter(
                UnauthorizedBindingFactory(),
                ItemObjectPredicate(3),
                UnauthorizedBinder(OrderingAwardsCallbacks(this, 1), 4),
                UnauthorizedLayoutInflater.INSTANCE
            )
        )

        adapter = OrderingAwardsAdapter(itemCallback, delegates)

        // Null only on first creation, so the award is opened once and not again when the fragment
        // is recreated from saved state.
        if (savedInstanceState == null) {
            arguments
                ?.getString("awardId")
                ?.let { awardId ->
                    navigator.openAward(
                        awardId,
                        this.getBounds(),
                        arguments?.let { args ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                args.getParcelable("offerSelectionIds", OfferSelectionIds::class.java)
                            } else {
                                @Suppress("DEPRECATION")
                                args.getParcelable<Parcelable>("offerSelectionIds") as? OfferSelectionIds
                            }
                        }
                    )
                }
        }
    }

    override fun onDestroyView() {
        // Nulling the adapter before super lets the RecyclerView unregister from it, so the
        // adapter the fragment keeps holds no link to the destroyed view.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException if the binding is not available here.
        checkNotNull(binding).recyclerView.apply {
            setHasFixedSize(true)
            j(
                ScrollCallbackListener(FragmentCallback(this@OrderingAwardsFragment, 0))
            )
            // Qualified with the fragment because inside apply a bare adapter means the
            // RecyclerView's own property.
            adapter = this@OrderingAwardsFragment.adapter
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Bound to viewLifecycleOwner, so these observers are removed with the view and added
        // again for each new view without piling up.
        viewModel.sectionLabels.observe(viewLifecycleOwner, LabelsDispatcher(this, 0))
        viewModel.isLoading.observe(viewLifecycleOwner, FragmentDispatcher(this, 0))
    }

    override fun onPlaceholderClick() = Unit

    /**
     * False when the binding or RecyclerView is missing or the list is not visible. Otherwise
     * canScrollVertically(-1) reports whether the content can still scroll toward the top.
     */
    override fun canScrollUp(): Boolean =
        binding?.recyclerView?.run {
            return@run if (visibility == View.VISIBLE) canScrollVertically(-1) else false
        } ?: false

    companion object
}
