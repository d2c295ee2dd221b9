/*
 * Shows the products from past orders as a two-column grid with a footer row that spans the whole
 * width. The view model supplies the list, the loading state and one-off events; the fragment
 * renders them. Tapping a product opens its card through the navigator. The add and remove buttons
 * go straight to the view model. Every warning is shown as a notification dialog, and this
 * fragment is its listener, so the dialog's tag decides whether closing it also leaves the screen.
 */
package ru.ralnotra.android.feature.ordering.reorder.products

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.SimpleLoadState
import ru.ralnotra.android.common.model.restaurants.getGeneralAvailableMenu
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingProductNavigationData
import ru.ralnotra.android.feature.ordering.catalog.menu.productAdapterDelegate
import ru.ralnotra.android.feature.ordering.catalog.tryExtractCartIconRectF
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingReorderProductsCatalogBinding
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment
import ru.ralnotra.android.feature.ordering.reorder.lists.ReorderHistoryProductsFooterInfo
import ru.ralnotra.android.feature.ordering.reorder.lists.reorderHistoryProductsFooterAdapterDelegate
import ru.ralnotra.android.common.ui.R as CommonR

private const val TAG_PRODUCT_UNAVAILABLE_DIALOG = "productUnavailableDialog"
private const val TAG_REORDER_UNAVAILABLE_DIALOG = "reorderUnavailableDialog"

class ReorderingProductHistoryFragment :
    Fragment(R.layout.feature_ordering_reorder_products_catalog),
    NotificationDialogListener {

    private val viewModel: ReorderingProductHistoryViewModel by ViewModelInjector()
    private val navigator: ReorderingProductHistoryNavigator by NavigatorInjector()

    /**
     * Binds to the fragment's root view through requireView, so the binding can only be read once
     * the view exists, as it is in onViewCreated.
     */
    private val binding: FeatureOrderingReorderProductsCatalogBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingReorderProductsCatalogBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            @Suppress(
                "USELESS_CAST",
                "UNCHECKED_CAST"
            )
            // One adapter with two delegates, one for product cells and one for the footer; the
            // list holds both kinds as ICatalogItem and is diffed off the main thread with
            // ListItemDiffUtilCallback.
            val productsAdapter = AsyncListDifferDelegationAdapter(
                ListItemDiffUtilCallback<ICatalogItem>(),
                productAdapterDelegate(
                    Glide.with(this@ReorderingProductHistoryFragment),
                    { product: ProductCountVO ->
                        val menuInformation = viewModel.menuInformation
                        // menuInformation is filled only once the view model's pipeline has
                        // received menu data; before that the product is bound with type NONE and
                        // an empty bind id, and the size-specific catalog id wins over the product
                        // id when sizeInfo is present.
                        val boundData = if (menuInformation == null) {
                            BoundData(
                                BoundData.BindType.NONE, "",
                                product.sizeInfo?.catalogId ?: product.id
                            )
                        } else {
                            BoundData(
                                menuInformation.bindType,
                                menuInformation.bindId,
                                product.sizeInfo?.catalogId ?: product.id,
                                menuInformation.isAuto
                            )
                        }
                        // Null when no menu information is loaded yet, so the product card then
                        // opens without a menu type.
                        val selectedMenuType =
                            viewModel.menuInformation?.data?.let { getGeneralAvailableMenu(it) }
                        val mapped = OrderingProductNavigationData(
                            boundData,
                            DistributionChannel.RESTAURANT,
                            selectedMenuType,
                            true
                        )

                        // The fields of the navigation data are handed back out one by one, with
                        // the cart icon rect as the source bounds.
                        navigator.goToOrderingProductFromReorder(
                            mapped.boundId,
                            mapped.distributionChannel,
                            mapped.selectedMenuType,
                            this@ReorderingProductHistoryFragment.tryExtractCartIconRectF(),
                            mapped.forceHideSizeOptions
                        )
                    },
                    viewModel::onProductAddClicked,
                    viewModel::onProductRemoveClicked
                ),
                reorderHistoryProductsFooterAdapterDelegate()
            ) as AsyncListDifferDelegationAdapter<ICatalogItem>

            // Footer rows take both of the two spans and every other item takes one, so products
            // pair up into rows of two.
            val gridLayoutManager = GridLayoutManager(view.context, 2, RecyclerView.VERTICAL, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // getSpanIndex is also called for every product from the item decoration
                    // below, and the cache spares it from rescanning the earlier positions on each
                    // call.
                    init { isSpanIndexCacheEnabled = true }

                    override fun getSpanSize(position: Int): Int =
                        when (productsAdapter.items[position]) {
                            is ReorderHistoryProductsFooterInfo -> 2
                            else -> 1
                        }
                }
            }
            // With no animator, list changes appear immediately and no item animations run.
            rvProducts.itemAnimator = null
            val offset4 = rvProducts.resources.getDimensionPixelSize(CommonR.dimen.offset_4)
            val offset8 = rvProducts.resources.getDimensionPixelSize(CommonR.dimen.offset_8)

            val spaceDecoration = object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // outRect is reset first so that any item that is not a product, such as the
                    // footer, gets no offsets.
                    outRect.set(0, 0, 0, 0)

                    val itemPosition = parent.getChildAdapterPosition(view)
                    // The adapter position indexes straight into the adapter's current list, which
                    // is the list the span lookup reads as well.
                    when (productsAdapter.items?.get(itemPosition)) {
                        is ProductCountVO -> {
                            // Spacings only between items
                            if (gridLayoutManager.spanSizeLookup.getSpanIndex(itemPosition, 2) == 0) {
                                // Span index 0 is the left column, which gets padding only on its
                                // right, and the right column only on its left. For example, with
                                // an offset4 of 4 px the gap between columns is 8 px and the outer
                                // edges get none.
                                outRect.right = offset4
                            } else {
                                outRect.left = offset4
                            }
                            // Adds vertical space below every product cell; the footer gets none.
                            outRect.bottom = offset8
                        }
                    }
                }
            }

            rvProducts.adapter = productsAdapter
            rvProducts.layoutManager = gridLayoutManager
            rvProducts.addItemDecoration(spaceDecoration)

            // Each emission replaces the whole list, and the async differ works out the changed
            // rows.
            viewModel.historyItems.observe(viewLifecycleOwner) {
                productsAdapter.apply { items = it }
            }

            // The spinner and the list are never visible together: the list shows only once the
            // state has left Running.
            viewModel.productsLoadingState.observe(viewLifecycleOwner) { state ->
                val isRunning = state is SimpleLoadState.Running
                progressCircular.isVisible = isRunning
                rvProducts.isVisible = !isRunning
            }

            // No-MOP and empty-history events show the same dialog under the reorder tag, so
            // closing either one also leaves the screen through onNegativeClick.
            viewModel.noMopDetectedEvent.observe(viewLifecycleOwner, EventObserver {
                showWarning(
                    tag = "reorderUnavailableDialog",
                    textRes = R.string.feature_ordering_reorder_unavailable_error_text
                )
            })

            viewModel.productsEmptyEvent.observe(viewLifecycleOwner, EventObserver {
                showWarning(
                    tag = "reorderUnavailableDialog",
                    textRes = R.string.feature_ordering_reorder_unavailable_error_text
                )
            })

            // Results come from the product card through a shared LiveData; when the card reports
            // the product as no longer available, a dialog is shown whose close button keeps the
            // user on this screen.
            OrderingProductCardFragment.interactionResults.observe(viewLifecycleOwner, EventObserver {
                if (it.productNoLongerAvailable) {
                    showWarning(
                        tag = "productUnavailableDialog",
                        textRes = R.string.feature_ordering_reorder_product_unavailable_error_text
                    )
                }
            })
        }
    }

    /**
     * Builds a dialog with only a close button. The tag travels inside NotificationParam and comes
     * back in the listener callbacks; the fragment-manager tag passed to show is null.
     */
    private fun showWarning(tag: String, @StringRes textRes: Int) {
        NotificationDialogFragment.create(
            NotificationParam(
                message = ResourceString(textRes),
                negativeBtn = ResourceString(CommonR.string.common_ui_close),
                tag = tag
            )
        ).show(childFragmentManager, null)
    }

    /**
     * Only the reorder-unavailable dialog closes the screen when dismissed; the
     * product-unavailable dialog just closes.
     */
    override fun onNegativeClick(tag: String?) {
        if (tag == "reorderUnavailableDialog") {
            navigator.goUp()
        }
    }

    /**
     * The dialogs built in showWarning set no positive button, so there is nothing to handle here.
     */
    override fun onPositiveClick(tag: String?) {}
}
