/*
 * Reads the favorite-product result from the repository's data source, converts success data to a
 * FavoriteProduct, and returns an Error result unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.toResult
import ru.ralnotra.android.common.model.favorite.toFavoriteProduct

private fun FavoriteProductRepositoryImpl.fetchFavoriteProductState(): Result<FavoriteProduct?> =
        when (val response = dataSource.fetchFavoriteProductResult()) {
        is Result.Success<*> -> {
            // runCatching captures any exception the conversion throws and hands it to toResult
            // instead of letting it propagate.
            runCatching { response.data.toFavoriteProduct() }.toResult()
        }
        is Result.Error -> {
            response
        }
}
