/*
 * Shows the awards list of the ordering catalog and sends taps on its rows to the navigator. The
 * adapter is built once in onCreate, so it outlives the view. onViewCreated attaches it to each
 * new RecyclerView, and onDestroyView detaches it. Items and loading state come from view model
 * LiveData, observed per view lifecycle from onViewStateRestored. The parent catalog drives
 * refresh and scrolling through the OrderingCatalogChild callbacks. An award id passed to create
 * opens that offer card once, on first creation.
 */
package ru.ralnotra.android.feature.ordering.catalog.awards

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ElementAdapter
import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.feature.offers.shared.awards.ActionText
import ru.ralnotra.android.feature.offers.shared.awards.actionTextAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.awards.imageActionTextAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogChild
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogParent
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFromType
import ru.ralnotra.android.feature.ordering.catalog.tryExtractCartIconRectF
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogAwardsBinding

class OrderingAwardsFragment :
    Fragment(R.layout.feature_ordering_catalog_awards),
    OrderingCatalogChild {

    /**
     * Created in onCreate rather than per view, so the same instance is reattached after the view
     * is recreated.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<IOffer>

    private val viewModel: OrderingAwardsViewModel by ViewModelInjector()
    private val navigator: OrderingAwardsNavigator by NavigatorInjector()

    private val binding: FeatureOrderingCatalogAwardsBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingCatalogAwardsBinding.bind(fragment.requireView())
    }

    /**
     * Read from the arguments on each access; null when create got no id, since the key is only
     * written for a non-null id.
     */
    private val awardId: String?
        get() = arguments?.getString("awardId")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val glide = Glide.with(this)

        // Only the two "other" action ids open the full awards screen; taps on any other action
        // text do nothing.
        val onPromoActionClick = { actionText: ActionText ->
            if (actionText.id == "action_text_other" ||
                actionText.id == "image_action_text_other"
            ) {
                navigator.goToAwards(true)
            }
        }

        // Used as both side margins of every offer row, applied in the offer delegate's bind hook
        // below.
        val horizontalMargin = resources.getDimensionPixelOffset(ru.ralnotra.android.common.ui.R.dimen.offset_24)

        // Also an ElementAdapter: getElementId maps a position to an offer id, and returns null
        // for header, error, empty or action rows and for positions out of range.
        adapter = object :
            AsyncListDifferDelegationAdapter<IOffer>(
                ListItemDiffUtilCallback(),
                offerAdapterDelegate(
                    glide,
                    {
                        // The analytics event is sent before navigating, so it is recorded even
                        // though the card opens on top.
                        viewModel.sendAwardClickEvent(it)
                        navigator.goToOrderingOffer(
                            it.id,
                            null,
                            this@OrderingAwardsFragment.tryExtractCartIconRectF(),
                            OrderingOfferCardFromType.AWARDS
                        )
                    },
                    {
                        // Awards offer doesn't have border
                        it.offerView.showBorder = false
                        (it.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            // The offer row's root must have MarginLayoutParams, or the cast
                            // throws.
                            leftMargin = horizontalMargin
                            rightMargin = horizontalMargin
                        }
                    }
                ),
                actionTextAdapterDelegate(onPromoActionClick),
                imageActionTextAdapterDelegate(onPromoActionClick),
                headerAdapterDelegate(),
                errorAdapterDelegate { viewModel.onRetryClick() },
                emptyAdapterDelegate(
                    {
                        navigator.goToMenu(viewModel.currentDistributionChannel)
                    },
                    {
                        navigator.goToLoyalty(viewModel.currentDistributionChannel)
                    }
                ),
                userUnauthorizedAdapterDelegate {
                    viewModel.onGoToAuthClicked()
                    navigator.goToAuth()
                }
            ),
            ElementAdapter {
            override fun getElementId(position: Int): String? {
                return (items.getOrNull(position) as? OfferVO)?.id
            }
        }

        // After a restore savedInstanceState is non-null, so a linked award is not reopened on
        // rotation or process recreation.
        if (savedInstanceState == null) {
            awardId?.let(::showAward)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addOnScrollListener(
            OnCompletelyVisibleScrollListener { viewModel.onCompletelyVisibleElement(it) }
        )
        // Attaches the long-lived adapter, which already holds the last list, so rows reappear
        // without waiting for LiveData.
        binding.recyclerView.adapter = adapter
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed. The
        // next view then registers fresh ones, with no duplicates.
        viewModel.orderingAwards.observe(viewLifecycleOwner) { awards ->
            adapter.setItems(awards)
        }

        // Loading state drives the parent's refresh indicator; it is dropped if the parent is not
        // an OrderingCatalogParent.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            (parentFragment as? OrderingCatalogParent)?.setRefreshing(isLoading)
        }
    }

    override fun onDestroyView() {
        // Detaches the adapter, which the fragment keeps, from the RecyclerView that is being
        // destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun invalidateRestaurant() = Unit

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    /**
     * A direction of -1 asks whether the list can still scroll up. The isAdded check comes first
     * so that binding is not read when detached.
     */
    override fun canScrollUp(): Boolean {
        return isAdded &&
            binding.recyclerView.isVisible &&
            binding.recyclerView.canScrollVertically(-1)
    }

    override fun scrollToTop() {
        if (isAdded) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    fun showAward(awardId: String) {
        navigator.goToOrderingOffer(
            awardId,
            null,
            tryExtractCartIconRectF(),
            OrderingOfferCardFromType.AWARDS
        )
    }

    companion object {
        /**
         * The default null produces an empty argument bundle, so awardId reads as null and no card
         * is opened.
         */
        fun create(awardId: String? = null) = OrderingAwardsFragment().apply {
            arguments = Bundle().apply {
                if (awardId != null) {
                    putString("awardId", awardId)
                }
            }
        }
    }
}

private const val ARG_AWARD_ID = "awardId"
