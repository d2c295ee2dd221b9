/*
 * Builds three list item delegates for one catalog list. Each claims a single item type from the
 * shared List<ICatalogItem> with an is-check and binds it through view binding, so all three can
 * serve the same adapter. Category headers get a divider, products get text, price, image and a
 * tap callback, and price notices get only their layout.
 */
package ru.ralnotra.android.feature.catalog.shared

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.catalog.shared.databinding.FeatureCatalogItemCategoryTopBinding
import ru.ralnotra.android.feature.catalog.shared.databinding.FeatureCatalogItemPriceNoticeBinding
import ru.ralnotra.android.feature.catalog.shared.databinding.FeatureCatalogItemProductBinding

fun topCategoryAdapterDelegate(): AdapterDelegate<List<ICatalogItem>> =
    adapterDelegateViewBinding<TopCategoryVO, ICatalogItem, FeatureCatalogItemCategoryTopBinding>(
        { layoutInflater, root -> FeatureCatalogItemCategoryTopBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is TopCategoryVO }
    ) {
        bind {
            // Only the row at absolute position 0 hides the divider.
            binding.dividerTop.isVisible = absoluteAdapterPosition > 0
            binding.tvNameTop.text = item.name
        }
    }

fun productAdapterDelegate(onProductClicked: (ProductVO) -> Unit): AdapterDelegate<List<ICatalogItem>> =
    adapterDelegateViewBinding<ProductVO, ICatalogItem, FeatureCatalogItemProductBinding>(
        { layoutInflater, root -> FeatureCatalogItemProductBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is ProductVO }
    ) {
        // Set once when the holder is created, but it reads item at tap time, so it reports
        // whichever product is currently bound.
        itemView.setOnClickListener { onProductClicked(item) }
        // The description gets the lines the title leaves free, out of four in total.
        itemView.viewTreeObserver.addOnPreDrawListener {
            // A one-line title leaves 3 description lines and a two-line title leaves 2. Three or
            // more title lines give 0.
            val maxLines = (4 - binding.tvTitle.lineCount).takeIf {
                binding.tvTitle.lineCount <= 2
            } ?: 0
            if (maxLines != binding.tvDescription.maxLines) {
                binding.tvDescription.maxLines = maxLines
                // Returning false cancels this frame so layout reruns with the new limit. The next
                // pass finds the limits equal and returns true, so drawing proceeds.
                false
            } else {
                true
            }
        }
        bind {
            // Resets both limits before the new text, so a recycled view does not keep the
            // previous product's cut-off. The pre-draw listener then narrows the description.
            binding.tvTitle.maxLines = 4
            binding.tvDescription.maxLines = 3
            binding.tvTitle.text = item.title
            binding.tvDescription.text = item.description
            val price = item.price?.getString(context.resources).orEmpty()
            val priceColorSpan: SpannableStringBuilder
            val sizeInfo = item.sizeInfo

            priceColorSpan = if (sizeInfo != null) {
                val textPrice =
                    context.resources.getString(R.string.feature_catalog_name_price, sizeInfo.title, price)
                val spannable = SpannableStringBuilder(textPrice)
                // Bolds from the first occurrence of the price to the end. An empty price gives
                // index 0, so the whole text turns bold.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannable.indexOf(price),
                    spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable
            } else {
                val spannable = SpannableStringBuilder(price)
                spannable.setSpan(StyleSpan(Typeface.BOLD), 0, price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable
            }
            binding.tvPrice.text = priceColorSpan
            binding.productImage.image = item.image
            binding.productImage.imageTag = item.imageTag
        }
    }

/**
 * It has no bind block, so the inflated layout shows the same content for every notice.
 */
fun priceNoticeAdapterDelegate(): AdapterDelegate<List<ICatalogItem>> =
    adapterDelegateViewBinding<PriceNoticeVO, ICatalogItem, FeatureCatalogItemPriceNoticeBinding>(
        { layoutInflater, root -> FeatureCatalogItemPriceNoticeBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is PriceNoticeVO }
    ) {
    }
