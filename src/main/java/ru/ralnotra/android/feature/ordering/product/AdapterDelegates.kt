/*
 * Builds the adapterdelegates4 view-binding delegates that draw each kind of IDetail row on the
 * product screen. Each factory matches one IDetail subtype in its `on` predicate and inflates its
 * layout without attaching it to the parent. Its `block` runs once per created view holder and
 * wires view listeners to the caller's callbacks. Per-bind drawing goes to a separate binder or
 * renderer object registered through `bind`, and listeners read `item` only when tapped, so they
 * see the row bound at that moment. The matching-offers delegate shares a caller-owned
 * scroll-state map between its bind step and its recycle hook.
 */
package ru.ralnotra.android.feature.ordering.product

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.feature.catalog.shared.CategoriesAdapter
import ru.ralnotra.android.feature.catalog.shared.OrderingCatalogHorizontalItemDecoration
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.ordering.catalog.menu.productAdapterDelegate
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemAdditionBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemCanAddsHeaderBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemChoiceCardBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemCompositionBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemCompositionExpandButtonBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemDescriptionBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemFooterBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemGroupHeaderBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemHeaderBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemInfoBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemInfoLinkBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemMatchedOffersBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemMcCombosBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemSpaceBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemUnavailableBinding

/**
 * Header row: the weight and energy text is hidden once when the holder is created, and a settings
 * tap reports the item's settingsIndex. Image work goes to HeaderImageBinder with the optional URL
 * callback, and onUnbindImage runs when the row leaves the window.
 */
fun getHeaderAdapterDelegate(
    onSettingsClick: (settingsIndex: Int) -> Unit,
    onBindImageWithUrl: ((view: View, url: String) -> Unit)? = null,
    onUnbindImage: (() -> Unit)? = null
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<Header, IDetail, FeatureOrderingProductItemHeaderBinding>(
    viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
        FeatureOrderingProductItemHeaderBinding.inflate(inflater, parent, false)
    },
    on = { item, _, _ -> item is Header },
    block = {
        binding.tvWeightAndEnergy.isVisible = false
        binding.tvSettings.setOnClickListener {
            // With a null settingsIndex the tap does nothing, so onSettingsClick only ever
            // receives an actual index.
            item.settingsIndex?.let(onSettingsClick)
        }
        bind(HeaderImageBinder(this, onBindImageWithUrl))
        onViewDetachedFromWindow {
            // This hook runs on every detach, not only on recycle, so a header scrolled off and
            // back calls it each time. It does nothing when no callback was passed.
            onUnbindImage?.invoke()
        }
    }
)

/**
 * ChoicesHeader, CustomizationHeader and MatchingOffersHeader rows share the group-header layout
 * and differ only in the object that fills it on bind.
 */
fun getChoicesHeaderDelegate(): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<ChoicesHeader, IDetail, FeatureOrderingProductItemGroupHeaderBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemGroupHeaderBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is ChoicesHeader },
    block = { bind(ChoicesHeaderRenderer(this)) }
)

/**
 * Same group-header layout as the choices header, with CompositionHeaderRenderer supplying the
 * per-bind content.
 */
fun getCompositionHeaderDelegate(): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<CustomizationHeader, IDetail, FeatureOrderingProductItemGroupHeaderBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemGroupHeaderBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is CustomizationHeader },
    block = { bind(CompositionHeaderRenderer(this)) }
)

/**
 * Header above the addition rows; it has no listeners, and CanAddsHeaderRenderer fills it on each
 * bind.
 */
fun getCanAddsHeaderDelegate(): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<CanAddsHeader, IDetail, FeatureOrderingProductItemCanAddsHeaderBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemCanAddsHeaderBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is CanAddsHeader },
    block = { bind(CanAddsHeaderRenderer(this)) }
)

/**
 * Addition rows react to taps on the whole row. The checkbox is made non-clickable so it cannot
 * toggle by itself and drift from the state AdditionItemUpdater draws.
 */
fun getAdditionItemDelegate(
    requestManager: RequestManager,
    onClick: (additionItem: CanAddItem) -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<CanAddItem, IDetail, FeatureOrderingProductItemAdditionBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemAdditionBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is CanAddItem },
    block = {
        binding.cbComposition.isClickable = false
        binding.root.setOnClickListener {
            // Only reports the tapped item; the checkbox is not flipped here, so its look changes
            // only when the row is bound again.
            onClick(item)
        }
        bind(AdditionItemUpdater(this, requestManager))
    }
)

/**
 * Composition rows flip their checkbox locally for instant feedback, then report the item. The
 * same onClick is also handed to CompositionItemDelegateBinder.
 */
fun getCompositionItemDelegate(
    requestManager: RequestManager,
    onClick: (item: CompositionItem) -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<CompositionItem, IDetail, FeatureOrderingProductItemCompositionBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemCompositionBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is CompositionItem },
    block = {
        itemView.setOnClickListener {
            // When the checkbox is hidden the tap is dropped entirely: no toggle and no callback.
            binding.cbComposition.takeIf(View::isVisible)?.let {
                // Flipped before onClick runs, so the view already shows the new state while the
                // caller handles the change.
                it.isChecked = !it.isChecked
                onClick(item)
            }
        }
        bind(CompositionItemDelegateBinder(this, requestManager, onClick))
    }
)

/**
 * Expand-button row: it has no bind step, since the view does not change per item, and a tap
 * forwards the bound CompositionExpandItem.
 */
fun getCompositionExpandButtonItemDelegate(
    onExpandClickListener: (item: CompositionExpandItem) -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<CompositionExpandItem, IDetail, FeatureOrderingProductItemCompositionExpandButtonBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemCompositionExpandButtonBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is CompositionExpandItem },
    block = {
        itemView.setOnClickListener {
            onExpandClickListener(item)
        }
    }
)

/**
 * Recommendations row hosting a nested horizontal list, built once per holder. One
 * ProductCountClickHandler, given this holder, serves as both click listeners of
 * productAdapterDelegate, and the last handler is empty. Nested scrolling is switched off for the
 * inner RecyclerView. The item decoration is added here rather than on bind, because adding it on
 * every bind would stack decorations. RecommendationsListBinder gets the adapter so it can supply
 * the list on each bind.
 */
fun getRecommendationsAdapterDelegate(
    requestManager: RequestManager,
    onClickListener: (ProductCountVO, RecommendationType) -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<RecommendationsList, IDetail, FeatureOrderingProductItemMcCombosBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemMcCombosBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is RecommendationsList },
    block = {
        val clickListener = ProductCountClickHandler(onClickListener, this)
        val delegates = arrayOf(
            productAdapterDelegate(
                requestManager,
                clickListener,
                clickListener,
                { })
        )
        val recommendationsAdapter = CategoriesAdapter(*delegates)
        binding.rvMcCombos.isNestedScrollingEnabled = false
        binding.rvMcCombos.adapter = recommendationsAdapter
        binding.rvMcCombos.addItemDecoration(OrderingCatalogHorizontalItemDecoration(context.resources))
        bind(RecommendationsListBinder(this, recommendationsAdapter))
    }
)

/**
 * Choice card: a row tap counts only while the select label is visible, and the info icon reports
 * the product id of the bound item's currentChoice. updatePrice builds a fresh
 * ChoiceItemUpdatePrice on each call, so it works on the holder as it is at call time. It is
 * handed to ChoiceItemUpdater.
 */
fun getChoiceItemDelegate(
    requestManager: RequestManager,
    onClick: (item: ChoiceItem) -> Unit,
    onInfoClick: (productId: Long) -> Unit,
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<ChoiceItem, IDetail, FeatureOrderingProductItemChoiceCardBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemChoiceCardBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is ChoiceItem },
    block = {
        itemView.setOnClickListener {
            // The visibility of tvSelectProduct acts as the gate for the whole row; while it is
            // hidden, taps are ignored.
            binding.tvSelectProduct.takeIf(View::isVisible)?.let {
                // The item is read when tapped, so the callback gets the row now bound to this
                // holder, not the one bound when the holder was created.
                onClick(item)
            }
        }
        binding.ivProductInfo.setOnClickListener {
            // The id comes from currentChoice of the item bound at tap time.
            onInfoClick(item.currentChoice.productId)
        }
        val updatePrice: () -> Unit = { ChoiceItemUpdatePrice(this).invoke() }
        bind(ChoiceItemUpdater(this, requestManager, updatePrice))
    }
)

/**
 * Non-optional products reuse the choice-card layout. The select label is hidden once at creation
 * and no row listener is set, so only the info icon responds.
 */
fun getNonOptionalItemDelegate(
    requestManager: RequestManager,
    onInfoClick: (productId: Long) -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<NonOptionalProductItem, IDetail, FeatureOrderingProductItemChoiceCardBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemChoiceCardBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is NonOptionalProductItem },
    block = {
        binding.ivProductInfo.setOnClickListener {
            // The id is read from item.product at tap time, the same way the choice card reads its
            // current choice.
            onInfoClick(item.product.productId)
        }
        binding.tvSelectProduct.isVisible = false

        bind(NonOptionalItemBinder(this, requestManager))
    }
)

/**
 * Footer, info, space, description and matching-offers header rows pass a ready-made setup object
 * as block instead of an inline lambda, and take no caller callbacks.
 */
fun getFooterDelegate(): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<Footer, IDetail, FeatureOrderingProductItemFooterBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemFooterBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is Footer },
    block = FooterDelegateSetup
)

/**
 * Info row; InfoDelegateBinder is used as the whole setup block.
 */
fun getInfoDelegate(): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<InfoItem, IDetail, FeatureOrderingProductItemInfoBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemInfoBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is InfoItem },
    block = InfoDelegateBinder
)

/**
 * Spacer row; SpaceHolderBinder is used as the whole setup block.
 */
fun getSpaceDelegate(): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<SpaceItem, IDetail, FeatureOrderingProductItemSpaceBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemSpaceBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is SpaceItem },
    block = SpaceHolderBinder
)

/**
 * Description row; DescriptionDelegateSetup is used as the whole setup block.
 */
fun getDescriptionDelegate(): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<DescriptionItem, IDetail, FeatureOrderingProductItemDescriptionBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemDescriptionBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is DescriptionItem },
    block = DescriptionDelegateSetup
)

/**
 * Nutrients link row: a tap anywhere on the root calls clickListener, with no item data passed.
 */
fun getProductNutrientsInfoLinkDelegate(
    clickListener: () -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<ProductNutrientsInfoLinkItem, IDetail, FeatureOrderingProductItemInfoLinkBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemInfoLinkBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is ProductNutrientsInfoLinkItem },
    block = {
        binding.root.setOnClickListener {
            // No argument is passed, so a caller that needs the product must keep it itself.
            clickListener.invoke()
        }
    }
)

/**
 * Unavailable-to-order notice: its only action is the close button, and it has no bind step, so it
 * shows the layout as inflated.
 */
fun getOrderUnavailableDelegate(
    onHideListener: () -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<UnavailableToOrderItem, IDetail, FeatureOrderingProductItemUnavailableBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemUnavailableBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _: List<IDetail>, _ -> item is UnavailableToOrderItem },
    block = {
        binding.btClose.setOnClickListener { onHideListener() }
    }
)

/**
 * Shares the unavailable layout and its close behaviour, adding
 * DeliveryUnavailableDueToTimingBinder to fill the notice on each bind.
 */
fun getDeliveryUnavailableDueToTimingDelegate(
    onHideListener: () -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<DeliveryUnavailableDueToTiming, IDetail, FeatureOrderingProductItemUnavailableBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemUnavailableBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _: List<IDetail>, _ ->
        item is DeliveryUnavailableDueToTiming
    },
    block = {
        binding.btClose.setOnClickListener { onHideListener() }
        bind(DeliveryUnavailableDueToTimingBinder(this))
    }
)

/**
 * Group-header layout again, with MatchingOffersHeaderDelegateBinder as the setup block.
 */
fun getMatchingOffersHeaderDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<MatchingOffersHeader, IDetail, FeatureOrderingProductItemGroupHeaderBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureOrderingProductItemGroupHeaderBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is MatchingOffersHeader },
        block = MatchingOffersHeaderDelegateBinder
    )

/**
 * Matched offers row: start() runs once per holder with the coroutine scope and the offer
 * callbacks, and only after that is the inner list's layout manager read. That one manager is
 * captured and shared by the binder and the recycle saver, so both act on the same list.
 * scrollStates belongs to the caller and is keyed by String, so stored positions outlive any
 * single holder.
 */
fun getMatchingOffersItemsDelegate(
    coroutineScope: CoroutineScope,
    requestManager: RequestManager,
    onOfferClick: (offer: IOffer) -> Unit,
    onOfferVisible: (id: String) -> Unit,
    scrollStates: MutableMap<String, Parcelable>
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<MatchingOffersItem, IDetail, FeatureOrderingProductItemMatchedOffersBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingProductItemMatchedOffersBinding.inflate(layoutInflater, parent, false)
    },
    on = { item, _, _ -> item is MatchingOffersItem },
    block = {
        binding.matchingOffersBlock.start(
            coroutineScope = coroutineScope,
            requestManager = requestManager,
            onOfferClick = onOfferClick,
            onOfferVisible = onOfferVisible
        )
        val layoutManager = binding
            .matchingOffersBlock.binding
            .recyclerViewMatchingOffers
            .layoutManager
        bind(MatchingOffersItemsBinder(this, scrollStates, layoutManager))
        // Keep the offers list position so it can be restored on the next bind
        onViewRecycled(ScrollStateSaver(layoutManager, scrollStates, this))
    }
)
