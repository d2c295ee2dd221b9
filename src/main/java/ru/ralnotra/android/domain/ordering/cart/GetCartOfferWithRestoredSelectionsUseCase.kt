/*
 * Loads a cart item's offer and rebuilds the product selections for it, emitting them with the
 * offer as LiveData. Each cart result is switched into a coroutine LiveData block. On success,
 * every product from the offer's product sets and from its loose products is resolved through the
 * product-info use case, using only the first emission of each lookup. Loose products carry no set
 * id, so they are matched to fixed reference sets by product membership and linked back through
 * object identity. Cart errors pass through unchanged.
 */
package ru.ralnotra.android.domain.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.OfferProductSetElement
import ru.ralnotra.android.common.model.offers.ProductSetInfo
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.cart.GetCartOfferUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase
import ru.ralnotra.android.domain.ordering.conversion.toUserSelection

class GetCartOfferWithRestoredSelectionsUseCase @Inject constructor(
    private val getCartOfferUseCase: GetCartOfferUseCase,
    private val getOrderingProductInfoUseCase: GetOrderingProductInfoUseCase
) {

    /**
     * switchMap stops observing the block built for the previous cart result whenever a new result
     * arrives.
     */
    operator fun invoke(
        bindInfo: BoundData<*>,
        cartItemId: String,
        referenceOfferSets: Map<String, Collection<OfferProductSetElement>>
    ): LiveData<Result<CartOfferWithSets>> = getCartOfferUseCase(cartItemId).switchMap { result ->
        liveData<Result<CartOfferWithSets>>(EmptyCoroutineContext) {
            when (result) {
                is Result.Success -> {
                    val offer = result.data

                    // Selections from the offer's own sets always get a non-fixed flag and keep
                    // their existing set id.
                    val productSetsSelections = offer.productSets
                        .mapNotNull { (productSetId, productSelectionInfo) ->
                            getOrderingProductInfoUseCase(
                                productSelectionInfo.productId.boundTo(bindInfo),
                                DistributionChannelParameter.SkipDistributionCheck
                            ).asFlow().first().let {
                                // If the lookup gives no value or no orderingProduct, the result
                                // here is null and mapNotNull drops that set.
                                it.getOrNull()?.orderingProduct?.let { product ->
                                    OrderingOfferProductSelections(
                                        productSetId,
                                        product,
                                        false,
                                        productSelectionInfo.toUserSelection()
                                    )
                                }
                            }
                        }

                    // Each loose product gets a fresh state marked fixed, paired with its source
                    // item. The pair keeps that exact instance because its identity hash is the
                    // key used to look up the recovered set id.
                    val anonymousProductSetState = offer.products.map {
                        AnonymousProductSetState(true, it.productId) to it
                    }

                    val recoveredActualProductSetsIds = tryRecoverSetsIds(
                        archivedProductSetsStates = anonymousProductSetState.map { it.first },
                        actualProductSetsInfo = referenceOfferSets.mapNotNull {
                            // A reference set qualifies only if it is non-empty and its first
                            // element is fixed. For example, a set whose first element is
                            // non-fixed is skipped even if later elements are fixed.
                            if (it.value.isNotEmpty() && it.value.first().isFixed) {
                                ProductSetInfo(
                                    id = it.key,
                                    selectableProductIds = it.value.map { element ->
                                        element.product.productId
                                    },
                                    isFixed = it.value.isNotEmpty() && it.value.first().isFixed
                                )
                            } else {
                                null
                            }
                        }
                    )

                    val anonymousProductsSelections = anonymousProductSetState.mapNotNull { productSetState ->
                        getOrderingProductInfoUseCase(
                            productSetState.second.productId.boundTo(bindInfo),
                            DistributionChannelParameter.SkipDistributionCheck
                        ).asFlow().first().let {
                            // This id is null when no set matched the state, and the product is
                            // then dropped along with any product whose info lookup fails.
                            val productSetId = recoveredActualProductSetsIds[productSetState.first.getIdentityHash()]

                            it.getOrNull()?.orderingProduct?.let { product ->
                                productSetId?.let { id ->
                                    OrderingOfferProductSelections(
                                        id,
                                        product,
                                        productSetState.first.isFixed,
                                        productSetState.second.toUserSelection()
                                    )
                                }
                            }
                        }
                    }

                    // Set-based selections come first in the list, followed by the recovered loose
                    // ones.
                    emit(CartOfferWithSets(offer, productSetsSelections + anonymousProductsSelections).asSuccess())
                }
                is Result.Error -> emit(result)
            }
        }
    }

    // Matches each archived state to the first still unused set of the same kind that contains its product
    private fun tryRecoverSetsIds(
        archivedProductSetsStates: Collection<AnonymousProductSetState>,
        actualProductSetsInfo: Collection<ProductSetInfo>
    ): Map<Int, String> = mutableMapOf<Int, String>().apply {
        // Working on a mutable copy lets each matched set be removed, so no two states are given
        // the same set.
        val actualProductSets = actualProductSetsInfo.toMutableList()

        archivedProductSetsStates.map { state ->
            val bestMatchIndex = actualProductSets.indexOfFirst {
                val correctGroup = state.isFixed == it.isFixed
                val belongsToSet = it.selectableProductIds.contains(state.selectedProductId)

                correctGroup && belongsToSet
            }

            // When no remaining set fits, the state gets no entry, and its product is dropped
            // later.
            val bestMatchSet = if (bestMatchIndex >= 0) actualProductSets.removeAt(bestMatchIndex) else null

            // The key must come from the same state instance that the caller later looks up.
            bestMatchSet?.let { this[state.getIdentityHash()] = it.id }
        }

    }

}
