/*
 * Turns a cart offer result into one LiveData emission that holds the offer plus its per-set
 * product selections. It loads product details for each chosen product and assigns anonymous
 * products to matching anonymous sets. Error results pass through unchanged.
 */
package unnamed

import ru.ralnotra.android.domain.ordering.conversion.toUserSelection

import ru.ralnotra.android.domain.ordering.cart.GetCartOfferWithRestoredSelectionsUseCase

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.withData
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.OfferProductSetElement
import ru.ralnotra.android.common.model.offers.ProductSetInfo
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * boundData is attached to every product id before each lookup.
 */
class CartOfferRestoreCoroutine(
    val value: Result<CartItem.CartSpecial.CartOffer>,
    val productSets: Map<String, Collection<OfferProductSetElement>>,
    val useCase: GetCartOfferWithRestoredSelectionsUseCase,
    val boundData: BoundData<*>
) : suspend (LiveDataScope<Result<CartOfferWithSelections>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<Result<CartOfferWithSelections>>) {
        val result = when (value) {
            is Result.Success -> {
                val offer = value.data
                // For named sets, a product whose details cannot be loaded is dropped rather than
                // failing the whole result; each lookup waits for the LiveData's first value, so
                // the lookups run one after another.
                val productSelections = offer.productSets.mapNotNull { (setId, product) ->
                    val productInfo = useCase.productInfoRepository.getProductInfo(
                        product.productId.withData(boundData),
                        DistributionChannelParameter.SkipDistributionCheck
                    ).asFlow().first().getOrNull()
                    // Only a loaded result that has a product yields a selection, and named sets
                    // are marked non-anonymous.
                    productInfo?.product?.let { orderingProduct ->
                        OrderingOfferProductSelections(setId, orderingProduct, false, product.toUserSelection())
                    }
                }
                // Each anonymous product gets a state flagged anonymous, kept paired with the
                // product for the second pass.
                val anonymousProducts = offer.anonymousProducts.map { product ->
                    AnonymousProductSetState(true, product.productId) to product
                }
                // Only sets whose first element is anonymous count, so the flag passed into
                // ProductSetInfo is always true here.
                val anonymousSetInfos = productSets.mapNotNull { (setId, elements) ->
                    if (elements.isNotEmpty() && elements.first().isAnonymous) {
                        ProductSetInfo(
                            setId,
                            elements.isNotEmpty() && elements.first().isAnonymous,
                            elements.map { it.product.id }
                        )
                    } else {
                        null
                    }
                }
                val states = anonymousProducts.map { it.first }
                // Keyed by identity so that equal states of different products stay apart
                val setIdsByState = LinkedHashMap<Int, String>()
                // This is a copy, so each set can be claimed once and then removed after matching.
                val unmatchedSetInfos = ArrayList(anonymousSetInfos)
                // Matching is greedy in product order: each state takes the first unclaimed set
                // that lists its product id. For example, with two anonymous products both 'A' and
                // two sets both listing 'A', the products go to the first and second set in turn,
                // and a third 'A' gets no set.
                states.map { state ->
                    val index = unmatchedSetInfos.indexOfFirst { info ->
                        val sameKind = state.isAnonymous == info.isAnonymous
                        val containsProduct = info.productIds.contains(state.productId)
                        sameKind && containsProduct
                    }
                    val info = if (index < 0) null else unmatchedSetInfos.removeAt(index)
                    info?.let { setIdsByState[System.identityHashCode(state)] = it.id }
                }
                // The second pass loads details again and keeps only products that both load and
                // were matched to a set.
                val setSelections = anonymousProducts.mapNotNull { (state, product) ->
                    val productInfo = useCase.productInfoRepository.getProductInfo(
                        product.productId.withData(boundData),
                        DistributionChannelParameter.SkipDistributionCheck
                    ).asFlow().first().getOrNull()
                    productInfo?.product?.let { orderingProduct ->
                        setIdsByState[System.identityHashCode(state)]?.let { setId ->
                            OrderingOfferProductSelections(
                                setId,
                                orderingProduct,
                                state.isAnonymous,
                                product.toUserSelection()
                            )
                        }
                    }
                }
                // Anonymous set selections come before named ones in the list.
                Result.Success(CartOfferWithSelections(offer, setSelections + productSelections))
            }
            is Result.Error -> value
        }
        // Exactly one value is emitted per run, whether success or error.
        scope.emit(result)
    }
}
