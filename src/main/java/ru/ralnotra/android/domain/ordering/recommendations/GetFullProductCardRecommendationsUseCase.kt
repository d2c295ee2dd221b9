/*
 * Produces the recommendation section for one product card as a live result. The result is one of
 * three cases: not authorized, not available, or a titled list of products. The menu type and the
 * user's authorization are checked first. Then the product's recommendations for that menu type
 * are resolved into products, and the result is accepted only when at least four products come
 * back.
 */
package ru.ralnotra.android.domain.ordering.recommendations

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProductsUseCase
import ru.ralnotra.android.domain.ordering.recommendations.ProductCardRecommendationsResult.NotAuthorized
import ru.ralnotra.android.domain.ordering.recommendations.ProductCardRecommendationsResult.ProductCardRecommendations
import ru.ralnotra.android.domain.ordering.recommendations.ProductCardRecommendationsResult.RecommendationsNotAvailable
import ru.ralnotra.android.domain.personalization.GetProductCardRecommendationsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetFullProductCardRecommendationsUseCase @Inject constructor(
    private val getProductCardRecommendationsUseCase: GetProductCardRecommendationsUseCase,
    private val resolveRecommendationsIntoProductsUseCase: ResolveRecommendationsIntoProductsUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {

    operator fun invoke(
        productId: Long,
        type: MenuType?,
        distributionChannel: DistributionChannel,
        boundData: BoundData<Any>
    ): LiveData<ProductCardRecommendationsResult> {
        // Switches to a fresh chain whenever authorization changes.
        return isUserAuthorizedUseCase().switchMap {
            // A missing menu type is checked before authorization, so it gives
            // RecommendationsNotAvailable even for a user who is not logged in.
            if (type == null) {
                live(RecommendationsNotAvailable)
            } else if (!it) {
                live(NotAuthorized)
            } else {
                getProductCardRecommendationsUseCase(productId)
                    .switchMap { map ->
                        val recommendations = map?.get(type)

                        // Covers both a null map and a map with no entry for this menu type.
                        if (recommendations == null) {
                            live(RecommendationsNotAvailable)
                        } else {
                            // The ids to resolve are the map's keys, and the binding fields are
                            // copied from the caller.
                            val bindData = BoundData(
                                data = recommendations.productIdsWithSlotIds.keys.toList(),
                                bindType = boundData.bindType,
                                bindId = boundData.bindId,
                                isAuto = boundData.isAuto
                            )

                            // Resolves with an empty cart, so the cart is not taken into account
                            // here.
                            resolveRecommendationsIntoProductsUseCase(
                                boundProductIds = bindData,
                                distributionChannel = distributionChannel,
                                personalizationData = recommendations.productIdsWithSlotIds,
                                cartProducts = emptyList()
                            )
                                .map {
                                    // Three or fewer resolved products, for example three, count
                                    // as no recommendations at all.
                                    if (it.size < 4) {
                                        RecommendationsNotAvailable
                                    } else {
                                        // Passes the whole id-to-slot map along with the products,
                                        // so each shown product can be matched to its slot.
                                        ProductCardRecommendations(
                                            title = recommendations.title,
                                            products = it,
                                            slotIdMap = recommendations.productIdsWithSlotIds
                                        )
                                    }
                                }
                        }
                    }
            }
        }
    }
}
