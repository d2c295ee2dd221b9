/*
 * Renders cart product rows in a RecyclerView through an adapter delegate built on view binding.
 * When a view holder is created, the delegate prepares the addons TextView and the replace button.
 * On each bind it fills the image, title, subtitle/addons text and replace-button visibility from
 * the current ProductItem. Images go through the supplied Glide RequestManager. The text layout
 * depends on item.available: available items show the subtitle and formatted addons, while
 * unavailable ones show a single status line in the error color.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartUnavailableItemProductBinding
import ru.ralnotra.android.feature.ordering.product.toFormattedString

fun productAdapterDelegate(
    requestManager: RequestManager,
    onReplaceClick: ((ProductItem) -> Unit)? = null
): AdapterDelegate<List<IItem>> {
    return adapterDelegateViewBinding<ProductItem, IItem, FeatureOrderingCartUnavailableItemProductBinding>(
        { layoutInflater, parent -> FeatureOrderingCartUnavailableItemProductBinding.inflate(layoutInflater, parent, false) }
    ) {
        // Keeps the addons text as an editable builder instead of copying it on every update
        binding.tvAddons.setSpannableFactory(object : Spannable.Factory() {
            override fun newSpannable(source: CharSequence): Spannable =
                SpannableStringBuilder.valueOf(source)
        })
        // Starts the view with an empty SPANNABLE buffer, so later text assignments pass through
        // the factory above.
        binding.tvAddons.setText(SpannableStringBuilder(), TextView.BufferType.SPANNABLE)
        itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
        // The listener is attached once per holder and reads item at click time, so it reports
        // whichever item is bound then.
        onReplaceClick?.let { block ->
            binding.btnReplace.setOnClickListener {
                block(item)
            }
        }
        bind {
            with(item) {
                item.bindImageTo(binding.ivImage, requestManager)
                binding.tvTitle.text = title?.getString(context.resources)

                item.bindAddonsTo(binding.tvAddons, binding.tvSubtitle)
                // With a null handler no listener is attached, and this keeps the button hidden
                // too.
                binding.btnReplace.isVisible = replaceable && onReplaceClick != null
            }
        }
    }
}

fun ProductItem.bindImageTo(ivImage: ImageView, requestManager: RequestManager) {
    with(ivImage) {
        val resources = ivImage.resources
        val resourcesMetrics = resources.displayMetrics

        val imageUrl = this@bindImageTo.image?.selectUrl(resourcesMetrics)
        // Null and empty URLs both take the placeholder branch; clear cancels any load still
        // pending from a recycled row so it cannot overwrite the placeholder.
        if (imageUrl.isNullOrEmpty()) {
            requestManager.clear(this)
            setImageResource(R.drawable.feature_ordering_offer_placeholder)
        } else {
            // Drops the previous row's drawable before starting the load; Glide then shows the
            // placeholder until the image arrives.
            setImageResource(0)
            requestManager
                .load(imageUrl)
                .placeholder(R.drawable.feature_ordering_offer_placeholder)
                .into(this)
        }
        // The cast throws if the parent's layout params are not MarginLayoutParams.
        with(ivImage.layoutParams as ViewGroup.MarginLayoutParams) {
            topMargin = resources.getDimensionPixelSize(this@bindImageTo.imageMarginTop)
            bottomMargin = resources.getDimensionPixelSize(this@bindImageTo.imageMarginBottom)
        }
    }
}

fun ProductItem.bindAddonsTo(tvAddons: TextView, tvSubtitle: TextView) {
    val item = this
    val context = tvAddons.context
    val resources = context.resources
    with(tvAddons) {
        if (item.available) {
            tvSubtitle.text = item.subtitle?.getString(resources)
            // Null and empty subtitles both give length zero, so both hide the view.
            tvSubtitle.isVisible = tvSubtitle.length() > 0
            text = item.addons.toFormattedString(context)
        } else {
            tvSubtitle.isVisible = false
            // For example, subtitle "2 pcs" with a null error yields "2 pcs " followed by the
            // not-available string, colored with colorError.
            val maybeStatus = SpannableStringBuilder()
            val unavailableSubtitle = item.subtitle?.getString(resources)
            if (unavailableSubtitle != null) {
                maybeStatus.append(unavailableSubtitle)
                maybeStatus.append(' ')
            }
            val color = context.fetchColorAttribute(androidx.appcompat.R.attr.colorError)
            val style = ForegroundColorSpan(color)
            maybeStatus.inSpans(style) {
                append(
                    item.error?.getString(resources)
                        ?: resources.getString(R.string.feature_ordering_cart_product_not_available)
                )
            }
            text = SpannedString.valueOf(maybeStatus)
        }
        // In the unavailable branch the status text is never empty, so the view is always shown;
        // in the available branch it hides when the formatted addons are empty.
        isVisible = tvAddons.length() > 0
    }
}
