/*
 * Builds RecyclerView adapter delegates with the AdapterDelegates view-binding DSL for the reorder
 * screens. They cover a past-order card with image previews and short product rows, two footers
 * naming the menu type, and a full product row listing its options. Each delegate inflates its
 * binding once and sets click listeners when the holder is created. It then fills the views inside
 * bind from whichever item is currently attached. Both footers share one helper that turns a
 * nullable menu type into a text fragment.
 */
package ru.ralnotra.android.feature.ordering.reorder.lists

import android.content.res.Resources
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.ensureChildCountVisible
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingReorderCatalogFooterBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingReorderOrderInfoCardBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingReorderOrderInfoProductItemFullBinding

/**
 * Locale is fixed to Russian, so month abbreviations do not follow the device language; the single
 * instance is shared by every card bind.
 */
private val orderDateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("ru-RU"))

fun reorderHistoryOrderBlockDelegate(
    requestManager: RequestManager,
    onOrderCardClicked: (OrderDto) -> Unit,
    onOrderAddToCartClicked: (OrderDto) -> Unit,
) = adapterDelegateViewBinding<
        ReorderHistoryOrderBlock, ReorderHistoryAdapterItem, FeatureOrderingReorderOrderInfoCardBinding>(
    { layoutInflater, parent ->
        FeatureOrderingReorderOrderInfoCardBinding.inflate(layoutInflater, parent, false)
    }
) {
    // Listeners are set once per holder, but they read item when the click happens, so they report
    // the order bound at that moment.
    binding.btnAdd.setOnClickListener {
        onOrderAddToCartClicked(item.order)
    }
    binding.root.setOnClickListener {
        onOrderCardClicked(item.order)
    }

    bind {
        // Products without an image are dropped by mapNotNull, so there can be fewer previews than
        // products.
        binding.productPreviewsContainer.setDisplayingImages(requestManager,
            item.products.mapNotNull { it.product.product.image?.selectUrl(context.resources.displayMetrics) })
        // created is in seconds
        binding.tvCaption.text = getString(
            R.string.feature_ordering_reorder_info_caption_template,
            orderDateFormat.format(Date((item.order.created ?: 0L) * 1000L))
        )

        // This must run before the loop below, which fetches one child per product by index and
        // dereferences its views with !!.
        binding.productListContainer.ensureChildCountVisible(
            item.products.size,
            R.layout.feature_ordering_reorder_order_info_product_item_short
        )

        // Each entry is destructured into product, ordered count and option count.
        item.products.forEachIndexed { index, (product, count, optionCount) ->
            val container = binding.productListContainer
                .getChildAt(index)

            container
                .findViewById<TextView>(R.id.tvCaption)!!
                .text = getString(R.string.feature_ordering_order_x_times_y, count, product.product.title)

            container
                .findViewById<TextView>(R.id.tvOptionCounter)!!
                .text = if (optionCount == 0) {
                    ""
                } else {
                    // optionCount picks the plural form and is also the format argument, so 3
                    // selects the form for three and inserts "3".
                    container.context.resources.getQuantityString(
                        R.plurals.feature_ordering_reorder_catalog_product_option_counter,
                        optionCount,
                        optionCount
                    )
                }
        }
    }
}

fun reorderHistoryOrdersFooterAdapterDelegate() = adapterDelegateViewBinding<
        ReorderHistoryOrdersFooterInfo, ReorderHistoryAdapterItem, FeatureOrderingReorderCatalogFooterBinding>(
    { layoutInflater, parent ->
        FeatureOrderingReorderCatalogFooterBinding.inflate(layoutInflater, parent, false)
    }
) {
    bind {
        binding.tvLabel.text = getString(
            R.string.feature_ordering_reorder_previous_order_footer_template,
            item.usedMenuType.toReadableFooterPart(context.resources)
        )
    }
}

fun reorderHistoryProductsFooterAdapterDelegate() = adapterDelegateViewBinding<
        ReorderHistoryProductsFooterInfo, ICatalogItem, FeatureOrderingReorderCatalogFooterBinding>(
    { layoutInflater, parent ->
        FeatureOrderingReorderCatalogFooterBinding.inflate(layoutInflater, parent, false)
    }
) {
    bind {
        binding.tvLabel.text = getString(
            R.string.feature_ordering_reorder_previous_product_footer_template,
            item.usedMenuType.toReadableFooterPart(context.resources)
        )
    }
}

/**
 * A null menu type skips the let block, and orEmpty turns the result into "". The footer template
 * then receives an empty menu part.
 */
private fun MenuType?.toReadableFooterPart(resources: Resources) = this?.let { type ->
    resources.getString(
        R.string.feature_ordering_reorder_footer_menu_part_template,
        resources.getString(
            when (type) {
                // The when has no else branch, so adding a MenuType value requires a new string
                // mapping here.
                MenuType.LUNCH -> R.string.feature_ordering_reorder_catalog_footer_menu_lunch
                MenuType.NIGHT -> R.string.feature_ordering_reorder_catalog_footer_menu_nighttime
                MenuType.BREAKFAST -> R.string.feature_ordering_reorder_catalog_footer_menu_breakfast
            }
        )
    )
}.orEmpty()

fun reorderHistoryOrderInfoProductsAdapterDelegate() = adapterDelegateViewBinding<
        ReorderOrderProductInfoBlock, ReorderInfoAdapterItem, FeatureOrderingReorderOrderInfoProductItemFullBinding>(
    { layoutInflater, parent ->
        FeatureOrderingReorderOrderInfoProductItemFullBinding.inflate(layoutInflater, parent, false)
    }
) {
    bind {
        binding.root.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
        binding.tvCaption.text = getString(
            R.string.feature_ordering_order_x_times_y,
            item.orderedCount,
            item.product.product.title
        )

        val resources = context.resources
        // joinToString uses its default ", " separator; an empty option list yields "", which
        // hides the description view below.
        val options = item.options.joinToString { option -> option.getString(resources) }
        binding.tvOptionsDescription.apply {
            text = options
            isVisible = options.isNotEmpty()
        }
    }
}
