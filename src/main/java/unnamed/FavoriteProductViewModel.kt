/*
 * Loads favorite-product data into stateFlow once at construction and again on each call to
 * fetchFavoriteProducts. Each fetch first marks loading and clears the error, then awaits the
 * repository's data source. On success it replaces the whole state with three mapped lists; on
 * error it keeps the prior state and sets the error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.ResourceString

class FavoriteProductViewModel constructor(
    val repository: FavoriteProductRepository
) : BaseViewModel3<FavoriteProductState, Any, Any>(FavoriteProductState()) {

    init {
        fetchFavoriteProducts()
    }

    fun fetchFavoriteProducts() {
        viewModelScope.launch {
            // Clearing the old error here means the screen shows loading rather than a stale
            // failure while the request runs.
            stateFlow.update {
                it.copy(error = null, isLoading = true)
            }

            val result = repository.dataSource.fetch()

            when (result) {
                is Result.Success<*> -> {
                    // The discount label appears only when the discount is above zero, e.g. 0
                    // gives null and 15 gives the formatted resource string; a missing image URL
                    // becomes an empty string.
                    val favoriteProduct = result.value.selectedProducts.map { product ->
                        FavoriteProduct2(
                            productId = product.product.id,
                            title = product.product.title,
                            subtitle = product.subtitle,
                            discount = product.product.discount.takeIf { discount -> discount > 0 }
                                ?.let { ResourceString(R.string.feature_favorite_product_discount, it) },
                            imageUrl = product.product.image.url.orEmpty(),
                            level = product.position
                        )
                    }
                    val availableProducts = result.value.availableProducts.map { product ->
                        AvailableProduct(
                            level = product.position,
                            title = product.title
                        )
                    }
                    val levels = result.value.levels.map { product ->
                        LoyaltyEmptyItem(
                            title = product.title,
                            level = product.level
                        )
                    }
                    stateFlow.update {
                        // A fresh state is built rather than copied, so any field not listed here
                        // falls back to the FavoriteProductState default.
                        FavoriteProductState(
                            isLoading = false,
                            favoriteProducts = favoriteProduct,
                            availableProducts = availableProducts,
                            noProductLevels = levels,
                            error = null,
                        )
                    }
                }
                is Result.Error -> stateFlow.update {
                    // Copying keeps the previously loaded lists on screen while the error is
                    // shown.
                    it.copy(
                        error = NoWhenBranchFailures.report(result.failure),
                        isLoading = false,
                    )
                }
            }
        }
    }
}
