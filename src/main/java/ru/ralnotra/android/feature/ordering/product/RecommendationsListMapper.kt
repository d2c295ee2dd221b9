/*
 * Turns a recommendations result into the personalized recommendations block for the product card
 * and logs whether the block was shown. Each product becomes a count view object built with the
 * binding's city flag and the result's slot map. The title comes from the result, or from a string
 * resource when the result gives none.
 */
package ru.ralnotra.android.feature.ordering.product

import android.app.Application
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.ordering.recommendations.ProductCardRecommendationsResult
import ru.ralnotra.android.feature.ordering.R

internal class RecommendationsListMapper(
    private val model: OrderingProductCardViewModel,
    private val orderingState: OrderingState
) : (ProductCardRecommendationsResult) -> RecommendationsList? {
    override fun invoke(recommendationsResult: ProductCardRecommendationsResult): RecommendationsList? {
        return when (recommendationsResult) {
            is ProductCardRecommendationsResult.ProductCardRecommendations -> {
                val productIds = recommendationsResult.products.map { product -> product.product.productId }

                // Both a null title and an empty title fall back to the resource, so a title of ""
                // shows the default heading instead of a blank one.
                val recommendationTitle: IResourceString = recommendationsResult.title?.takeIf { it.isNotEmpty() }?.let { PlainString(it) }
                    ?: ResourceString(R.string.feature_ordering_product_card_recommendations_title)
                // The title is resolved to text with the application's resources only for logging;
                // the list keeps the unresolved IResourceString.
                model.logPesonalizedBlockShown(true, productIds, recommendationTitle.getString(model.getApplication<Application>().resources))

                RecommendationsList(
                    recommendationTitle,
                    recommendationsResult.products.map { product ->
                        model.toProductCountVO(
                            product,
                            model.isCityBound(orderingState.binding),
                            recommendationsResult.slotIdMap
                        )
                    },
                    RecommendationType.PERSONALIZED
                )
            }
            // Unavailable recommendations are logged as not shown, with no ids or title, and yield
            // no list; any other result kind also yields null.
            ProductCardRecommendationsResult.RecommendationsNotAvailable -> {
                model.logPesonalizedBlockShown(false, null, null)
                null
            }
            else -> null
        }
    }
}
