/*
 * Shows a loyalty offer card as a list in a RecyclerView with pull-to-refresh. onCreate hands the
 * offer id argument to the view model and builds the list adapter once per fragment. onViewCreated
 * sets up refresh and the list and attaches that adapter, and onViewStateRestored renders
 * offerResult and offerItems from the view model. onDestroyView detaches the adapter. The binding
 * exists only while a view does, so each view step reads it through checkNotNull.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogLoyaltyOfferCardBinding
import ru.ralnotra.android.feature.ordering.orders.card.OfferBinder

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.graphics.RectF
import android.os.Bundle
import android.view.View

import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail

class OfferCardFragment : ScreenFragment(
    R.layout.feature_ordering_catalog_loyalty_offer_card
), ChildFragmentCallbacks {

    /**
     * Created in onCreate and kept across view recreations, so it already exists when
     * onViewCreated assigns it.
     */
    lateinit var detailsAdapter: AsyncListDifferDelegationAdapter<IDetail>

    val viewModel: OrderingLoyaltyOfferCardViewModel by ViewModelInjector()

    val navigator: LoyaltyOfferCardNavigator by NavigatorInjector()

    /**
     * Nullable and built by OfferCardBinder; the view steps require it to be present.
     */
    val binding: FeatureOrderingCatalogLoyaltyOfferCardBinding? by viewBinding(OfferCardBinder)

    /**
     * Offer id read from the fragment arguments through ArgumentReader and ArgumentWriter.
     */
    private val boundOfferId: BoundData<*> by ArgumentDelegates.argument(ArgumentReader(0), ArgumentWriter.INSTANCE)

    /**
     * Optional argument that is null when it is not supplied.
     */
    val cartRect: RectF? by OptionalArgument(null, RectReader.INSTANCE, RectWriter.INSTANCE)

    override fun isPopUpScreen(): Boolean {
        return false
    }

    override fun isFullScreenLoad(): Boolean {
        return true
    }

    override fun isToolbarVisible(): Boolean {
        return false
    }

    override fun isBackEnabled(): Boolean {
        return true
    }

    override fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun onAdditional() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the view model input from the argument each time the fragment is created.
        viewModel.offerIdInput.value = boundOfferId

        // One Glide request manager, tied to this fragment's lifecycle, is shared by the delegates
        // that load images.
        val glide = Glide.with(this)

        detailsAdapter = AsyncListDifferDelegationAdapter(
            DetailDiffCallback(),
            CacheFactory.create(),
            ValidationUtils.create(),
            PropertyUtilsKt.create(),
            ItemDelegates.create(),
            DelegateAdapterFactory(
                ViewBindingFactory(0),
                DetailTypeCheck(3, 0),
                DetailBinder(1),
                ViewGroupMapper23.FIRST
            ),
            DelegateAdapterFactory(
                OfferBindingFactory(0),
                OfferTypeCheck(3),
                OfferBinder(0),
                OfferViewGroupMapper.INSTANCE
            ),
            ProducerFactory.create(ScreenActionHandler(this, 2), LoyaltyItemMapper(), glide),
            DelegateAdapterFactory(
                AdvertisementBindingFactory(1),
                AdvertisementTypeCheck(3),
                AdvertisementBinder(OfferCardActions(this), 2),
                AdvertisementViewGroupMapper.INSTANCE
            ),
            FlowUtilsKt.create(),
            ActionDelegates.create(FragmentActionHandler(this, 2)),
            TypeArgumentUtils.create(OfferSelectionHandler(this, 1), glide),
            FlowUtilsKt3.create(glide)
        )
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment; detaching it lets the destroyed RecyclerView
        // be released.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun obtainViewModel(): ScreenModel {
        return viewModel
    }

    override fun onFirstResume() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(checkNotNull(binding)) {
            // The refresh spinner takes the theme's colorAccent.
            swipeRefreshLayout.setColorSchemeColors(
                requireContext().getColorByAttr(R.attr.colorAccent)
            )
            swipeRefreshLayout.setOnRefreshListener(OfferRefreshListener(this@OfferCardFragment))
        }
        with(checkNotNull(binding)) {
            recyclerView.apply {
                setHasFixedSize(true)
                addItemDecoration(ListItemDecoration(requireContext()))
                addItemDecoration(OfferCardItemDecoration(this@OfferCardFragment))
                adapter = detailsAdapter
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(binding)
        // Observers use the view lifecycle, so they stop when the view is destroyed and are added
        // again for each new view.
        viewModel.offerResult.observe(viewLifecycleOwner, ObserverAdapter(OfferResultRenderer(binding, this)))
        viewModel.offerItems.observe(viewLifecycleOwner, ObserverAdapter(OfferItemsRenderer(this, 2)))
    }

    companion object
}
