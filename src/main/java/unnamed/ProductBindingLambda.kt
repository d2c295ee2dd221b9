/*
 * Dispatches one of three callbacks on kind, casting first, second and the argument to the types
 * that callback needs. Kind 0 fills a catalog product header with image, title and a weight/energy
 * line; kind 1 maps a restaurant to LiveData; any other kind forwards loaded items to a listener.
 * Mismatched types fail the casts.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import android.widget.TextView
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.catalog.CommonProductData
import ru.ralnotra.android.common.model.restaurants.RestaurantExt

/**
 * Several small callbacks in one class; [kind] selects which one runs.
 */
class ProductBindingLambda(
        private val kind: Int,
        private val first: Any?,
        private val second: Any?
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // Needs first as the view holder, second as the image loader and arg as a list.
            0 -> {
                // Binds a catalog product into its header view
                val holder = first as AdapterDelegateViewBindingViewHolder<*, *>
                val loadImage = second as ViewTextBinder
                arg as List<*>
                val context = holder.context
                val binding = holder.binding
                // The image goes through the loader only when the product has an image and
                // imageURL gives a non-null URL.
                val url = (holder.item as CatalogProducts.ProductItem).product.image?.let { context.imageURL(it) }
                if (url != null) {
                    loadImage.invoke((binding as ProductHeaderBinding).productImage, url)
                }
                val productBinding = binding as ProductHeaderBinding
                productBinding.productImage.setImage((holder.item as CatalogProducts.ProductItem).product.image)
                productBinding.productName.text = (holder.item as CatalogProducts.ProductItem).product.title
                val weightAndEnergy: TextView = productBinding.weightAndEnergy
                val product: CommonProductData = (holder.item as CatalogProducts.ProductItem).product
                val resources = context.resources
                val energyKcal = product.energyKcal
                val kcalText = resources.getString(R.string.feature_catalog_x_y,
                        if (energyKcal != null) DecimalFormatter.formatPlain(energyKcal) else "",
                        resources.getString(R.string.feature_catalog_kkal))
                val energyKj = product.energyKj
                val kjText = resources.getString(R.string.feature_catalog_x_y,
                        if (energyKj != null) DecimalFormatter.formatPlain(energyKj) else "",
                        resources.getString(R.string.feature_catalog_kdj))
                // Single-energy fallback: kilocalories when present, otherwise kilojoules.
                val energyText = if (product.energyKcal != null) kcalText else kjText
                var text: String? = null
                // With no weight and no energy at all, text stays null and the field is cleared.
                if (product.weight != null || product.energyKcal != null || product.energyKj != null) {
                    text = if (product.weight != null) {
                        val weight = product.weight
                        // Example: weight 250 with both energies set gives the weight text, then
                        // the kcal and kJ texts, each pair joined with the comma template.
                        if (product.energyKj != null && product.energyKcal != null) {
                            resources.getString(R.string.feature_catalog_x_comma_y,
                                    resources.getString(R.string.feature_catalog_product_weight_g,
                                            if (weight != null) DecimalFormatter.formatPlain(weight) else ""),
                                    resources.getString(R.string.feature_catalog_x_comma_y, kcalText, kjText))
                        } else if (product.energyKj == null && product.energyKcal == null) {
                            // Weight only: just the grams text.
                            resources.getString(R.string.feature_catalog_product_weight_g,
                                    if (weight != null) DecimalFormatter.formatPlain(weight) else "")
                        } else {
                            // Weight plus exactly one energy value, the one chosen by energyText.
                            resources.getString(R.string.feature_catalog_x_comma_y,
                                    resources.getString(R.string.feature_catalog_product_weight_g,
                                            if (weight != null) DecimalFormatter.formatPlain(weight) else ""),
                                    energyText)
                        }
                    } else {
                        // No weight: both energies joined, or the single one present.
                        if (product.energyKj != null && product.energyKcal != null) {
                            resources.getString(R.string.feature_catalog_x_comma_y, kcalText, kjText)
                        } else {
                            energyText
                        }
                    }
                }
                weightAndEnergy.text = text
                Unit
            }
            // Needs first as the restaurant loader and second as the mediator passed on to it.
            1 -> {
                val loader = first as RestaurantInfoLoader
                val mediator = second as MediatorLiveData<*>
                val restaurant = arg as RestaurantExt?
                if (restaurant == null) {
                    // A null restaurant yields LiveData already holding null instead of starting a
                    // load.
                    MutableLiveData<Any?>(null)
                } else {
                    // The liveData builder runs the load lazily, once the result gains an active
                    // observer.
                    liveData<Any?> { loader.loadRestaurant(this, restaurant, mediator) }
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here and reports the list under the
                // request's key.
                val listener = first as ItemListController.Listener
                val request = second as ItemListController.Request
                val items = arg as List<*>
                listener.onItemsLoaded(request.key, items)
                Unit
            }
        }
    }
}
