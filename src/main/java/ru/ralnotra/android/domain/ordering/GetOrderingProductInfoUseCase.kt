/*
 * Builds a LiveData of OrderingProductInfo for one product by joining two upstream streams: the
 * ordering catalog and the combo info for that product. A MediatorLiveData waits until both
 * streams have emitted once. After that, on every emission from either stream, it pairs the latest
 * catalog with the product's combo list, or forwards an error, checking the catalog first. Each
 * successful pair is switch-mapped into a request for the complex products the product tree needs.
 * Their ids come from walking the catalog's composition, choice and canAdd relations. The returned
 * products are assembled into an OrderingProduct tree, or into ConflictFailure.Empty when the root
 * cannot be built.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.Result.Error
import ru.ralnotra.android.common.model.Result.Success
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.asFailure
import ru.ralnotra.android.common.model.asSuccess
import ru.ralnotra.android.common.model.catalog.Product
import ru.ralnotra.android.common.model.ordering.CatalogData
import ru.ralnotra.android.common.model.ordering.OrderingChoiceItem
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem
import ru.ralnotra.android.common.model.ordering.OrderingMcComboInfo
import ru.ralnotra.android.common.model.ordering.OrderingProduct
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Use case получения информации по продукту с вложенными составными блюдами
 */
class GetOrderingProductInfoUseCase @Inject constructor(
    private val getOrderingCatalogUseCase: GetOrderingCatalogUseCase,
    private val getOrderingMcComboInfoUseCase: GetOrderingMcComboInfoUseCase,
    private val getOrderingComplexProductsUseCase: GetOrderingComplexProductsUseCase
) {

    /**
     * Both overloads take BoundData and erase to the same JVM signature, so this one needs a
     * distinct JVM name. It parses the id string and delegates to the Long overload.
     */
    @JvmName("invoke_string")
    operator fun invoke(
        boundProductId: BoundData<String>,
        distributionChannelParameter: DistributionChannelParameter
    ): LiveData<Result<OrderingProductInfo>> {
        // toLong throws on text such as "12a" or a number above Long.MAX_VALUE. runCatching turns
        // that into a LiveData already holding the failure as an Error, so callers get the same
        // result type instead of an exception.
        return runCatching {
            BoundData(
                boundProductId.bindType,
                boundProductId.bindId,
                boundProductId.data.toLong(),
                boundProductId.isAuto
            )
        }.fold(
            onSuccess = {
                invoke(it, distributionChannelParameter)
            },
            onFailure = {
                live(it.asFailure().asError())
            }
        )
    }

    /**
     * Each call creates its own upstream LiveData and its own version counters. Nothing is shared
     * between calls.
     */
    operator fun invoke(
        boundProductId: BoundData<Long>,
        distributionChannelParameter: DistributionChannelParameter
    ): LiveData<Result<OrderingProductInfo>> {
        val productId = boundProductId.data

        // The catalog is requested with the product's bind type, bind id and isAuto flag, but with
        // an empty id set as its data.
        val productInfoLiveData = getOrderingCatalogUseCase(
            BindParams(
                BoundData(
                    boundProductId.bindType,
                    boundProductId.bindId,
                    emptySet<Long>(),
                    boundProductId.isAuto
                )
            )
        )
        // Combo info is requested for this product only; its result is read below as a map keyed
        // by product id.
        val mcComboInfoLiveData =
            getOrderingMcComboInfoUseCase(
                BoundData(
                    boundProductId.bindType,
                    boundProductId.bindId,
                    listOf(productId),
                    boundProductId.isAuto
                ),
                distributionChannelParameter
            )

        val checkVersionResultsLiveData =
            MediatorLiveData<Result<Pair<CatalogData, List<OrderingMcComboInfo>?>>>()
        // -1 means the source has not emitted yet. Each observer bumps its own counter and emits
        // only when the other counter is at least 0. For example, if the catalog emits twice
        // before combo info arrives, nothing is emitted until the combo arrives, and then the
        // catalog's latest value is used.
        var productInfoLiveDataVersion = -1
        var mcComboInfoLiveDataVersion = -1

        // Runs once per successful combined value. If two complex products share a productId,
        // associateBy keeps the last one.
        val onSuccessTransform = { info: Pair<CatalogData, List<OrderingMcComboInfo>?> ->
            val productsNeeded = mutableSetOf<Long>().let { set ->
                info.first.productIds(productId, set)
            }
            getOrderingComplexProductsUseCase(productsNeeded, info.first).map { complexProducts ->
                val complexProductsMap = complexProducts.associateBy { it.productId }

                // createProduct returns null when the root id is missing from productsMap or has
                // no matching complex product, and that null becomes ConflictFailure.Empty.
                info.first.createProduct(
                    productId,
                    complexProductsMap
                )?.let {
                    OrderingProductInfo(it, info.second).asSuccess()
                } ?: ConflictFailure.Empty.asError()
            }
        }

        checkVersionResultsLiveData.addSource(productInfoLiveData) { result ->
            productInfoLiveDataVersion += 1
            if (mcComboInfoLiveDataVersion >= 0) {
                checkVersionResultsLiveData.value = when (result) {
                    is Success -> {
                        // The other source has emitted at least once, so its value is read with
                        // !!, which assumes it emitted a non-null Result.
                        when (val mcCombo = mcComboInfoLiveData.value!!) {
                            is Success -> {
                                Success(
                                    mcCombo.data[productId].let {
                                        // Combo entries are sorted ascending by product.sorting,
                                        // so sortings 3, 1, 2 become 1, 2, 3. A product absent
                                        // from the combo map gives null, not an empty list.
                                        result.data to it?.sortedBy { i -> i.product.sorting }
                                    }
                                )
                            }
                            is Error -> mcCombo
                        }
                    }
                    is Error -> result
                }
            }
        }
        checkVersionResultsLiveData.addSource(mcComboInfoLiveData) { result ->
            mcComboInfoLiveDataVersion += 1
            if (productInfoLiveDataVersion >= 0) {
                // The catalog result is checked first in both observers, so when both sources hold
                // errors, the catalog error is the one forwarded.
                checkVersionResultsLiveData.value = when (val product = productInfoLiveData.value!!) {
                    is Success -> {
                        when (result) {
                            is Success -> {
                                Success(
                                    result.data[productId].let {
                                        product.data to it?.sortedBy { i -> i.product.sorting }
                                    }
                                )
                            }
                            is Error -> result
                        }
                    }
                    is Error -> product
                }
            }
        }

        // switchMap drops the previous complex-products LiveData whenever a new combined value
        // arrives, so only the latest catalog/combo pair drives the output. Errors are wrapped in
        // a LiveData that already holds them.
        return checkVersionResultsLiveData.switchMap { result ->
            when (result) {
                is Success -> {
                    onSuccessTransform(result.data)
                }
                is Error -> MutableLiveData<Result<OrderingProductInfo>>(result)
            }
        }
    }

    /**
     * Fills and returns the given set with productId and every id reachable through choices and
     * composition, recursing depth-first. For product 10 with composition 20, choice 30 and canAdd
     * 40, the result is {10, 20, 30, 40} plus whatever 20 and 30 reach in turn.
     */
    private fun CatalogData.productIds(
        productId: Long,
        productIds: MutableSet<Long>
    ): Set<Long> {
        val product = productsMap[productId]
        // An id is added only if the catalog has it. A missing product contributes nothing, and
        // the walk stops there.
        if (product != null) {
            productIds.add(productId)
        }

        product?.choices?.forEach { choice ->
            choice.productId?.toLongOrNull()?.let { choiceProductId ->
                productIds(choiceProductId, productIds)
            }
        }
        product?.composition?.forEach { composition ->
            composition.productId?.toLongOrNull()?.let { compositionProductId ->
                productIds(compositionProductId, productIds)
            }
        }
        // canAdd ids are added as they are, without a productsMap check and without walking their
        // own relations, since createProduct builds them as bare recommendations.
        product?.canAdds?.forEach { canAdd ->
            canAdd.productId?.toLongOrNull()?.let { compositionProductId ->
                productIds.add(compositionProductId)
            }
        }
        return productIds
    }

    /**
     * Builds the OrderingProduct tree from the same relations that productIds walked. Like
     * productIds, it does not descend into canAdds, and it drops any child whose Product is missing
     * from map.
     */
    private fun CatalogData.createProduct(
        productId: Long,
        map: Map<Long, Product>,
        isRecommendation: Boolean = false,
    ): OrderingProduct? {
        // The catalog entry supplies the relations, and the complex product or default supplies
        // productInfo. Both must exist for a node to be built.
        val product = productsMap[productId]
            ?: return null
        return when {
            // A negative id gets a default Product built from the id instead of a lookup in map.
            // Such a node is built even when map has no entry for that id.
            productId < 0 -> Product.createDefault(
                productId
            )
            else -> map[productId]
        }?.let { productInfo ->
            val relations = arrayListOf<OrderingCompositionItem>()
            val choices = arrayListOf<OrderingChoiceItem>()
            val canAdds = arrayListOf<OrderingCompositionItem>()
            // When isRecommendation is true, only the bare product is returned, with empty
            // composition, choice and canAdd lists. Composition and choice calls use the default
            // value false; canAdd calls pass true.
            if (!isRecommendation) {
                product.composition?.forEach { composition ->
                    composition.productId?.toLongOrNull()?.let { compositionProductId ->
                        createProduct(compositionProductId, map)?.let { childProductInfo ->
                            relations.add(OrderingCompositionItem(childProductInfo, composition))
                        }
                    }
                }
                product.choices?.forEach { choice ->
                    choice.productId?.toLongOrNull()?.let { choiceProductId ->
                        createProduct(choiceProductId, map)?.let { childProductInfo ->
                            choices.add(OrderingChoiceItem(childProductInfo, choice))
                        }
                    }
                }
                product.canAdds?.forEach { canAdd ->
                    canAdd.productId?.toLongOrNull()?.let { compositionProductId ->
                        createProduct(compositionProductId, map, isRecommendation = true)?.let { childProductInfo ->
                            canAdds.add(OrderingCompositionItem(childProductInfo, canAdd))
                        }
                    }
                }
            }
            // Children that could not be built were skipped above, so each list holds only
            // resolved items, in the catalog's order.
            OrderingProduct(
                product,
                productInfo,
                relations,
                canAdds,
                choices
            )
        }
    }
}
