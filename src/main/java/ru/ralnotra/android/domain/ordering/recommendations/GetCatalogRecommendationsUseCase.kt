/*
 * Builds a live recommendation block for the ordering catalog. An authorization stream gates the
 * whole chain. Personalized recommendations keyed by menu type are then paired with the catalog's
 * recommendation category and resolved into product nodes. The chain ends in one of three results:
 * a replacement category, a removal marker for that category, or null. Every stage uses switchMap,
 * so a new upstream value drops the inner stream that was built for the previous one.
 */
package ru.ralnotra.android.domain.ordering.recommendations

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.catalog.Category
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CatalogRecommendations
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.catalog.CatalogRepository
import ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProductsUseCase
import ru.ralnotra.android.domain.personalization.PersonalizationRepository
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetCatalogRecommendationsUseCase @Inject constructor(
    private val personalizationRepository: PersonalizationRepository,
    private val catalogRepository: CatalogRepository,
    private val resolveRecommendationsIntoProductsUseCase: ResolveRecommendationsIntoProductsUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {

    /**
     * One shared stream holding null, returned by every branch that has nothing to show, so
     * observers get an explicit null instead of the last result.
     */
    private val nullStream = MutableLiveData<CatalogRecommendations?>(null)

    operator fun invoke(
        boundData: BoundData<*>,
        type: MenuType?,
        distributionChannel: DistributionChannel,
        cartProducts: List<CartItem.CartProduct>
    ): LiveData<CatalogRecommendations?> {
        // Re-runs the whole chain whenever authorization changes, so logging out discards any
        // recommendation stream that was already built.
        return isUserAuthorizedUseCase().switchMap {
            // An unauthorized user or an unknown menu type yields null without touching the
            // repositories.
            if (!it || type == null) {
                nullStream
            } else {
                // Recomputes whenever either the recommendation map or the recommendation category
                // changes; both must be present to continue.
                personalizationRepository
                    .getCatalogRecommendations()
                    .combineLatest(catalogRepository.getRecommendationCategory())
                    .switchMap { (map, category) ->
                        if (map == null || category == null) {
                            nullStream
                        } else {
                            // Only the entry for the requested menu type is used; entries for
                            // other menu types are ignored.
                            val recommendations = map[type]

                            if (recommendations == null) {
                                nullStream
                            } else {
                                // The product ids come from the keys of the id-to-slot map, while
                                // the binding fields are copied from the caller's bound data, so
                                // resolution stays tied to the same binding.
                                val bindData = BoundData(
                                    data = recommendations.productIdsWithSlotIds.keys.toList(),
                                    bindType = boundData.bindType,
                                    bindId = boundData.bindId,
                                    isAuto = boundData.isAuto
                                )

                                // Receives the full id-to-slot map so slot ids can travel with the
                                // products, plus the current cart contents.
                                resolveRecommendationsIntoProductsUseCase(
                                    boundProductIds = bindData,
                                    distributionChannel = distributionChannel,
                                    personalizationData = recommendations.productIdsWithSlotIds,
                                    cartProducts = cartProducts
                                )
                                    .map { productNodes ->
                                        if (productNodes.size < 4) {
                                            // With fewer than four resolved products, for example
                                            // three, the hideIfLessThanThreshold flag decides the
                                            // result: it either removes the recommendation
                                            // category by its catalog id or returns null.
                                            if (recommendations.hideIfLessThanThreshold) {
                                                CatalogRecommendations.Removal(category.catalogId)
                                            } else {
                                                null
                                            }
                                        } else {
                                            // With four or more products, the recommendation
                                            // category is rebuilt as a top category that holds the
                                            // resolved nodes. Its title comes from the
                                            // recommendations unless that title is null or blank,
                                            // so a title of "  " falls back to the category's own
                                            // title. The decisionId is carried along unchanged.
                                            CatalogRecommendations.Replacement(
                                                category = OrderingCatalogNode.SimpleOrderingCategoryNode(
                                                    category = Category(
                                                        catalogId = category.catalogId,
                                                        title = recommendations.title
                                                            .takeIf { !it.isNullOrBlank() }
                                                            ?: category.title,
                                                        type = Category.Type.TOP_CATEGORY,
                                                        parentCatalogId = category.parentCatalogId,
                                                        sorting = category.sorting,
                                                        inMain = category.inMain
                                                    ),
                                                    nodes = productNodes
                                                ),
                                                decisionId = recommendations.decisionId
                                            )
                                        }
                                    }
                            }
                        }
                    }
            }
        }
    }
}
