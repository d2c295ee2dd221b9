/*
 * Builds the AdapterDelegates view-binding delegates that render a mixed ICatalogItem list in the
 * ordering menu: a banner strip, a top category heading, a product card and an error block. Each
 * factory inflates its binding once per view holder and wires listeners in the creation block,
 * then refreshes views from the current item inside bind. Click lambdas read item when the click
 * happens, so they act on whatever item was last bound. Product cards switch between a large-price
 * layout and a counter layout depending on count and availability.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.catalog.shared.ErrorVO
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.catalog.shared.TopCategoryVO
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemCategoryTopBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemErrorBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogItemProductBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogMenuBannersBlockBinding
import ru.ralnotra.android.common.ui.R as CommonUiR

internal fun bannersAdapterDelegate(
    coroutineScope: CoroutineScope,
    requestManager: RequestManager,
    onCompletelyVisibleElement: (BannerVO) -> Unit,
    onBannerClick: (BannerVO) -> Unit
) =
    adapterDelegateViewBinding<BannersStripVO, ICatalogItem, FeatureOrderingCatalogMenuBannersBlockBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureOrderingCatalogMenuBannersBlockBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The block is started once per created holder with the scope and callbacks, while bind
        // only replaces its data, so a recycled strip keeps the already started block.
        binding.blockBanners.start(
            coroutineScope,
            requestManager,
            onCompletelyVisibleElement,
            onBannerClick
        )

        bind {
            binding.blockBanners.data = item.banners
        }
    }

internal fun topCategoryAdapterDelegate() =
    adapterDelegateViewBinding<TopCategoryVO, ICatalogItem, FeatureOrderingCatalogItemCategoryTopBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureOrderingCatalogItemCategoryTopBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bind {
            binding.tvNameTop.setText(item.name)
        }
    }

internal fun productAdapterDelegate(
    requestManager: RequestManager,
    onProductClick: (ProductCountVO) -> Unit,
    onAddClick: (ProductCountVO) -> Unit,
    onRemoveClick: (ProductCountVO) -> Unit
) = adapterDelegateViewBinding<ProductCountVO, ICatalogItem, FeatureOrderingCatalogItemProductBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingCatalogItemProductBinding.inflate(layoutInflater, parent, false)
    }
) {
    // item is looked up at click time, so this one listener stays correct across rebinds.
    itemView.setOnClickListener { onProductClick(item) }
    // the yellow add button opens the product, same as tapping the item
    val addYellowClickListener = View.OnClickListener { onProductClick(item) }
    binding.btAddGrey.setOnClickListener { onAddClick(item) }
    binding.btRemoveGrey.setOnClickListener { onRemoveClick(item) }
    binding.productImage.requestManager = requestManager

    // Loaded once per holder instead of on every bind; if it is null, no chevron is drawn.
    val chevronDrawable = AppCompatResources.getDrawable(
        context,
        R.drawable.feature_ordering_ic_arrow_down
    )

    bind {
        // Reset on every bind so a recycled view never keeps the id of a previously bound product.
        binding.root.setTag(R.id.tag_menu_product_id, item.id)

        binding.productImage.image = item.image
        binding.productImage.imageTag = item.imageTag

        binding.tvTitle.setText(item.title)

        // Falls back to an empty string when the item has no price.
        var productPrice = item.price?.getString(context.resources).orEmpty()
        // The counter layout needs both a non-zero count and availability: count 2 and available
        // shows the counter, while count 2 and unavailable, or count 0, shows the large price.
        if (item.count != 0 && item.isAvailable) {
            binding.groupPriceLarge.visibility = View.GONE
            binding.groupCount.visibility = View.VISIBLE

            // Set in both branches because a recycled view keeps the value from its previous item.
            binding.tvTitle.maxLines = 3

            binding.tvCount.setText(item.count.toString())
            binding.tvSize.visibility = View.GONE
            // With a size title this is passed together with the price to the common_ui_x_dot_y
            // string; without one, the price is shown alone.
            binding.tvPriceSmall.setText(
                item.sizeInfo?.title?.let { size ->
                    context.resources.getString(
                        CommonUiR.string.common_ui_x_dot_y,
                        size,
                        productPrice
                    )
                } ?: productPrice
            )

            // Only the grey add button follows isAddable; the remove button stays enabled.
            binding.btAddGrey.isEnabled = item.isAddable
        } else {
            binding.groupPriceLarge.visibility = View.VISIBLE
            binding.groupCount.visibility = View.GONE

            binding.tvTitle.maxLines = 4

            binding.tvPriceLarge.setText(productPrice)
            binding.tvSize.setText(item.sizeInfo?.title)
            // Visibility follows the text that was actually set, so a null or empty size title
            // hides the view.
            with(binding.tvSize) {
                visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // show chevron next to size info when the size can be selected
            if (binding.tvSize.visibility == View.VISIBLE) {
                // Null when the size cannot be selected, which also clears a chevron left over
                // from an earlier item.
                val chevron = chevronDrawable.takeIf { item.hasSizeSelection }
                binding.tvSize.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    /* start = */ null,
                    /* top = */ null,
                    /* end = */ chevron,
                    /* bottom = */ null
                )
            }
        }

        binding.btAddYellow.isActivated = item.isAvailable
        // The listener is cleared on every unavailable bind, so one set for an earlier available
        // item cannot fire.
        if (item.isAvailable) {
            binding.btAddYellow.setOnClickListener(addYellowClickListener)
        } else {
            binding.btAddYellow.setOnClickListener(null)
        }
    }
}

internal fun errorAdapterDelegate(
    onRefreshClick: () -> Unit
) = adapterDelegateViewBinding<ErrorVO, ICatalogItem, FeatureOrderingCatalogItemErrorBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOrderingCatalogItemErrorBinding.inflate(layoutInflater, parent, false)
    }
) {
    // The title and retry action do not depend on the item, so they are set once at creation.
    binding.tvErrorTitle.setText(
        context.resources.getString(R.string.feature_ordering_menu)
    )
    binding.errorView.onRetryClickListener = View.OnClickListener { onRefreshClick() }

    bind {
        // The view gets the error's cause as failure and the whole error as its message.
        binding.errorView.failure = item.error.cause
        binding.errorView.errorMessage = item.error
    }
}
