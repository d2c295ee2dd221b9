/*
 * Loads recommendations for product and slot ids on a screen, and exposes personal offers per
 * screen and product recommendations as LiveData of Result.
 */
package unnamed

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.ProductRecommendations

interface ProductRecommendationsRepository {
    suspend fun loadRecommendations(productIds: List<String>, slotIds: List<String>,
            screen: String): Any?

    fun observeItems(screen: String): LiveData<Result<PersonalOffers>>

    fun observeProductRecommendations(): LiveData<Result<ProductRecommendations>>
}
