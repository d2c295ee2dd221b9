/*
 * Builds the offer's product selections for each set from a pair of set selection states and
 * ordering context, emitting the map once. Each distinct selected product is loaded one after
 * another through the view model's product info use case. Loaded products are then matched back to
 * sets by product id. A set whose product did not load is left out of the result.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter

/**
 * Класс-обертка для лямбы с выполнением корутины для преобразования LiveData.
 */
internal class OfferProductsSelectionsMapper(
    private val coroutineContext: CoroutineContext,
    private val viewModel: OrderingOfferCardViewModel
) : Function1<Any?, LiveData<Map<String, OrderingOfferProductSelections>>> {

    override fun invoke(
        _it: Any?
    ): LiveData<Map<String, OrderingOfferProductSelections>> = liveData(coroutineContext) {
        // Input that isn't a Pair throws ClassCastException; the cast does not check the element
        // types.
        val (setEntries, orderingContext) = _it as Pair<List<SetSelectionsState>, OrderingContext>

        //экономим запросы: каждый продукт загружается один раз
        val productIdsForLoading = setEntries
            .map { state -> state.state.selectedProductId }
            .toSet()
        // For example, three sets selecting products A, A and B cause two loads.
        val productsInfos = mutableListOf<OrderingProductInfo>()
        // Each load suspends until the use case's LiveData gives its first value. A null from
        // getOrNull is skipped.
        productIdsForLoading.forEach { productId ->
            viewModel.getOrderingProductInfoUseCase(
                productId boundTo orderingContext.bindInfo,
                DistributionChannelParameter.SkipDistributionCheck
            ).asFlow().first().getOrNull()?.let {
                productsInfos.add(it)
            }
        }
        // If two loaded infos share a product id, associateBy keeps the last one.
        val productsMap = productsInfos
            .map { it.orderingProduct }
            .associateBy { it.product.productId }
        val productsSelections = setEntries.mapNotNull { state ->
            val setId = state.state.id
            val productId = state.state.selectedProductId
            // The lookup uses the selected id, so it only hits when the loaded product reports
            // that same id.
            val product = productsMap[productId]
            if (product != null) {
                val isFixed = state.state.isFixed
                // The set's options are carried over as the user selection.
                setId to OrderingOfferProductSelections(setId, product, isFixed, OrderingUserSelection(state.options))
            } else {
                // Dropped by mapNotNull, so this set id is missing from the emitted map.
                null
            }
        }.toMap()
        emit(productsSelections)
    }
}
