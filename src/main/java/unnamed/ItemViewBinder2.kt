/*
 * View-holder extensions that write a product item's optional text and price into its binding.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.content.res.Resources
import androidx.core.view.isVisible

fun AdapterDelegateViewBindingViewHolder<ProductItem, ItemBinding>.bindOptionalText(resources: Resources) {
    binding.optionalText.run {
        // A null optional text clears the view's text and hides the view.
        text = item.optionalText?.resolve(resources)
        isVisible = item.optionalText != null
    }
}

fun AdapterDelegateViewBindingViewHolder<ProductItem, ItemBinding>.bindPrice() {
    binding.priceText.text = item.price.toString()
}
