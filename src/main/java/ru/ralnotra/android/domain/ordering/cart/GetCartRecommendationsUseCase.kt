/*
 * Builds a stream of cart recommendations that picks between personalized recommendations and a
 * fallback made from caller-supplied alternative product ids. The authorization stream drives the
 * choice through switchMap. Unauthorized users get the fallback. Authorized users get the
 * personalization stream, whose product ids are resolved into product nodes. Four or more nodes
 * are shown with the service title; below that, the stream emits null when the recommendations ask
 * to be hidden under the threshold, and otherwise it falls back to the shuffled alternatives.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.CartRecommendations
import ru.ralnotra.android.common.model.ordering.CartRecommendationsSource
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.ResolveRecommendationsIntoProductsUseCase
import ru.ralnotra.android.domain.personalization.GetCartRecommendationsStreamUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetCartRecommendationsUseCase @Inject constructor(
    private val getCartRecommendationsStreamUseCase: GetCartRecommendationsStreamUseCase,
    internal val resolveRecommendationsIntoProductsUseCase: ResolveRecommendationsIntoProductsUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) {

    operator fun invoke(
        boundData: BoundData<*>,
        distributionChannel: DistributionChannel,
        alternativeProductIdSource: LiveData<List<Long>>
    ): LiveData<CartRecommendations?> {
        // One fallback stream is built per invoke and reused by every fallback branch below. It
        // carries no title and the ORDER_TOTAL source. Each new id list from
        // alternativeProductIdSource gets a fresh shuffle.
        val alternativeNodeSource = alternativeProductIdSource
            .constructAlternativeSource(
                boundData,
                distributionChannel
            )
            .map<List<OrderingCatalogNode.OrderingProductNode>, CartRecommendations?> { list ->
                CartRecommendations(null, CartRecommendationsSource.ORDER_TOTAL, list)
            }

        return isUserAuthorizedUseCase()
            .switchMap { isAuthorizedUser ->
                if (isAuthorizedUser) {
                    // getOrNull turns an unsuccessful result into null, which routes to the
                    // fallback through the elvis at the end of this block.
                    getCartRecommendationsStreamUseCase().switchMap { productRecommendationsResult ->
                        productRecommendationsResult.getOrNull()
                            ?.let { productRecommendations ->
                                val recommendedProductsAlternativeIds =
                                    productRecommendations.productIdsWithSlotIds.keys
                                        .toList()
                                // Only the keys of productIdsWithSlotIds are sent as ids, but the
                                // full id-to-slot map is passed as well. The fallback path passes
                                // null here instead.
                                resolveRecommendationsIntoProductsUseCase(
                                    BoundData(
                                        boundData.bindType,
                                        boundData.bindId,
                                        recommendedProductsAlternativeIds,
                                        boundData.isAuto
                                    ),
                                    distributionChannel,
                                    productRecommendations.productIdsWithSlotIds,
                                    emptyList()
                                ).switchMap { orderingProductNodes ->
                                    when {
                                        // Worked case: with 3 resolved nodes,
                                        // hideIfLessThanThreshold true emits null and hides the
                                        // block, while false switches to the alternative products.
                                        orderingProductNodes.size >= 4 -> {
                                            // A MutableLiveData built with a value holds that
                                            // single value, so each resolver emission maps to one
                                            // fixed result.
                                            MutableLiveData<CartRecommendations?>(
                                                CartRecommendations(
                                                    productRecommendations.title,
                                                    CartRecommendationsSource.PERSONALIZATION_SERVICE,
                                                    orderingProductNodes
                                                )
                                            )
                                        }
                                        productRecommendations.hideIfLessThanThreshold -> {
                                            MutableLiveData<CartRecommendations?>(
                                                null
                                            )
                                        }
                                        else -> alternativeNodeSource
                                    }
                                }
                            } ?: alternativeNodeSource
                    }
                } else {
                    // Unauthorized users never reach the personalization stream.
                    alternativeNodeSource
                }
            }
    }

    // Resolves the alternative ids into products ordered by the ids' positions in a shuffled list
    private fun LiveData<List<Long>>.constructAlternativeSource(
        boundData: BoundData<*>,
        distributionChannel: DistributionChannel
    ): LiveData<List<OrderingCatalogNode.OrderingProductNode>> {
        // Maps each id to its position after shuffling; for example, [10, 20, 30] shuffled to [30,
        // 10, 20] gives {30=0, 10=1, 20=2}. With a duplicate id, associate keeps the last index.
        return switchMap { allAlternativeIds ->
            val randomAlternativeIdsWithInitialIndices: Map<Long, Int> = allAlternativeIds
                .shuffled()
                .withIndex()
                .associate { it.value to it.index }
            // The resolver gets the ids in their original order; ordering comes only from the sort
            // below.
            resolveRecommendationsIntoProductsUseCase(
                BoundData(
                    boundData.bindType,
                    boundData.bindId,
                    allAlternativeIds,
                    boundData.isAuto
                ),
                distributionChannel,
                null,
                emptyList()
            ).map {
                // Keys are nullable Ints, and sortedBy places null keys first. Nodes with no
                // matching id therefore lead, in resolver order, because the sort is stable.
                it.sortedBy { node ->
                    when (node) {
                        is OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode -> {
                            // A compound node takes the index of its first inner node (in node
                            // order) whose product id is in the map, not the smallest such index.
                            node.nodes.firstOrNull { innerNode ->
                                randomAlternativeIdsWithInitialIndices[innerNode.product.productId] != null
                            }
                                ?.let { firstAlternative ->
                                    randomAlternativeIdsWithInitialIndices[firstAlternative.product.productId]
                                }
                        }
                        is OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode -> {
                            // A simple node is keyed by its own product id; an id absent from the
                            // map gives a null key.
                            randomAlternativeIdsWithInitialIndices[node.product.productId]
                        }
                    }
                }
            }
        }
    }
}
