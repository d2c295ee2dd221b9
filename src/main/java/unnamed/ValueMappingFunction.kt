/*
 * Acts as a one-argument function whose behaviour is chosen by variant, with target holding the
 * object it works on. Variants 0, 2, 3 and 4 perform a side effect and return Unit. Variant 1 and
 * any variant above 4 or below 0 return a new liveData. Each branch casts target and value with
 * as, so a value of the wrong type throws ClassCastException.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.location.Location
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.catalog.toProductSizeInfo
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.product.ProductDetailsLiveData
import ru.ralnotra.android.feature.ordering.product.ProductViewModel

// [variant] selects which mapping is applied to the incoming value using [target].
class ValueMappingFunction(private val target: Any?, private val variant: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // Wraps the link in an OpenLink and hands it to the handler.
                val handler = target as LinkActionHandler
                val link = value as Link
                handler.invoke(OpenLink(link))
                return Unit
            }
            1 -> {
                // Returns a new LiveData whose builder block receives the restaurant and the
                // owner.
                val owner = target as RestaurantLiveDataOwner
                val restaurant = value as RestaurantExt
                return liveData(block = RestaurantLiveDataBlock(restaurant, owner, null))
            }
            2 -> {
                val productLiveData = target as ProductDetailsLiveData
                // A null pair leaves every field of the target unchanged.
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<OrderingProductInfo, ProductViewModel.Details>?
                if (pair != null) {
                    val info = pair.first
                    val details = pair.second
                    productLiveData.product = info.product
                    val mcCombos = info.mcCombos
                    // A null or empty combo list clears the section. Otherwise each combo becomes
                    // a product card under a header built from the product's category title, and
                    // an old price is formatted only when it is present.
                    productLiveData.mcCombos = if (mcCombos != null && mcCombos.isNotEmpty()) {
                        McCombosSection(
                            ResourceString(
                                R.string.feature_ordering_product_mc_combos_header,
                                info.product.category.title
                            ),
                            mcCombos.map { combo ->
                                ProductCardItem(
                                    combo.product.uid,
                                    combo.product.externalId,
                                    combo.product.title,
                                    combo.product.imageUrl,
                                    combo.product.toProductSizeInfo(),
                                    combo.price,
                                    combo.oldPrice?.let { PriceFormatter.format(it, combo.currency) },
                                    combo.oldPrice,
                                    combo.product.badges,
                                    combo.product.tag,
                                    combo.isAvailable,
                                    true,
                                    null,
                                    true,
                                    false,
                                    false,
                                    null
                                )
                            }
                        )
                    } else {
                        null
                    }
                    productLiveData.details = details
                    // update() runs only after product, mcCombos and details have all been
                    // assigned.
                    productLiveData.update()
                }
                return Unit
            }
            3 -> {
                val fragment = target as ScreenFragment
                // The incoming value is ignored.
                fragment.viewModel.handleEvent()
                return Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val restaurantLiveData = target as MediatorLiveData<RestaurantExt>
                // Nothing changes unless the location, the current restaurant and the restaurant's
                // location are all present.
                val location = value as Location?
                if (location != null) {
                    val restaurant = restaurantLiveData.value
                    if (restaurant != null) {
                        val restaurantLocation = restaurant.entity.location
                        if (restaurantLocation != null) {
                            // distanceBetween writes the distance in meters to the first slot of
                            // this one-element array.
                            val results = FloatArray(1)
                            Location.distanceBetween(
                                location.latitude,
                                location.longitude,
                                restaurantLocation.latitude,
                                restaurantLocation.longitude,
                                results
                            )
                            // A copy of the restaurant is assigned instead of changing the current
                            // one, so the mediator emits a new value with the distance set.
                            restaurantLiveData.value = restaurant.copy(
                                entity = restaurant.entity.copy(distance = results[0])
                            )
                        }
                    }
                }
                return Unit
            }
            else -> {
                val viewModel = target as LoadingViewModel
                // The loading flag is set before the LiveData is created, so it is already true
                // when the builder block starts.
                viewModel.isLoading.value = true
                return liveData(block = LoadingLiveDataBlock(viewModel, null))
            }
        }
    }
}
