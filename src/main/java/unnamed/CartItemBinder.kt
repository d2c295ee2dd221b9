/*
 * Fills one cart row's views from a CartItem. bindProductInfo sets the name and info text, and
 * bindImage loads the picture and sets the image's top and bottom margins. The two functions share
 * no state and can be called in either order for the same row.
 */
@file:JvmName("CartItemBinder")

package unnamed

import com.bumptech.glide.RequestManager

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.apegroup.mcdonaldsrussia.R

fun bindProductInfo(
    item: CartItem,
    infoView: TextView,
    nameView: TextView
) {
    val label = item.label
    val context = infoView.context
    val resources = context.resources
    // List items put the resolved label in nameView, which is hidden when the label resolves to
    // nothing, and put the formatted contents in infoView.
    if (item.isList) {
        nameView.text = label?.resolve(resources)
        nameView.isVisible = nameView.length() > 0
        infoView.text = CollectionFormatter.format(item.items, context)
    } else {
        nameView.isGone = true
        // Otherwise the label and the unavailability message share infoView, and nameView is
        // hidden. When the label resolves, a space follows it so the message starts after it.
        val builder = SpannableStringBuilder()
        if (label != null) {
            label.resolve(resources)?.let {
                builder.append(it)
                builder.append(' ')
            }
        }
        val colorForeground = ForegroundColorSpan(
            context.getThemeColor(
                R.attr.colorError
            )
        )
        // start marks where the message begins, so only the message gets the error color; for
        // example, label "Fries" gives start 6.
        val start = builder.length
        builder.append(item.unavailableText?.resolve(resources) ?: resources.getString(R.string.feature_cart_product_not_available))
        builder.setSpan(colorForeground, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        infoView.text = SpannedString(builder)
    }
    // Applies to both branches: infoView is hidden whenever its final text is empty.
    infoView.isVisible = infoView.length() > 0
}

fun bindImage(
    item: CartItem,
    imageView: ImageView,
    requestManager: RequestManager
) {
    val resources = imageView.resources
    val displayMetrics = resources.displayMetrics
    val imageUrl = item.image?.selectUrl(displayMetrics)
    if (imageUrl.isNullOrEmpty()) {
        imageView.setImageResource(R.drawable.feature_cart_offer_placeholder)
    } else {
        // Clears any drawable set earlier before Glide applies the placeholder and then the loaded
        // image.
        imageView.setImageResource(0)
        requestManager.load(imageUrl)
            .placeholder(R.drawable.feature_cart_offer_placeholder)
            .into(imageView)
    }
    (imageView.layoutParams as ViewGroup.MarginLayoutParams).also { lp ->
        lp.topMargin = resources.getDimensionPixelSize(item.topMarginRes)
        lp.bottomMargin = resources.getDimensionPixelSize(item.bottomMarginRes)
    }
}
