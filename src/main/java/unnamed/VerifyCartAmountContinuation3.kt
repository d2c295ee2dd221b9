/*
 * Verifies a cart by running two checks concurrently in the given scope, then combining the server
 * order total with an earlier verification result. The total check writes into a shared reference
 * that is read only after both awaits, so the store-id comparison sees the written value. After
 * the store and error checks, a delivery order moves the bonus limit to the server's demand
 * coefficient. Then products the server flags as unpriced are gathered, and the outcome is either
 * success data or an UnavailableItems error merging every problem found.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.CartItem
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.OrderTotal
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class VerifyCartAmountContinuation3(
    private val params: OrderCreationParams,
    private val useCase: CartVerifier,
    private val cartId: String,
    private val cartItems: List<CartItem>,
    private val checkFlag: Boolean,
    private val totalResult: Result<Double>,
    private val compoundItems: List<CompoundItem>,
) {
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        // Starts at "0" and keeps it when the total check finds no value; TotalAsync overwrites it
        // otherwise.
        val selectedStoreId = Ref.ObjectRef<String>()
        selectedStoreId.element = "0"
        val channel = params.getDistributionChannel()

        val mcCafeResultAsync = scope.async {
            VerifyForMcCafeAsync(useCase, cartId, cartItems).invoke()
        }
        val totalResultAsync = scope.async {
            TotalAsync(useCase, cartId, selectedStoreId, cartItems, params, checkFlag).invoke()
        }

        // Both tasks run concurrently; this result is later passed on as the cart product ids and
        // must be empty for success.
        val mcCafeResult = mcCafeResultAsync.await() as List<*>
        val totalResult = totalResultAsync.await()

        // A: 선택된 매장 불일치 검사
        if (totalResult is Result.Success && channel == DistributionChannel.DELIVERY) {
            val selectedId = selectedStoreId.element
            val total = (totalResult.data as OrderTotal).storeId
            // A server store id of "0" never triggers a mismatch; for example, selected "12" and
            // server "15" yields WrongStoreId("15"), while server "0" passes.
            if (selectedId != total && total != "0") {
                return Result.Error(CartVerifier.WrongStoreId(total))
            }
        }

        // C: 서버 합계 실패
        if (totalResult is Result.Error) {
            // Returned before any bonus-limit change, so a failed total leaves the limit
            // untouched.
            return totalResult
        }

        // D: Success도 Error도 아니면 예기치 않은 결과
        if (totalResult !is Result.Success) {
            // Any other Result subtype is reported and the verification yields null instead of a
            // Result.
            NoWhenBranchFailures.reportUnexpected()
            return null
        }

        val orderTotal = totalResult.data as OrderTotal

        // E: 배송 시 한도 변화 계산
        val pair: Pair<Boolean, Int> = if (channel == DistributionChannel.DELIVERY) {
            val coefficient = orderTotal.demandCoefficient
            val currentLimit = useCase.getBonusLimit()
            if (currentLimit < coefficient) {
                useCase.setBonusLimit(coefficient)
                // Delivery info is refetched only when the params carry an address; the limit is
                // updated either way.
                val address = (params as? OrderCreationParams.DeliveryParams)?.address
                if (address != null) {
                    useCase.getConfigRepository().fetchDeliveryInfo(address)
                }
                Pair(true, 1)
            } else if (currentLimit != coefficient) {
                useCase.setBonusLimit(coefficient)
                val address = (params as? OrderCreationParams.DeliveryParams)?.address
                if (address != null) {
                    useCase.getConfigRepository().fetchDeliveryInfo(address)
                }
                Pair(true, -1)
            } else {
                Pair(false, 0)
            }
        } else {
            Pair(false, 0)
        }

        // F: 이전 검증 결과에서 unavailable/offerErrors 꺼냄
        val unavailableIds: Set<Long>
        val offerErrors: Map<String, List<String>>
        // Reads the constructor's earlier result, not the local total; only an UnavailableItems
        // failure contributes ids and offer errors, and anything else counts as none.
        val totalFailure = (this.totalResult as? Result.Error)?.let { it.failure as? CartVerifier.UnavailableItems }
        if (totalFailure != null) {
            unavailableIds = totalFailure.unavailableProductIds2.toSet()
            offerErrors = totalFailure.offerErrors
        } else {
            unavailableIds = emptySet()
            offerErrors = emptyMap()
        }

        val noPriceIds = orderTotal.unavailableProductIds.toSet()

        // G: 클라 기준 "가격 없음/판매중지" 상품들 리스트 구성
        val people = ArrayList<Long>()
        // A product is collected only when the server lists its cart id as unpriced and it holds
        // no id already reported by the server or by the earlier check.
        for (item in compoundItems) {
            val list: List<Long> = when (item) {
                is CompoundItem.CompoundProduct -> {
                    if (item.cartId in orderTotal.noPriceCartIds &&
                        !item.containsProduct(noPriceIds, false) &&
                        !item.containsProduct(unavailableIds, false)
                    ) {
                        listOf(item.product.productId)
                    } else {
                        emptyList()
                    }
                }
                is CompoundItem.CompoundSpecial.CompoundOffer -> {
                    val offerId = item.offer.offerId
                    // Offers use the server's per-offer cart ids; an offer with no entry or an
                    // empty list adds nothing.
                    val offerCartIds = orderTotal.offerNoPriceCartIds[offerId]
                    if (offerCartIds.isNullOrEmpty()) {
                        emptyList()
                    } else {
                        val products = item.products
                        // productSets에서 상품만 추출
                        val productSets = item.productSets
                        val setProducts = ArrayList<CompoundItem.CompoundProduct>()
                        for (ps in productSets) {
                            setProducts.add(ps.second)
                        }
                        // Set products come first, then the offer's plain products, and each
                        // passes the same test as a standalone product.
                        val allProducts = setProducts + products
                        val business = ArrayList<Long>()
                        for (p in allProducts) {
                            val priceOrNull =
                                if (p.cartId in offerCartIds &&
                                    !p.containsProduct(noPriceIds, false) &&
                                    !p.containsProduct(unavailableIds, false)
                                ) {
                                    p.product.productId
                                } else {
                                    null
                                }
                            if (priceOrNull != null) business.add(priceOrNull)
                        }
                        business
                    }
                }
                else -> {
                    // Compound item types other than products and offers are reported and end the
                    // verification with null.
                    NoWhenBranchFailures.reportUnexpected()
                    return null
                }
            }
            people.addAll(list)
        }

        // H: 에러가 없고 해당 상품이 카트에 없으면 성공 반환
        if (unavailableIds.isEmpty() && offerErrors.isEmpty() && orderTotal.offerErrors.isEmpty() && mcCafeResult.isEmpty()) {
            // For example, server ids {7} and collected [9] give {7, 9}; success needs no cart
            // item to hold either id.
            val set = noPriceIds + people
            // Special items are checked through both their plain products and the products inside
            // their product sets.
            val nearest = compoundItems.any { item ->
                when (item) {
                    is CompoundItem.CompoundProduct ->
                        item.containsProduct(set, false)
                    is CompoundItem.CompoundSpecial ->
                        item.products.any { it.containsProduct(set, false) } ||
                                item.productSets.any { it.second.containsProduct(set, false) }
                    else -> {
                        NoWhenBranchFailures.reportUnexpected()
                        return null
                    }
                }
            }
            if (!nearest) {
                // The server's total without services is converted to Double here, and the
                // bonus-limit pair is passed on as the dialog data.
                return Result.Success(
                    CartVerifier.VerifyCartData(
                        amount = orderTotal.amount,
                        recommendedProductIds = orderTotal.recommendedProductIds,
                        serviceFee = orderTotal.serviceFee,
                        pairDialog = pair,
                        totalDeliveryInfoData = orderTotal.totalDeliveryInfoData,
                        totalWithoutServices = orderTotal.totalWithoutServices.toDouble(),
                        storeIdFromServer = orderTotal.storeId,
                        maxRedeemBonuses = orderTotal.maxRedeemBonuses,
                        accruedBonuses = orderTotal.accruedBonuses,
                        bonusModalText = orderTotal.bonusModalText,
                        charitySum = orderTotal.charitySum
                    )
                )
            }
        }

        // I: 그렇지 않으면 UnavailableItems 에러로 집계 반환
        val noPriceList = noPriceIds.toList()
        val unavailableList = unavailableIds.toList()
        // For a key present in both maps, the server's offer errors replace the earlier ones.
        val updatedErrors = offerErrors.plus(orderTotal.offerErrors)

        // Reached whenever any error source is non-empty or a cart item still holds a flagged id;
        // the server's unavailable ids go to unavailableProductIds and the earlier check's ids go
        // to unavailableProductIds2.
        return Result.Error(
            CartVerifier.UnavailableItems(
                cartProductIds = mcCafeResult,
                noPriceProductIds = people,
                unavailableProductIds = noPriceList,
                unavailableProductIds2 = unavailableList,
                offerErrors = updatedErrors
            )
        )
    }
}
